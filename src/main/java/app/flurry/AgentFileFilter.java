/*
 * Accepts only file names starting with ".flurryagent.", ignoring the directory argument.
 */
package app.flurry;

import java.io.File;
import java.io.FilenameFilter;

final class AgentFileFilter
    implements FilenameFilter
{

    AgentFileFilter()
    {
    }

    public final boolean accept(File file, String name)
    {
        return name.startsWith(".flurryagent.");
    }
}
