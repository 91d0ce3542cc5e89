/*
 * Holds Android string resource IDs as static int fields, one per resource name, so code can reach
 * strings such as action bar descriptions, call notification actions and state labels by name.
 */
package unnamed;

/**
 * The fields are static but not final, so any code can reassign an ID while the app runs and later
 * reads see the new value.
 */
public final class StringResourceIds7 {
    /**
     * The 27 abc_ entries take consecutive values, 2132017163 through 2132017189, one apart in
     * name order.
     */
    public static int abc_action_bar_home_description = 2132017163;
    public static int abc_action_bar_up_description = 2132017164;
    public static int abc_action_menu_overflow_description = 2132017165;
    public static int abc_action_mode_done = 2132017166;
    public static int abc_activity_chooser_view_see_all = 2132017167;
    public static int abc_activitychooserview_choose_application = 2132017168;
    public static int abc_capital_off = 2132017169;
    public static int abc_capital_on = 2132017170;
    public static int abc_menu_alt_shortcut_label = 2132017171;
    public static int abc_menu_ctrl_shortcut_label = 2132017172;
    public static int abc_menu_delete_shortcut_label = 2132017173;
    public static int abc_menu_enter_shortcut_label = 2132017174;
    public static int abc_menu_function_shortcut_label = 2132017175;
    public static int abc_menu_meta_shortcut_label = 2132017176;
    public static int abc_menu_shift_shortcut_label = 2132017177;
    public static int abc_menu_space_shortcut_label = 2132017178;
    public static int abc_menu_sym_shortcut_label = 2132017179;
    public static int abc_prepend_shortcut_label = 2132017180;
    public static int abc_search_hint = 2132017181;
    public static int abc_searchview_description_clear = 2132017182;
    public static int abc_searchview_description_query = 2132017183;
    public static int abc_searchview_description_search = 2132017184;
    public static int abc_searchview_description_submit = 2132017185;
    public static int abc_searchview_description_voice = 2132017186;
    public static int abc_shareactionprovider_share_with = 2132017187;
    public static int abc_shareactionprovider_share_with_application = 2132017188;
    public static int abc_toolbar_collapse_description = 2132017189;
    /**
     * After the abc_ run the values jump: androidx_startup is 2132017274, 85 above the last abc_
     * value.
     */
    public static int androidx_startup = 2132017274;
    public static int app_display_language = 2132017292;
    /**
     * The seven call_notification_ IDs are consecutive, from 2132017358 up to 2132017364.
     */
    public static int call_notification_answer_action = 2132017358;
    public static int call_notification_answer_video_action = 2132017359;
    public static int call_notification_decline_action = 2132017360;
    public static int call_notification_hang_up_action = 2132017361;
    public static int call_notification_incoming_text = 2132017362;
    public static int call_notification_ongoing_text = 2132017363;
    public static int call_notification_screening_text = 2132017364;
    public static int close_drawer = 2132017405;
    public static int close_sheet = 2132017406;
    public static int default_error_message = 2132017519;
    public static int default_popup_window_title = 2132017521;
    public static int dropdown_menu = 2132017558;
    public static int in_progress = 2132017906;
    public static int indeterminate = 2132017911;
    public static int navigation_menu = 2132018306;
    public static int not_selected = 2132018348;
    /**
     * range_end and range_start sit next to each other, 2132018512 and 2132018513, in name order.
     */
    public static int range_end = 2132018512;
    public static int range_start = 2132018513;
    public static int search_menu_title = 2132018605;
    public static int selected = 2132018623;
    public static int snackbar_pane_title = 2132018677;
    /**
     * state_empty, state_off and state_on take 2132018696, 2132018697 and 2132018698 in turn.
     */
    public static int state_empty = 2132018696;
    public static int state_off = 2132018697;
    public static int state_on = 2132018698;
    public static int status_bar_notification_info_overflow = 2132018700;
    public static int switch_role = 2132018720;
    public static int tab = 2132018721;
    /**
     * template_percent holds the largest ID here, 2132018728; down the whole class the values rise
     * as the names run alphabetically.
     */
    public static int template_percent = 2132018728;
}
