/*
 * Holds Android resource ID values as public static ints that are not final. They can be
 * reassigned at run time and are not compile-time constants.
 */
package unnamed;

public final class StringIds {
    public static int debug_cert = 2131951620;
    public static int firebase_common_keep = 2131951621;
    public static int firebase_crashlytics_keep = 2131951622;
    public static int isrg_root_x2 = 2131951623;
    public static int isrgrootx1 = 2131951624;
    public static int keep = 2131951625;
    public static int map_style = 2131951627;
    public static int notification_sound = 2131951628;
    public static int ua_blank_favicon = 2131951632;
    public static int ua_native_bridge = 2131951633;
}
