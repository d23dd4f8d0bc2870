package support.common.text.util;

public class NameUtils
{
    /**
     * Joins the parts into one name: "i" and "243_f12" give "i243_f12".
     */
    public static String join(String prefix, String name)
    {
        return prefix + name;
    }
}
