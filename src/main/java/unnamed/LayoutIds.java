/*
 * Maps layout names to fixed integer identifiers, one static field per layout. The fields are not
 * final, so they are not compile-time constants: other classes read the current field value at run
 * time instead of having the number inlined. The values rise strictly in declaration order, but
 * the sequence has gaps, so code must not compute one identifier from another across groups.
 */
package unnamed;

public final class LayoutIds {
    /**
     * The abc_ block is contiguous from 2131558400 to 2131558427, so each entry equals 2131558400
     * plus its position here; abc_tooltip is position 27.
     */
    public static int abc_action_bar_title_item = 2131558400;
    public static int abc_action_bar_up_container = 2131558401;
    public static int abc_action_menu_item_layout = 2131558402;
    public static int abc_action_menu_layout = 2131558403;
    public static int abc_action_mode_bar = 2131558404;
    public static int abc_action_mode_close_item_material = 2131558405;
    public static int abc_activity_chooser_view = 2131558406;
    public static int abc_activity_chooser_view_list_item = 2131558407;
    public static int abc_alert_dialog_button_bar_material = 2131558408;
    public static int abc_alert_dialog_material = 2131558409;
    public static int abc_alert_dialog_title_material = 2131558410;
    public static int abc_cascading_menu_item_layout = 2131558411;
    public static int abc_dialog_title_material = 2131558412;
    public static int abc_expanded_menu_layout = 2131558413;
    public static int abc_list_menu_item_checkbox = 2131558414;
    public static int abc_list_menu_item_icon = 2131558415;
    public static int abc_list_menu_item_layout = 2131558416;
    public static int abc_list_menu_item_radio = 2131558417;
    public static int abc_popup_menu_header_item_layout = 2131558418;
    public static int abc_popup_menu_item_layout = 2131558419;
    public static int abc_screen_content_include = 2131558420;
    public static int abc_screen_simple = 2131558421;
    public static int abc_screen_simple_overlay_action_mode = 2131558422;
    public static int abc_screen_toolbar = 2131558423;
    public static int abc_search_dropdown_item_icons_2line = 2131558424;
    public static int abc_search_view = 2131558425;
    public static int abc_select_dialog_material = 2131558426;
    public static int abc_tooltip = 2131558427;
    /**
     * Jumps by 26 from abc_tooltip (2131558427 to 2131558453), the first gap in the table.
     */
    public static int custom_dialog = 2131558453;
    public static int design_bottom_navigation_item = 2131558454;
    /**
     * Skips 2131558455 after design_bottom_navigation_item, and 2131558457 to 2131558459 before
     * design_menu_item_action_area.
     */
    public static int design_layout_snackbar = 2131558456;
    public static int design_menu_item_action_area = 2131558460;
    /**
     * The design_navigation_ and design_text_input_ entries run contiguously from 2131558461 to
     * 2131558468.
     */
    public static int design_navigation_item = 2131558461;
    public static int design_navigation_item_header = 2131558462;
    public static int design_navigation_item_separator = 2131558463;
    public static int design_navigation_item_subheader = 2131558464;
    public static int design_navigation_menu = 2131558465;
    public static int design_navigation_menu_item = 2131558466;
    public static int design_text_input_end_icon = 2131558467;
    public static int design_text_input_start_icon = 2131558468;
    /**
     * The hsdp_ pair is consecutive (2131558521, 2131558522), and the ime_ pair starts three
     * higher at 2131558525.
     */
    public static int hsdp_service_prism_with_loading_indicator = 2131558521;
    public static int hsdp_shim_activity = 2131558522;
    public static int ime_base_split_test_activity = 2131558525;
    public static int ime_secondary_split_test_activity = 2131558526;
    /**
     * The m3_ entries are contiguous from 2131558688 to 2131558695; 2131558696 is skipped before
     * the two m3expressive_ entries.
     */
    public static int m3_alert_dialog = 2131558688;
    public static int m3_alert_dialog_actions = 2131558689;
    public static int m3_alert_dialog_title = 2131558690;
    public static int m3_auto_complete_simple_item = 2131558691;
    public static int m3_button_group_overflow_button = 2131558692;
    public static int m3_navigation_menu_divider = 2131558693;
    public static int m3_navigation_menu_subheader = 2131558694;
    public static int m3_overflow_linear_layout_overflow_button = 2131558695;
    public static int m3expressive_alert_dialog = 2131558697;
    public static int m3expressive_alert_dialog_title = 2131558698;
    /**
     * The mtrl_ dialog entries are contiguous from 2131558715 to 2131558721; the snackbar and
     * navigation rail entries stand apart, with gaps between them.
     */
    public static int mtrl_alert_dialog = 2131558715;
    public static int mtrl_alert_dialog_actions = 2131558716;
    public static int mtrl_alert_dialog_title = 2131558717;
    public static int mtrl_alert_select_dialog_item = 2131558718;
    public static int mtrl_alert_select_dialog_multichoice = 2131558719;
    public static int mtrl_alert_select_dialog_singlechoice = 2131558720;
    public static int mtrl_auto_complete_simple_item = 2131558721;
    public static int mtrl_layout_snackbar = 2131558732;
    public static int mtrl_navigation_rail_item = 2131558734;
    /**
     * The notification_ entries come in consecutive pairs (747–748, 755–756, 760–761) with gaps
     * between the pairs.
     */
    public static int notification_action = 2131558747;
    public static int notification_action_tombstone = 2131558748;
    public static int notification_template_custom_big = 2131558755;
    public static int notification_template_icon_group = 2131558756;
    public static int notification_template_part_chronometer = 2131558760;
    public static int notification_template_part_time = 2131558761;
    public static int sdk_loading_panel = 2131558788;
    /**
     * The last four select and spinner entries are contiguous, from 2131558790 to 2131558793, one
     * above the gap after sdk_loading_panel.
     */
    public static int select_dialog_item_material = 2131558790;
    public static int select_dialog_multichoice_material = 2131558791;
    public static int select_dialog_singlechoice_material = 2131558792;
    public static int support_simple_spinner_dropdown_item = 2131558793;
}
