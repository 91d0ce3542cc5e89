/*
 * Holds consecutive integer resource IDs for the montserrat and ptsans fonts: a family entry plus
 * regular, bold, italic and bold-italic faces for each.
 */
package unnamed;

public final class FontResources {
    public static int montserrat_bold = 2131296256;
    public static int montserrat_bold_italic = 2131296257;
    public static int montserrat_font_family = 2131296258;
    public static int montserrat_italic = 2131296259;
    public static int montserrat_regular = 2131296260;
    public static int ptsans_bold = 2131296261;
    public static int ptsans_bold_italic = 2131296262;
    public static int ptsans_font_family = 2131296263;
    public static int ptsans_italic = 2131296264;
    public static int ptsans_regular = 2131296265;
}
