package com.braritro.permissiondog;

/**
 * The libraries shown on the About screen. AboutLibraries reads each library's definition by the
 * name of a field here, so only the names count.
 */
public final class LibraryList {
    public static String define_AboutLibraries;
    public static String define_int_AppCompat;
    public static String define_int_Butterknife;
    public static String define_int_SupportLibrary;
}
