/*
 * Holds one Android resource id constant for Glide, as a public static int.
 */
package unnamed;

public final class GlideResourceIds {
    public static int glide_custom_view_target_tag = 0x7f0a0257;
}
