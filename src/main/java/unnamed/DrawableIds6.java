/*
 * Holds drawable resource id constants, referenced by name, for call icons and notification
 * backgrounds.
 */
package unnamed;

public final class DrawableIds6 {

    /**
     * Answer, answer-video and decline call icons, each paired with a low variant.
     */
    public static int ic_call_answer = 2131231384;

    public static int ic_call_answer_low = 2131231385;

    public static int ic_call_answer_video = 2131231386;

    public static int ic_call_answer_video_low = 2131231387;

    public static int ic_call_decline = 2131231388;

    public static int ic_call_decline_low = 2131231389;
    /**
     * Notification background and icon-background ids, with normal and pressed variants for both
     * the standard and low styles.
     */
    public static int notification_action_background = 2131232030;

    public static int notification_bg = 2131232031;

    public static int notification_bg_low = 2131232032;

    public static int notification_bg_low_normal = 2131232033;

    public static int notification_bg_low_pressed = 2131232034;

    public static int notification_bg_normal = 2131232035;

    public static int notification_bg_normal_pressed = 2131232036;

    public static int notification_icon_background = 2131232037;

    public static int notification_oversize_large_icon_bg = 2131232038;

    public static int notification_template_icon_bg = 2131232039;

    public static int notification_template_icon_low_bg = 2131232040;

    public static int notification_tile_bg = 2131232041;
    public static int notify_panel_notification_icon_bg = 2131232042;
}
