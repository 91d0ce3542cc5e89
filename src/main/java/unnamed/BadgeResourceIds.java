/*
 * Holds two non-final static int resource identifiers, so code can reassign them.
 */
package unnamed;

public final class BadgeResourceIds {
    public static int mtrl_badge_content_description = 2131886085;
    public static int x_properties = 2131886095;
}
