/*
 * Holds a single public static int that is not final, so any code can reassign it.
 */
package unnamed;

public final class PrefetchIds {
    public static int compose_prefetch_scheduler = 2131362127;
}
