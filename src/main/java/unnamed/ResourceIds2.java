/*
 * Maps resource-style names to int id values as public static fields, one per name. The fields are
 * not final, so every read happens at run time, any code can reassign a value, and none can be
 * used as a switch case label. Values rise strictly down the list, so no two names share a value.
 */
package unnamed;

public final class ResourceIds2 {
    /**
     * The abc_ entries take 79 consecutive values, from 2131230760 here to 2131230838 for
     * abc_vector_test, one per name in the order listed.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230760;
    public static int abc_action_bar_item_background_material = 2131230761;
    public static int abc_btn_borderless_material = 2131230762;
    public static int abc_btn_check_material = 2131230763;
    public static int abc_btn_check_material_anim = 2131230764;
    public static int abc_btn_check_to_on_mtrl_000 = 2131230765;
    public static int abc_btn_check_to_on_mtrl_015 = 2131230766;
    public static int abc_btn_colored_material = 2131230767;
    public static int abc_btn_default_mtrl_shape = 2131230768;
    public static int abc_btn_radio_material = 2131230769;
    public static int abc_btn_radio_material_anim = 2131230770;
    public static int abc_btn_radio_to_on_mtrl_000 = 2131230771;
    public static int abc_btn_radio_to_on_mtrl_015 = 2131230772;
    public static int abc_btn_switch_to_on_mtrl_00001 = 2131230773;
    public static int abc_btn_switch_to_on_mtrl_00012 = 2131230774;
    public static int abc_cab_background_internal_bg = 2131230775;
    public static int abc_cab_background_top_material = 2131230776;
    public static int abc_cab_background_top_mtrl_alpha = 2131230777;
    public static int abc_control_background_material = 2131230778;
    public static int abc_dialog_material_background = 2131230779;
    public static int abc_edit_text_material = 2131230780;
    public static int abc_ic_ab_back_material = 2131230781;
    public static int abc_ic_arrow_drop_right_black_24dp = 2131230782;
    public static int abc_ic_clear_material = 2131230783;
    public static int abc_ic_commit_search_api_mtrl_alpha = 2131230784;
    public static int abc_ic_go_search_api_material = 2131230785;
    public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230786;
    public static int abc_ic_menu_cut_mtrl_alpha = 2131230787;
    public static int abc_ic_menu_overflow_material = 2131230788;
    public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230789;
    public static int abc_ic_menu_selectall_mtrl_alpha = 2131230790;
    public static int abc_ic_menu_share_mtrl_alpha = 2131230791;
    public static int abc_ic_search_api_material = 2131230792;
    public static int abc_ic_voice_search_api_material = 2131230793;
    public static int abc_item_background_holo_dark = 2131230794;
    public static int abc_item_background_holo_light = 2131230795;
    public static int abc_list_divider_material = 2131230796;
    public static int abc_list_divider_mtrl_alpha = 2131230797;
    public static int abc_list_focused_holo = 2131230798;
    public static int abc_list_longpressed_holo = 2131230799;
    public static int abc_list_pressed_holo_dark = 2131230800;
    public static int abc_list_pressed_holo_light = 2131230801;
    public static int abc_list_selector_background_transition_holo_dark = 2131230802;
    public static int abc_list_selector_background_transition_holo_light = 2131230803;
    public static int abc_list_selector_disabled_holo_dark = 2131230804;
    public static int abc_list_selector_disabled_holo_light = 2131230805;
    public static int abc_list_selector_holo_dark = 2131230806;
    public static int abc_list_selector_holo_light = 2131230807;
    public static int abc_menu_hardkey_panel_mtrl_mult = 2131230808;
    public static int abc_popup_background_mtrl_mult = 2131230809;
    public static int abc_ratingbar_indicator_material = 2131230810;
    public static int abc_ratingbar_material = 2131230811;
    public static int abc_ratingbar_small_material = 2131230812;
    public static int abc_scrubber_control_off_mtrl_alpha = 2131230813;
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230814;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230815;
    public static int abc_scrubber_primary_mtrl_alpha = 2131230816;
    public static int abc_scrubber_track_mtrl_alpha = 2131230817;
    public static int abc_seekbar_thumb_material = 2131230818;
    public static int abc_seekbar_tick_mark_material = 2131230819;
    public static int abc_seekbar_track_material = 2131230820;
    public static int abc_spinner_mtrl_am_alpha = 2131230821;
    public static int abc_spinner_textfield_background_material = 2131230822;
    public static int abc_star_black_48dp = 2131230823;
    public static int abc_star_half_black_48dp = 2131230824;
    public static int abc_switch_thumb_material = 2131230825;
    public static int abc_switch_track_mtrl_alpha = 2131230826;
    public static int abc_tab_indicator_material = 2131230827;
    public static int abc_tab_indicator_mtrl_alpha = 2131230828;
    public static int abc_text_cursor_material = 2131230829;
    public static int abc_text_select_handle_left_mtrl = 2131230830;
    public static int abc_text_select_handle_middle_mtrl = 2131230831;
    public static int abc_text_select_handle_right_mtrl = 2131230832;
    public static int abc_textfield_activated_mtrl_alpha = 2131230833;
    public static int abc_textfield_default_mtrl_alpha = 2131230834;
    public static int abc_textfield_search_activated_mtrl_alpha = 2131230835;
    public static int abc_textfield_search_default_mtrl_alpha = 2131230836;
    public static int abc_textfield_search_material = 2131230837;
    public static int abc_vector_test = 2131230838;
    /**
     * The two avd_ entries sit on consecutive values, 2131230852 and 2131230853.
     */
    public static int avd_hide_password = 2131230852;
    public static int avd_show_password = 2131230853;
    /**
     * The btn_ entries span 2131230909 to 2131230917: four checkbox names first, then four radio
     * names starting at 2131230914.
     */
    public static int btn_checkbox_checked_mtrl = 2131230909;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230910;
    public static int btn_checkbox_unchecked_mtrl = 2131230911;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230912;
    public static int btn_radio_off_mtrl = 2131230914;
    public static int btn_radio_off_to_on_mtrl_animation = 2131230915;
    public static int btn_radio_on_mtrl = 2131230916;
    public static int btn_radio_on_to_off_mtrl_animation = 2131230917;
    /**
     * The five design_ entries run consecutively from 2131231262 to 2131231266.
     */
    public static int design_fab_background = 2131231262;
    public static int design_ic_visibility = 2131231263;
    public static int design_ic_visibility_off = 2131231264;
    public static int design_password_eye = 2131231265;
    public static int design_snackbar_background = 2131231266;
    /**
     * The 21 ic_ entries are not consecutive: they come in short runs between 2131231363 and
     * 2131231526, still in rising order.
     */
    public static int ic_arrow_back_black_24 = 2131231363;
    public static int ic_call_answer = 2131231384;
    public static int ic_call_answer_low = 2131231385;
    public static int ic_call_answer_video = 2131231386;
    public static int ic_call_answer_video_low = 2131231387;
    public static int ic_call_decline = 2131231388;
    public static int ic_call_decline_low = 2131231389;
    public static int ic_clear_black_24 = 2131231398;
    public static int ic_clock_black_24dp = 2131231399;
    public static int ic_expand_less_22px = 2131231428;
    public static int ic_expand_more_22px = 2131231429;
    public static int ic_keyboard_black_24dp = 2131231459;
    public static int ic_m3_chip_check = 2131231467;
    public static int ic_m3_chip_checked_circle = 2131231468;
    public static int ic_m3_chip_close = 2131231469;
    public static int ic_mtrl_arrow_circle = 2131231483;
    public static int ic_mtrl_checked_circle = 2131231484;
    public static int ic_mtrl_chip_checked_black = 2131231485;
    public static int ic_mtrl_chip_checked_circle = 2131231486;
    public static int ic_mtrl_chip_close_circle = 2131231487;
    public static int ic_search_black_24 = 2131231526;
    /**
     * logo_play_prism_24dp takes 2131231909, and the m3_ entries continue directly after it from
     * 2131231910.
     */
    public static int logo_play_prism_24dp = 2131231909;
    /**
     * The 35 m3_ entries run consecutively to 2131231944, and the material_ entries carry on from
     * 2131231945 without a break.
     */
    public static int m3_action_bar_item_background = 2131231910;
    public static int m3_avd_hide_password = 2131231911;
    public static int m3_avd_show_password = 2131231912;
    public static int m3_bottom_sheet_drag_handle = 2131231913;
    public static int m3_default_action_bar_item_background = 2131231914;
    public static int m3_default_control_background = 2131231915;
    public static int m3_default_item_background = 2131231916;
    public static int m3_default_item_background_borderless = 2131231917;
    public static int m3_default_list_selector_background = 2131231918;
    public static int m3_focus_ring_action_bar_item_background = 2131231919;
    public static int m3_focus_ring_control_background = 2131231920;
    public static int m3_focus_ring_framework_button_background = 2131231921;
    public static int m3_focus_ring_framework_button_background_borderless = 2131231922;
    public static int m3_focus_ring_framework_button_background_shape = 2131231923;
    public static int m3_focus_ring_framework_checkbox_background = 2131231924;
    public static int m3_focus_ring_item_background = 2131231925;
    public static int m3_focus_ring_item_background_borderless = 2131231926;
    public static int m3_focus_ring_list_selector_background = 2131231927;
    public static int m3_focus_ring_toolbar_action_bar_item_background = 2131231928;
    public static int m3_focus_ring_toolbar_selectable_item_background = 2131231929;
    public static int m3_focus_ring_toolbar_selectable_item_background_borderless = 2131231930;
    public static int m3_ic_check_24px = 2131231931;
    public static int m3_overflow_item_checkbox = 2131231932;
    public static int m3_password_eye = 2131231933;
    public static int m3_popupmenu_background_overlay = 2131231934;
    public static int m3_radiobutton_ripple = 2131231935;
    public static int m3_selectable_item_background = 2131231936;
    public static int m3_selectable_item_background_borderless = 2131231937;
    public static int m3_selection_control_ripple = 2131231938;
    public static int m3_split_button_chevron_avd = 2131231939;
    public static int m3_tabs_background = 2131231940;
    public static int m3_tabs_line_indicator = 2131231941;
    public static int m3_tabs_rounded_line_indicator = 2131231942;
    public static int m3_tabs_transparent_background = 2131231943;
    public static int m3_toolbar_navigation_circle_background = 2131231944;
    /**
     * The ten material_ entries end at 2131231954, which is the highest value before the mtrl_
     * group.
     */
    public static int material_cursor_drawable = 2131231945;
    public static int material_ic_calendar_black_24dp = 2131231946;
    public static int material_ic_clear_black_24dp = 2131231947;
    public static int material_ic_edit_black_24dp = 2131231948;
    public static int material_ic_keyboard_arrow_left_black_24dp = 2131231949;
    public static int material_ic_keyboard_arrow_next_black_24dp = 2131231950;
    public static int material_ic_keyboard_arrow_previous_black_24dp = 2131231951;
    public static int material_ic_keyboard_arrow_right_black_24dp = 2131231952;
    public static int material_ic_menu_arrow_down_black_24dp = 2131231953;
    public static int material_ic_menu_arrow_up_black_24dp = 2131231954;
    /**
     * The 38 mtrl_ entries run consecutively from 2131231990 to 2131232027.
     */
    public static int mtrl_bottomsheet_drag_handle = 2131231990;
    public static int mtrl_checkbox_button = 2131231991;
    public static int mtrl_checkbox_button_checked_unchecked = 2131231992;
    public static int mtrl_checkbox_button_icon = 2131231993;
    public static int mtrl_checkbox_button_icon_checked_indeterminate = 2131231994;
    public static int mtrl_checkbox_button_icon_checked_unchecked = 2131231995;
    public static int mtrl_checkbox_button_icon_indeterminate_checked = 2131231996;
    public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231997;
    public static int mtrl_checkbox_button_icon_unchecked_checked = 2131231998;
    public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231999;
    public static int mtrl_checkbox_button_unchecked_checked = 2131232000;
    public static int mtrl_close_24px = 2131232001;
    public static int mtrl_dialog_background = 2131232002;
    public static int mtrl_dropdown_arrow = 2131232003;
    public static int mtrl_ic_arrow_drop_down = 2131232004;
    public static int mtrl_ic_arrow_drop_up = 2131232005;
    public static int mtrl_ic_cancel = 2131232006;
    public static int mtrl_ic_check_mark = 2131232007;
    public static int mtrl_ic_checkbox_checked = 2131232008;
    public static int mtrl_ic_checkbox_unchecked = 2131232009;
    public static int mtrl_ic_error = 2131232010;
    public static int mtrl_ic_indeterminate = 2131232011;
    public static int mtrl_navigation_bar_item_background = 2131232012;
    public static int mtrl_popupmenu_background = 2131232013;
    public static int mtrl_popupmenu_background_overlay = 2131232014;
    public static int mtrl_switch_thumb = 2131232015;
    public static int mtrl_switch_thumb_checked = 2131232016;
    public static int mtrl_switch_thumb_checked_pressed = 2131232017;
    public static int mtrl_switch_thumb_checked_unchecked = 2131232018;
    public static int mtrl_switch_thumb_pressed = 2131232019;
    public static int mtrl_switch_thumb_pressed_checked = 2131232020;
    public static int mtrl_switch_thumb_pressed_unchecked = 2131232021;
    public static int mtrl_switch_thumb_unchecked = 2131232022;
    public static int mtrl_switch_thumb_unchecked_checked = 2131232023;
    public static int mtrl_switch_thumb_unchecked_pressed = 2131232024;
    public static int mtrl_switch_track = 2131232025;
    public static int mtrl_switch_track_decoration = 2131232026;
    public static int mtrl_tabs_default_indicator = 2131232027;
    /**
     * navigation_empty_icon takes 2131232029, one value away from the mtrl_ group's end.
     */
    public static int navigation_empty_icon = 2131232029;
    /**
     * The 13 notification_ and notify_ entries run consecutively from 2131232030 to 2131232042.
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
    /**
     * A new entry placed here needs a value no other field uses; two names sharing one would be
     * indistinguishable to any code that compares ids.
     */
    public static int test_level_drawable = 2131232068;
    public static int tooltip_frame_dark = 2131232070;
    public static int tooltip_frame_light = 2131232071;
}
