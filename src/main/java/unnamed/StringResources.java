package unnamed;

/**
 * String resource ids.
 */
public final class StringResources {
	/**
	 * Ids rise with the names in alphabetical order, and gaps such as 2132017189 to 2132017226
	 * mean other ids sit between these groups. Code should read a field by name and never work one
	 * id out from another.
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
	 * The run of consecutive abc_ ids ends above, so a new entry here does not follow on from the
	 * previous value.
	 */
	public static int agency_in_the_spotlight_access_button = 2132017226;
	public static int androidx_compose_foundation_autofill = 2132017272;
	public static int androidx_compose_ui_autofill = 2132017273;
	/**
	 * Entries ending in _behavior name a class that a layout attaches to a view, not text to
	 * display.
	 */
	public static int appbar_scrolling_view_behavior = 2132017294;
	public static int bottom_sheet_behavior = 2132017329;
	public static int bottomsheet_action_collapse = 2132017330;
	public static int bottomsheet_action_collapse_description = 2132017331;
	public static int bottomsheet_action_expand = 2132017332;
	public static int bottomsheet_action_expand_description = 2132017333;
	public static int bottomsheet_action_expand_halfway = 2132017334;
	public static int bottomsheet_action_half_expand_description = 2132017335;
	public static int bottomsheet_drag_handle_content_description = 2132017336;
	public static int bottomsheet_state_collapsed = 2132017337;
	public static int bottomsheet_state_expanded = 2132017338;
	public static int bottomsheet_state_half_expanded = 2132017339;
	public static int call_notification_answer_action = 2132017358;
	public static int call_notification_answer_video_action = 2132017359;
	public static int call_notification_decline_action = 2132017360;
	public static int call_notification_hang_up_action = 2132017361;
	public static int call_notification_incoming_text = 2132017362;
	public static int call_notification_ongoing_text = 2132017363;
	public static int call_notification_screening_text = 2132017364;
	public static int character_counter_content_description = 2132017393;
	public static int character_counter_overflowed_content_description = 2132017394;
	public static int character_counter_pattern = 2132017395;
	public static int classified_image_content_description = 2132017399;
	public static int clear_text_end_icon_content_description = 2132017402;
	public static int close_drawer = 2132017405;
	public static int close_sheet = 2132017406;
	public static int contact = 2132017481;
	public static int contentDescriptionNotSaved = 2132017483;
	public static int contentDescriptionSaved = 2132017484;
	public static int content_description_password_hidden = 2132017485;
	public static int content_description_password_shown = 2132017486;
	public static int continue_with_google = 2132017490;
	public static int default_error_message = 2132017519;
	public static int default_popup_window_title = 2132017521;
	public static int dropdown_menu = 2132017558;
	public static int error_a11y_label = 2132017671;
	public static int error_icon_content_description = 2132017673;
	public static int exposed_dropdown_menu_content_description = 2132017734;
	public static int fab_transformation_scrim_behavior = 2132017738;
	public static int fab_transformation_sheet_behavior = 2132017739;
	public static int hide_bottom_view_on_scroll_behavior = 2132017867;
	public static int icon_content_description = 2132017895;
	public static int in_progress = 2132017906;
	public static int indeterminate = 2132017911;
	public static int item_view_role_description = 2132017943;
	public static int m3_exceed_max_badge_text_suffix = 2132018030;
	public static int m3_loading_indicator_content_description = 2132018031;
	public static int m3_overflow_linear_layout_button_content_description = 2132018032;
	public static int m3_overflow_linear_layout_button_tooltip_text = 2132018033;
	/**
	 * The m3_ref_typeface and m3_sys_motion_easing entries hold font family names and easing
	 * values that are parsed, not text shown to the user.
	 */
	public static int m3_ref_typeface_brand_medium = 2132018034;
	public static int m3_ref_typeface_brand_regular = 2132018035;
	public static int m3_ref_typeface_plain_medium = 2132018036;
	public static int m3_ref_typeface_plain_regular = 2132018037;
	public static int m3_sys_motion_easing_emphasized = 2132018038;
	public static int m3_sys_motion_easing_emphasized_accelerate = 2132018039;
	public static int m3_sys_motion_easing_emphasized_decelerate = 2132018040;
	/**
	 * This entry holds path data, not a label, and is read as a string like the other easing
	 * values.
	 */
	public static int m3_sys_motion_easing_emphasized_path_data = 2132018041;
	public static int m3_sys_motion_easing_legacy = 2132018042;
	public static int m3_sys_motion_easing_legacy_accelerate = 2132018043;
	public static int m3_sys_motion_easing_legacy_decelerate = 2132018044;
	public static int m3_sys_motion_easing_linear = 2132018045;
	public static int m3_sys_motion_easing_standard = 2132018046;
	public static int m3_sys_motion_easing_standard_accelerate = 2132018047;
	public static int m3_sys_motion_easing_standard_decelerate = 2132018048;
	/**
	 * The m3c_ block runs without gaps from 2132018049 to 2132018114, so it is safe to add an
	 * entry at either end of it but not in the middle.
	 */
	public static int m3c_bottom_sheet_collapse_description = 2132018049;
	public static int m3c_bottom_sheet_dismiss_description = 2132018050;
	public static int m3c_bottom_sheet_drag_handle_description = 2132018051;
	public static int m3c_bottom_sheet_expand_description = 2132018052;
	public static int m3c_bottom_sheet_pane_title = 2132018053;
	public static int m3c_date_input_headline = 2132018054;
	public static int m3c_date_input_headline_description = 2132018055;
	public static int m3c_date_input_invalid_for_pattern = 2132018056;
	public static int m3c_date_input_invalid_not_allowed = 2132018057;
	public static int m3c_date_input_invalid_year_range = 2132018058;
	public static int m3c_date_input_label = 2132018059;
	public static int m3c_date_input_no_input_description = 2132018060;
	public static int m3c_date_input_title = 2132018061;
	public static int m3c_date_picker_headline = 2132018062;
	public static int m3c_date_picker_headline_description = 2132018063;
	public static int m3c_date_picker_navigate_to_year_description = 2132018064;
	public static int m3c_date_picker_no_selection_description = 2132018065;
	public static int m3c_date_picker_scroll_to_earlier_years = 2132018066;
	public static int m3c_date_picker_scroll_to_later_years = 2132018067;
	public static int m3c_date_picker_switch_to_calendar_mode = 2132018068;
	public static int m3c_date_picker_switch_to_day_selection = 2132018069;
	public static int m3c_date_picker_switch_to_input_mode = 2132018070;
	public static int m3c_date_picker_switch_to_next_month = 2132018071;
	public static int m3c_date_picker_switch_to_previous_month = 2132018072;
	public static int m3c_date_picker_switch_to_year_selection = 2132018073;
	public static int m3c_date_picker_title = 2132018074;
	public static int m3c_date_picker_today_description = 2132018075;
	public static int m3c_date_picker_year_picker_pane_title = 2132018076;
	public static int m3c_date_range_input_invalid_range_input = 2132018077;
	public static int m3c_date_range_input_title = 2132018078;
	public static int m3c_date_range_picker_day_in_range = 2132018079;
	public static int m3c_date_range_picker_end_headline = 2132018080;
	public static int m3c_date_range_picker_scroll_to_next_month = 2132018081;
	public static int m3c_date_range_picker_scroll_to_previous_month = 2132018082;
	public static int m3c_date_range_picker_start_headline = 2132018083;
	public static int m3c_date_range_picker_title = 2132018084;
	public static int m3c_dialog = 2132018085;
	public static int m3c_dropdown_menu_collapsed = 2132018086;
	public static int m3c_dropdown_menu_expanded = 2132018087;
	public static int m3c_dropdown_menu_toggle = 2132018088;
	public static int m3c_floating_toolbar_collapse = 2132018089;
	public static int m3c_floating_toolbar_expand = 2132018090;
	public static int m3c_search_bar_search = 2132018091;
	public static int m3c_snackbar_dismiss = 2132018092;
	public static int m3c_snackbar_pane_title = 2132018093;
	public static int m3c_suggestions_available = 2132018094;
	public static int m3c_time_input_dialog_title = 2132018095;
	public static int m3c_time_picker_am = 2132018096;
	public static int m3c_time_picker_dialog_title = 2132018097;
	public static int m3c_time_picker_hour = 2132018098;
	public static int m3c_time_picker_hour_24h_suffix = 2132018099;
	public static int m3c_time_picker_hour_selection = 2132018100;
	public static int m3c_time_picker_hour_suffix = 2132018101;
	public static int m3c_time_picker_hour_text_field = 2132018102;
	public static int m3c_time_picker_minute = 2132018103;
	public static int m3c_time_picker_minute_selection = 2132018104;
	public static int m3c_time_picker_minute_suffix = 2132018105;
	public static int m3c_time_picker_minute_text_field = 2132018106;
	public static int m3c_time_picker_period_toggle_description = 2132018107;
	public static int m3c_time_picker_pm = 2132018108;
	public static int m3c_time_picker_toggle_keyboard = 2132018109;
	public static int m3c_time_picker_toggle_touch = 2132018110;
	public static int m3c_tooltip_long_press_label = 2132018111;
	public static int m3c_tooltip_pane_description = 2132018112;
	public static int m3c_wide_navigation_rail_close_rail = 2132018113;
	public static int m3c_wide_navigation_rail_pane_title = 2132018114;
	public static int mail_content_description = 2132018115;
	public static int material_clock_display_divider = 2132018126;
	public static int material_clock_toggle_content_description = 2132018127;
	public static int material_hour_24h_suffix = 2132018128;
	public static int material_hour_selection = 2132018129;
	public static int material_hour_suffix = 2132018130;
	public static int material_minute_selection = 2132018131;
	public static int material_minute_suffix = 2132018132;
	public static int material_motion_easing_accelerated = 2132018133;
	public static int material_motion_easing_decelerated = 2132018134;
	public static int material_motion_easing_emphasized = 2132018135;
	public static int material_motion_easing_linear = 2132018136;
	public static int material_motion_easing_standard = 2132018137;
	public static int material_slider_range_end = 2132018138;
	public static int material_slider_range_start = 2132018139;
	public static int material_slider_value = 2132018140;
	public static int material_timepicker_am = 2132018141;
	public static int material_timepicker_clock_mode_description = 2132018142;
	public static int material_timepicker_clock_mode_tooltip = 2132018143;
	public static int material_timepicker_hour = 2132018144;
	public static int material_timepicker_hour_error = 2132018145;
	public static int material_timepicker_hour_error_24h = 2132018146;
	public static int material_timepicker_minute = 2132018147;
	public static int material_timepicker_minute_error = 2132018148;
	public static int material_timepicker_pm = 2132018149;
	public static int material_timepicker_select_time = 2132018150;
	public static int material_timepicker_text_input_mode_description = 2132018151;
	public static int material_timepicker_text_input_mode_tooltip = 2132018152;
	public static int mtrl_badge_numberless_content_description = 2132018210;
	public static int mtrl_button_collapsed_content_description = 2132018211;
	public static int mtrl_button_expanded_content_description = 2132018212;
	public static int mtrl_button_overflow_icon_content_description = 2132018213;
	public static int mtrl_button_snackbar_close_content_description = 2132018214;
	/**
	 * These checkbox and switch path entries name or hold drawable paths. A renamed string must
	 * still match the drawable that refers to it.
	 */
	public static int mtrl_checkbox_button_icon_path_checked = 2132018215;
	public static int mtrl_checkbox_button_icon_path_group_name = 2132018216;
	public static int mtrl_checkbox_button_icon_path_indeterminate = 2132018217;
	public static int mtrl_checkbox_button_icon_path_name = 2132018218;
	public static int mtrl_checkbox_button_path_checked = 2132018219;
	public static int mtrl_checkbox_button_path_group_name = 2132018220;
	public static int mtrl_checkbox_button_path_name = 2132018221;
	public static int mtrl_checkbox_button_path_unchecked = 2132018222;
	public static int mtrl_checkbox_state_description_checked = 2132018223;
	public static int mtrl_checkbox_state_description_indeterminate = 2132018224;
	public static int mtrl_checkbox_state_description_unchecked = 2132018225;
	public static int mtrl_chip_close_icon_content_description = 2132018226;
	public static int mtrl_exceed_max_badge_number_content_description = 2132018227;
	public static int mtrl_exceed_max_badge_number_suffix = 2132018228;
	public static int mtrl_picker_a11y_next_month = 2132018229;
	public static int mtrl_picker_a11y_prev_month = 2132018230;
	public static int mtrl_picker_announce_current_range_selection = 2132018231;
	public static int mtrl_picker_announce_current_selection = 2132018232;
	public static int mtrl_picker_announce_current_selection_none = 2132018233;
	public static int mtrl_picker_cancel = 2132018234;
	public static int mtrl_picker_confirm = 2132018235;
	public static int mtrl_picker_date_header_selected = 2132018236;
	public static int mtrl_picker_date_header_title = 2132018237;
	public static int mtrl_picker_date_header_unselected = 2132018238;
	public static int mtrl_picker_day_of_week_column_header = 2132018239;
	public static int mtrl_picker_end_date_description = 2132018240;
	public static int mtrl_picker_invalid_format = 2132018241;
	public static int mtrl_picker_invalid_format_example = 2132018242;
	public static int mtrl_picker_invalid_format_use = 2132018243;
	public static int mtrl_picker_invalid_range = 2132018244;
	public static int mtrl_picker_navigate_to_current_year_description = 2132018245;
	public static int mtrl_picker_navigate_to_year_description = 2132018246;
	public static int mtrl_picker_next_month_tooltip = 2132018247;
	public static int mtrl_picker_out_of_range = 2132018248;
	public static int mtrl_picker_pane_title_calendar_view = 2132018249;
	public static int mtrl_picker_pane_title_year_view = 2132018250;
	public static int mtrl_picker_prev_month_tooltip = 2132018251;
	public static int mtrl_picker_range_header_only_end_selected = 2132018252;
	public static int mtrl_picker_range_header_only_start_selected = 2132018253;
	public static int mtrl_picker_range_header_selected = 2132018254;
	public static int mtrl_picker_range_header_title = 2132018255;
	public static int mtrl_picker_range_header_unselected = 2132018256;
	public static int mtrl_picker_save = 2132018257;
	public static int mtrl_picker_start_date_description = 2132018258;
	public static int mtrl_picker_text_input_date_hint = 2132018259;
	public static int mtrl_picker_text_input_date_range_end_hint = 2132018260;
	public static int mtrl_picker_text_input_date_range_start_hint = 2132018261;
	public static int mtrl_picker_text_input_day_abbr = 2132018262;
	public static int mtrl_picker_text_input_month_abbr = 2132018263;
	public static int mtrl_picker_text_input_year_abbr = 2132018264;
	public static int mtrl_picker_today_description = 2132018265;
	public static int mtrl_picker_toggle_to_calendar_input_mode = 2132018266;
	public static int mtrl_picker_toggle_to_calendar_input_mode_tooltip = 2132018267;
	public static int mtrl_picker_toggle_to_day_selection = 2132018268;
	public static int mtrl_picker_toggle_to_text_input_mode = 2132018269;
	public static int mtrl_picker_toggle_to_text_input_mode_tooltip = 2132018270;
	public static int mtrl_picker_toggle_to_year_selection = 2132018271;
	public static int mtrl_switch_thumb_group_name = 2132018272;
	public static int mtrl_switch_thumb_path_checked = 2132018273;
	public static int mtrl_switch_thumb_path_morphing = 2132018274;
	public static int mtrl_switch_thumb_path_name = 2132018275;
	public static int mtrl_switch_thumb_path_pressed = 2132018276;
	public static int mtrl_switch_thumb_path_unchecked = 2132018277;
	public static int mtrl_switch_track_decoration_path = 2132018278;
	public static int mtrl_switch_track_path = 2132018279;
	public static int mtrl_timepicker_cancel = 2132018280;
	public static int mtrl_timepicker_confirm = 2132018281;
	public static int nav_rail_collapsed_a11y_label = 2132018303;
	public static int nav_rail_expanded_a11y_label = 2132018304;
	public static int navigation_menu = 2132018306;
	public static int not_selected = 2132018348;
	public static int or = 2132018397;
	public static int password_toggle_content_description = 2132018438;
	/**
	 * The path_password_ entries are drawable path data for the password toggle icon, not readable
	 * text.
	 */
	public static int path_password_eye = 2132018440;
	public static int path_password_eye_mask_strike_through = 2132018441;
	public static int path_password_eye_mask_visible = 2132018442;
	public static int path_password_strike_through = 2132018443;
	public static int range_end = 2132018512;
	public static int range_start = 2132018513;
	public static int search_menu_title = 2132018605;
	public static int searchbar_scrolling_view_behavior = 2132018609;
	public static int searchview_clear_text_content_description = 2132018611;
	public static int searchview_navigation_content_description = 2132018612;
	public static int selected = 2132018623;
	public static int side_sheet_accessibility_pane_title = 2132018665;
	public static int side_sheet_behavior = 2132018666;
	public static int snackbar_pane_title = 2132018677;
	public static int state_empty = 2132018696;
	public static int state_off = 2132018697;
	public static int state_on = 2132018698;
	public static int status_bar_notification_info_overflow = 2132018700;
	public static int switch_role = 2132018720;
	public static int tab = 2132018721;
	public static int template_percent = 2132018728;
	public static int tooltip_description = 2132018764;
	public static int tooltip_label = 2132018765;
	public static int x_agency_logo_content_description = 2132018964;
}
