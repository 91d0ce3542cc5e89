/*
 * Holds nine named static int values. They are public and not final, so any code can read or
 * reassign them.
 */
package unnamed;

public final class ViewIds6 {
    public static int adContainer = 2131361887;
    public static int adContainerAd = 2131361888;
    public static int adContainerDebugView = 2131361889;
    public static int adContainerLabelTextView = 2131361890;
    public static int adContainerTitleTextView = 2131361891;
    public static int adViewContainerLayout = 2131361892;
    public static int gone = 2131362393;
    public static int invisible = 2131362522;
    public static int visible = 2131363495;
}
