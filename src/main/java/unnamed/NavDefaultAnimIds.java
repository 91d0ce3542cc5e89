/*
 * Holds four default navigation animation resource ids, for enter, exit, pop enter and pop exit,
 * as mutable static fields.
 */
package unnamed;

public final class NavDefaultAnimIds {
    public static int nav_default_enter_anim = 2130837546;
    public static int nav_default_exit_anim = 2130837547;
    public static int nav_default_pop_enter_anim = 2130837548;
    public static int nav_default_pop_exit_anim = 2130837549;
}
