package app.flurry;

import java.io.File;
import java.io.IOException;

final class FileUtils
{
    /**
     * True when the file exists or was made, with its missing parent folders.
     */
    static boolean ensureFile(File file) throws IOException
    {
        if (file.exists())
        {
            return true;
        }
        File parent = file.getParentFile();
        if (parent != null)
        {
            parent.mkdirs();
        }
        return file.createNewFile() || file.exists();
    }
}
