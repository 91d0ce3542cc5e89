package unnamed;

/**
 * Holds named int constants in ascending numeric order; most neighbouring names have neighbouring
 * values. The fields are static but not final, so any code can reassign one at run time, and
 * readers see whatever value was stored last. Because they are not compile-time constants, other
 * classes read them at run time instead of inlining them.
 */
public final class DesignDrawableIds {
    /**
     * These two values are consecutive, 2131230852 and 2131230853.
     */
    public static int avd_hide_password = 2131230852;

    public static int avd_show_password = 2131230853;

    /**
     * These five values run consecutively from 2131231262 to 2131231266.
     */
    public static int design_fab_background = 2131231262;

    public static int design_ic_visibility = 2131231263;

    public static int design_ic_visibility_off = 2131231264;

    public static int design_password_eye = 2131231265;

    public static int design_snackbar_background = 2131231266;

    /**
     * From here to ic_search_black_24 the values still ascend but with gaps; for example,
     * 2131231363 is followed by 2131231398.
     */
    public static int ic_arrow_back_black_24 = 2131231363;

    public static int ic_clear_black_24 = 2131231398;

    public static int ic_clock_black_24dp = 2131231399;

    public static int ic_expand_less_22px = 2131231428;

    public static int ic_expand_more_22px = 2131231429;

    public static int ic_keyboard_black_24dp = 2131231459;

    /**
     * These three values are consecutive, 2131231467 to 2131231469.
     */
    public static int ic_m3_chip_check = 2131231467;

    public static int ic_m3_chip_checked_circle = 2131231468;

    public static int ic_m3_chip_close = 2131231469;

    /**
     * These five values are consecutive, 2131231483 to 2131231487.
     */
    public static int ic_mtrl_arrow_circle = 2131231483;

    public static int ic_mtrl_checked_circle = 2131231484;

    public static int ic_mtrl_chip_checked_black = 2131231485;

    public static int ic_mtrl_chip_checked_circle = 2131231486;

    public static int ic_mtrl_chip_close_circle = 2131231487;

    public static int ic_search_black_24 = 2131231526;

    /**
     * From this field through mtrl_tabs_default_indicator, each value is one more than the
     * previous, 2131231910 to 2131232027 without a gap.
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
     * The material_ names continue that run directly after the last m3_ value, starting at
     * 2131231945.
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
     * The material_shape_ names take 2131231955 through 2131231989, one apart in declaration
     * order.
     */
    public static int material_shape_arch = 2131231955;

    public static int material_shape_arrow = 2131231956;

    public static int material_shape_boom = 2131231957;

    public static int material_shape_bun = 2131231958;

    public static int material_shape_burst = 2131231959;

    public static int material_shape_circle = 2131231960;

    public static int material_shape_clover_4 = 2131231961;

    public static int material_shape_clover_8 = 2131231962;

    public static int material_shape_cookie_12 = 2131231963;

    public static int material_shape_cookie_4 = 2131231964;

    public static int material_shape_cookie_6 = 2131231965;

    public static int material_shape_cookie_7 = 2131231966;

    public static int material_shape_cookie_9 = 2131231967;

    public static int material_shape_diamond = 2131231968;

    public static int material_shape_fan = 2131231969;

    public static int material_shape_flower = 2131231970;

    public static int material_shape_gem = 2131231971;

    public static int material_shape_ghostish = 2131231972;

    public static int material_shape_heart = 2131231973;

    public static int material_shape_hexagon = 2131231974;

    public static int material_shape_oval = 2131231975;

    public static int material_shape_pentagon = 2131231976;

    public static int material_shape_pill = 2131231977;

    public static int material_shape_pixel_circle = 2131231978;

    public static int material_shape_pixel_triangle = 2131231979;

    public static int material_shape_puffy = 2131231980;

    public static int material_shape_puffy_diamond = 2131231981;

    public static int material_shape_semicircle = 2131231982;

    public static int material_shape_slanted_square = 2131231983;

    public static int material_shape_soft_boom = 2131231984;

    public static int material_shape_soft_burst = 2131231985;

    public static int material_shape_square = 2131231986;

    public static int material_shape_sunny = 2131231987;

    public static int material_shape_triangle = 2131231988;

    public static int material_shape_very_sunny = 2131231989;

    /**
     * The mtrl_ names continue the same run at 2131231990.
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

    /**
     * The switch thumb and track names take 2131232015 to 2131232026 in declaration order.
     */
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
     * This value skips 2131232028, the only number left out after the preceding run.
     */
    public static int navigation_empty_icon = 2131232029;
}
