/*
 * Holds six public static int color identifiers for ripple, secondary text, call answer and
 * decline, and notification colors. The fields are not final, so they can be reassigned at
 * runtime.
 */
package unnamed;

public final class ColorResources {
  public static int androidx_core_ripple_material_light = 2131099676;

  public static int androidx_core_secondary_text_default_material_light = 2131099677;

  public static int call_notification_answer_color = 2131099716;

  public static int call_notification_decline_color = 2131099717;

  public static int notification_action_color_filter = 2131101126;

  public static int notification_icon_bg_color = 2131101127;
}
