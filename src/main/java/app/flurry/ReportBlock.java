package app.flurry;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.UUID;

/**
 * One stored payload per file in the app's private files directory, named from blockId.
 */
public class ReportBlock
{

    String blockId;
    private File blockFile;

    public ReportBlock()
    {
        // A fresh random id gives each new block its own file.
        blockId = UUID.randomUUID().toString();
        blockFile = AppContextHolder.getInstance().getContext().getFileStreamPath(".flurrydatasenderblock." + blockId);
    }

    /**
     * Reopens an existing block by id. ReportIndex uses this to delete block files.
     */
    public ReportBlock(String blockKey)
    {
        blockId = blockKey;
        blockFile = AppContextHolder.getInstance().getContext().getFileStreamPath(".flurrydatasenderblock." + blockId);
    }

    /**
     * Returns null if the file is missing, stores length 0 or ends early. Layout is the one
     * written by write().
     */
    public byte[] read()
    {
        byte[] data = null;

        if (blockFile.exists())
        {
            DataInputStream stream = null;
            try
            {
                stream = new DataInputStream(new FileInputStream(blockFile));

                int length = stream.readUnsignedShort();
                if (length != 0)
                {
                    data = new byte[length];
                    stream.readFully(data);
                    // The trailing zero marker is read but never checked.
                    stream.readUnsignedShort();
                } else
                {
                    data = null;
                }
                return data;
            } catch (Throwable throwable)
            {
                // a partially read block reads as null
                data = null;
            } finally
            {
                if (stream != null)
                {
                    try
                    {
                        stream.close();
                    } catch (Throwable ignored)
                    {

                    }
                }
            }
        }

        return data;
    }

    /**
     * Layout is an unsigned 16-bit length, the bytes, then a zero short. For example, 3 bytes make
     * a 7-byte file: 00 03 b1 b2 b3 00 00.
     */
    public boolean write(byte[] data)
    {
        boolean success = false;

        DataOutputStream stream = null;

        try
        {
            // Returns false without writing if the data does not fit the 16-bit length or the file
            // cannot be created.
            success = data.length <= 0xFFFF && FileUtils.ensureFile(blockFile);

            if (success)
            {
                stream = new DataOutputStream(new FileOutputStream(blockFile));

                // The length is an unsigned 16-bit value. Empty data reads back as null, and null
                // data ends in the catch and returns false.
                stream.writeShort(data.length);
                stream.write(data);
                stream.writeShort(0);
                success = true;
            }
            return success;
        } catch (Throwable throwable)
        {
            success = false;

        } finally
        {
            if (stream != null)
            {
                try
                {
                    stream.close();
                } catch (Throwable ignored)
                {

                }
            }
        }

        return success;
    }

    /**
     * False when the file was already missing.
     */
    public boolean delete()
    {
        return blockFile.exists() && blockFile.delete();
    }
}
