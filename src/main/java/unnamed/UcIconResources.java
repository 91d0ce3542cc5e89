/*
 * Static resource ids for ten uc_ic_ drawable icons, with consecutive values. The fields are
 * public and not final.
 */
package unnamed;

public final class UcIconResources {
    public static int uc_ic_arrow_back = 0x7f080575;
    public static int uc_ic_check_circle_outline = 0x7f080576;
    public static int uc_ic_close = 0x7f080577;
    public static int uc_ic_copy = 0x7f080578;
    public static int uc_ic_expand = 0x7f080579;
    public static int uc_ic_info = 0x7f08057a;
    public static int uc_ic_language = 0x7f08057b;
    public static int uc_ic_no = 0x7f08057c;
    public static int uc_ic_outline_open_in_new = 0x7f08057d;
    public static int uc_ic_yes = 0x7f08057e;
}
