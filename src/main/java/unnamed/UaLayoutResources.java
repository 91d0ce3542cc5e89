/*
 * Resource id constants for layout drawables: icons for navigation, media controls, ratings,
 * status and closing, two progress spinners and a ripple image button background.
 */
package unnamed;

public final class UaLayoutResources {
    /**
     * The values run consecutively, one per field, in declaration order.
     */
    public static int ua_layout_animated_progress_spinner = 2131232099;
    public static int ua_layout_ic_arrow_back = 2131232100;
    public static int ua_layout_ic_arrow_forward = 2131232101;
    public static int ua_layout_ic_asterisk = 2131232102;
    public static int ua_layout_ic_asterisk_circle_filled = 2131232103;
    public static int ua_layout_ic_check = 2131232104;
    public static int ua_layout_ic_close = 2131232105;
    public static int ua_layout_ic_error_circle_filled = 2131232106;
    public static int ua_layout_ic_heart = 2131232107;
    public static int ua_layout_ic_heart_fill = 2131232108;
    public static int ua_layout_ic_mute = 2131232109;
    public static int ua_layout_ic_pause = 2131232110;
    public static int ua_layout_ic_play = 2131232111;
    public static int ua_layout_ic_progress_spinner = 2131232112;
    public static int ua_layout_ic_star = 2131232113;
    public static int ua_layout_ic_star_fill = 2131232114;
    public static int ua_layout_ic_unmute = 2131232115;
    public static int ua_layout_imagebutton_ripple = 2131232116;
}
