/*
 * Holds four non-final int resource identifiers, 0x7f060046 through 0x7f060049, one per card view
 * colour name.
 */
package unnamed;

public final class CardViewRes {
    public static int cardview_dark_background = 0x7f060046;
    public static int cardview_light_background = 0x7f060047;
    public static int cardview_shadow_end_color = 0x7f060048;
    public static int cardview_shadow_start_color = 0x7f060049;
}
