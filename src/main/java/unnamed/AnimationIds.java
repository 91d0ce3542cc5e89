/*
 * Holds one int id per animation name as public static fields. They are not final, so they can be
 * reassigned at runtime and are not compile-time constants. The values run in steps of one in the
 * same ascending alphabetical order as the names.
 */
package unnamed;

public final class AnimationIds {
    /**
     * The hex run starts here at 0x7f010000 and climbs by one per field through 0x7f01001f at
     * bottom_sheet_slide_in, giving 32 entries.
     */
    public static int abc_fade_in = 0x7f010000;
    public static int abc_fade_out = 0x7f010001;
    public static int abc_grow_fade_in_from_bottom = 0x7f010002;
    public static int abc_popup_enter = 0x7f010003;
    public static int abc_popup_exit = 0x7f010004;
    public static int abc_shrink_fade_out_from_bottom = 0x7f010005;
    public static int abc_slide_in_bottom = 0x7f010006;
    public static int abc_slide_in_top = 0x7f010007;
    public static int abc_slide_out_bottom = 0x7f010008;
    public static int abc_slide_out_top = 0x7f010009;
    public static int abc_tooltip_enter = 0x7f01000a;
    public static int abc_tooltip_exit = 0x7f01000b;
    /**
     * The balloon entries continue the sequence without gaps, from 0x7f01000c to 0x7f01001e.
     */
    public static int balloon_dispose_center = 0x7f01000c;
    public static int balloon_elastic_center = 0x7f01000d;
    public static int balloon_fade = 0x7f01000e;
    public static int balloon_fade_in = 0x7f01000f;
    public static int balloon_fade_out = 0x7f010010;
    public static int balloon_heartbeat_bottom = 0x7f010011;
    public static int balloon_heartbeat_center = 0x7f010012;
    public static int balloon_heartbeat_left = 0x7f010013;
    public static int balloon_heartbeat_right = 0x7f010014;
    public static int balloon_heartbeat_top = 0x7f010015;
    public static int balloon_none_in = 0x7f010016;
    public static int balloon_none_out = 0x7f010017;
    public static int balloon_overshoot_center = 0x7f010018;
    public static int balloon_shake_bottom = 0x7f010019;
    public static int balloon_shake_left = 0x7f01001a;
    public static int balloon_shake_right = 0x7f01001b;
    public static int balloon_shake_top = 0x7f01001c;
    public static int balloon_show_down_center = 0x7f01001d;
    public static int balloon_show_up_center = 0x7f01001e;
    public static int bottom_sheet_slide_in = 0x7f01001f;
    /**
     * The values switch to decimal here but keep the sequence: 0x7f010000 is 2130771968, so
     * 2130772000 is 0x7f010020, exactly one above the previous field.
     */
    public static int bottom_sheet_slide_out = 2130772000;
    /**
     * Checkbox and radio entries take the next twelve values, 2130772001 through 2130772012.
     */
    public static int btn_checkbox_to_checked_box_inner_merged_animation = 2130772001;
    public static int btn_checkbox_to_checked_box_outer_merged_animation = 2130772002;
    public static int btn_checkbox_to_checked_icon_null_animation = 2130772003;
    public static int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130772004;
    public static int btn_checkbox_to_unchecked_check_path_merged_animation = 2130772005;
    public static int btn_checkbox_to_unchecked_icon_null_animation = 2130772006;
    public static int btn_radio_to_off_mtrl_dot_group_animation = 2130772007;
    public static int btn_radio_to_off_mtrl_ring_outer_animation = 2130772008;
    public static int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130772009;
    public static int btn_radio_to_on_mtrl_dot_group_animation = 2130772010;
    public static int btn_radio_to_on_mtrl_ring_outer_animation = 2130772011;
    public static int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130772012;
    /**
     * The design, fragment and interpolator names keep the step of one, from 2130772013 to
     * 2130772021.
     */
    public static int design_bottom_sheet_slide_in = 2130772013;
    public static int design_bottom_sheet_slide_out = 2130772014;
    public static int design_snackbar_in = 2130772015;
    public static int design_snackbar_out = 2130772016;
    public static int fragment_fast_out_extra_slow_in = 2130772017;
    public static int linear_indeterminate_line1_head_interpolator = 2130772018;
    public static int linear_indeterminate_line1_tail_interpolator = 2130772019;
    public static int linear_indeterminate_line2_head_interpolator = 2130772020;
    public static int linear_indeterminate_line2_tail_interpolator = 2130772021;
    /**
     * The m3 and mtrl names follow alphabetically, so digit-prefixed m3 sorts before mtrl and
     * takes 2130772022 through 2130772029.
     */
    public static int m3_bottom_sheet_slide_in = 2130772022;
    public static int m3_bottom_sheet_slide_out = 2130772023;
    public static int m3_motion_fade_enter = 2130772024;
    public static int m3_motion_fade_exit = 2130772025;
    public static int m3_side_sheet_enter_from_left = 2130772026;
    public static int m3_side_sheet_enter_from_right = 2130772027;
    public static int m3_side_sheet_exit_to_left = 2130772028;
    public static int m3_side_sheet_exit_to_right = 2130772029;
    public static int mtrl_bottom_sheet_slide_in = 2130772030;
    public static int mtrl_bottom_sheet_slide_out = 2130772031;
    public static int mtrl_card_lowers_interpolator = 2130772032;
    /**
     * The nav entries form a block of four consecutive ids, 2130772033 to 2130772036.
     */
    public static int nav_default_enter_anim = 2130772033;
    public static int nav_default_exit_anim = 2130772034;
    public static int nav_default_pop_enter_anim = 2130772035;
    public static int nav_default_pop_exit_anim = 2130772036;
    public static int no_animation = 2130772037;
    public static int slide_in_from_bottom = 2130772038;
    public static int slide_out_to_bottom = 2130772039;
    /**
     * The last two fields end the run of 74 ids. 2130772041 equals 0x7f010049, which is 0x7f010000
     * plus 73.
     */
    public static int ua_iam_fade_in = 2130772040;
    public static int ua_iam_fade_out = 2130772041;
}
