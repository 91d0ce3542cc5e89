/*
 * Static helper that calls rebase() on the given theme; a null theme throws NullPointerException.
 */
package unnamed;

import android.content.res.Resources;

public final class ThemeHelper {
    public static void rebaseTheme(Resources.Theme theme) {
        theme.rebase();
    }
}
