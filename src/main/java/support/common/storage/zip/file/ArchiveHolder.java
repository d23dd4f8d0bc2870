package support.common.storage.zip.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * A zip archive opened once and shared through the static archive field.
 */
public class ArchiveHolder
{
    public static ArchiveHolder archive;

    private final ZipFile zipFile;

    public ArchiveHolder(File file) throws IOException
    {
        zipFile = new ZipFile(file);
    }

    /**
     * The stream of the entry at path, or null when the archive has no such entry.
     */
    public InputStream getInputStream(String path) throws IOException
    {
        ZipEntry entry = zipFile.getEntry(path);
        return entry == null ? null : zipFile.getInputStream(entry);
    }
}
