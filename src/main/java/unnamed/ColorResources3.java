/*
 * Holds a color resource id constant referenced by name.
 */
package unnamed;

public final class ColorResources3 {
    public static int ucDarkGray = 2131101177;
}
