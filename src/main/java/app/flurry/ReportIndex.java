/*
 * Keeps, for each category key, an ordered list of block ids and mirrors it in small files, plus
 * one main file listing the category keys. The constructor rebuilds the map from the main file and
 * then from each category file. addBlock and removeBlock update the map first and then rewrite the
 * affected category file, and they rewrite the main file whenever a category appears or
 * disappears. Each index file holds an unsigned 16-bit count, then a 16-bit length and bytes for
 * each entry, then a trailing zero short.
 */
package app.flurry;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;

public class ReportIndex
{

    /**
     * Per-category cap; addBlock evicts the oldest id once a list grows past it.
     */
    static final Integer maxBlocks = 50;
    /**
     * Maps category key to a list of block ids; insertion order of keys is the order resetIndex
     * writes to the main file.
     */
    LinkedHashMap blocksByKey;
    String mainKey;


    public ReportIndex(String key)
    {
        blocksByKey = new LinkedHashMap();
        mainKey = key + "Main";
        // A missing main file, or one with a count of zero, yields null and leaves the index
        // empty.
        List list = readIndex(mainKey);
        if (list != null)
        {
            for (Object item : list)
            {
                String blockKey = (String) item;
                List blocks = readIndex(blockKey);
                // Categories whose own file is missing or records zero entries are left out.
                if (blocks != null)
                {
                    blocksByKey.put(blockKey, blocks);
                }
            }
        }
    }

    /**
     * Returns false if the file cannot be created or any write throws; a throw after opening can
     * leave a truncated file, which readIndex then reads in part.
     */
    private synchronized boolean writeIndex(String key, List list)
    {
        File file = AppContextHolder.getInstance().getContext().getFileStreamPath(".FlurrySenderIndex.info." + key);
        DataOutputStream stream = null;


        try
        {

            if (!FileUtils.ensureFile(file))
            {

                return false;
            }


            stream = new DataOutputStream(new FileOutputStream(file));

            stream.writeShort(list.size());

            for (int i = 0; i < list.size(); i++)
            {
                // Uses the platform default charset, matching new String(bytes) in readIndex.
                byte[] bytes = ((String) list.get(i)).getBytes();
                stream.writeShort(bytes.length);
                stream.write(bytes);
            }

            stream.writeShort(0);

        } catch (Throwable throwable)
        {
            return false;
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

        return true;

    }

    /**
     * Deleting first means an index with no categories leaves no main file behind.
     */
    private synchronized void resetIndex()
    {
        LinkedList keys = new LinkedList(blocksByKey.keySet());
        File mainFile = AppContextHolder.getInstance().getContext().getFileStreamPath(".FlurrySenderIndex.info." + mainKey);
        deleteFile(mainFile);
        if (!keys.isEmpty())
        {
            writeIndex(mainKey, keys);
        }
    }

    /**
     * Returns null when the file is missing or its count is zero.
     */
    private synchronized List readIndex(String key)
    {
        File file = AppContextHolder.getInstance().getContext().getFileStreamPath(".FlurrySenderIndex.info." + key);
        List list = null;
        if (file.exists())
        {
            DataInputStream stream = null;

            try
            {
                stream = new DataInputStream(new FileInputStream(file));
                int count = stream.readUnsignedShort();
                if (count == 0)
                {
                    return null;
                }

                // entries read before a failure are still returned
                list = new ArrayList(count);

                for (int j = 0; j < count; j++)
                {
                    int length = stream.readUnsignedShort();
                    byte[] bytes = new byte[length];

                    stream.readFully(bytes);

                    String entry = new String(bytes);
                    list.add(entry);

                }

                stream.readUnsignedShort();
            } catch (Throwable throwable)
            {
                // The entries read so far are kept.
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
        return list;
    }

    /**
     * Example: a category holding 50 ids gets a 51st; the size is now 51, above 50, so the first
     * id's block file is deleted and the id removed, leaving 50.
     */
    public synchronized void addBlock(ReportBlock block, String key)
    {
        boolean newCategory = true;
        String id = block.blockId;
        List list = (List) blocksByKey.get(key);

        if (list == null)
        {
            list = new LinkedList();
        } else
        {
            newCategory = false;
        }

        list.add(id);
        if (list.size() > maxBlocks.intValue())
        {
            String oldest = (String) list.get(0);
            deleteBlock(oldest);
            list.remove(0);
        }
        blocksByKey.put(key, list);
        writeIndex(key, list);

        // Only a new category changes the set of keys, so the main file is rewritten only then.
        if (newCategory)
        {
            resetIndex();
        }

    }

    /**
     * Returns true only if the id was in that category's list, but the block file is deleted
     * whenever the category exists. An unknown category, or one left empty, is dropped: its file
     * is deleted and the main file rewritten.
     */
    public boolean removeBlock(String blockId, String key)
    {

        boolean removed = false;

        List list = (List) blocksByKey.get(key);
        if (list != null)
        {
            deleteBlock(blockId);
            removed = list.remove(blockId);
        }

        if ((list == null) || (list.isEmpty()))
        {
            synchronized (this)
            {
                File file = AppContextHolder.getInstance().getContext().getFileStreamPath(".FlurrySenderIndex.info." + key);

                // Re-read under the lock; any ids still listed have their block files deleted
                // before the category goes.
                List blocks = (List) blocksByKey.get(key);
                if (blocks != null)
                {
                    for (int i = 0; i < blocks.size(); i++)
                    {
                        deleteBlock((String) blocks.get(i));
                    }

                }

                blocksByKey.remove(key);
                deleteFile(file);
                resetIndex();
            }

        } else
        {
            blocksByKey.put(key, list);
            writeIndex(key, list);
        }

        return removed;

    }

    /**
     * Returns false for null, a missing file or a failed delete.
     */
    private synchronized boolean deleteFile(File file)
    {
        boolean deleted = false;
        if (file != null)
        {
            if (file.exists())
            {
                deleted = file.delete();
            }
        }
        return deleted;
    }

    /**
     * A ReportBlock built from the id maps to the same file name that was written.
     */
    boolean deleteBlock(String blockId)
    {
        return new ReportBlock(blockId).delete();
    }


}
