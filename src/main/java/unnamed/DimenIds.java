/*
 * Static, non-final integer identifiers for dimension resources used by fast scrolling and by
 * dragging and swiping items.
 */
package unnamed;

public final class DimenIds {
   public static int fastscroll_default_thickness = 2131165381;
   public static int fastscroll_margin = 2131165382;
   public static int fastscroll_minimum_range = 2131165383;
   public static int item_touch_helper_max_drag_scroll_per_frame = 2131165405;
   public static int item_touch_helper_swipe_escape_max_velocity = 2131165406;
   public static int item_touch_helper_swipe_escape_velocity = 2131165407;
}
