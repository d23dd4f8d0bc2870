/*
 * Holds one constant, DEFAULT_FLAG, set to 0 in a static initializer.
 */
package app.flurry;

public final class ModuleFlags {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }
}
