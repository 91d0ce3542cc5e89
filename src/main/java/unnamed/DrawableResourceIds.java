/*
 * Holds a flat table of named int values and nothing else: there are no methods, no logic beyond
 * the field initialisers, and no shared state but the fields themselves. Each value is set once
 * when the class initialises and is read directly by whatever code names a field. Fields are
 * grouped by name prefix, and their values rise strictly from the top of the class to the bottom,
 * so no two fields share a value. Because the fields are not final, a read sees whatever value was
 * last stored, not one fixed when the reading class was compiled.
 */
package unnamed;

/**
 * Declared final, so it cannot be subclassed. With no explicit constructor, Java supplies a public
 * no-argument one, but an instance carries no state because every member is static. Java runs the
 * initialisers in the order written the first time any field is read, since none of them is a
 * compile-time constant.
 */
public final class DrawableResourceIds {
    /**
     * Starts the abc_ group: 79 fields ending at abc_vector_test, valued 2131230760 up to
     * 2131230838 with no gaps, each exactly one above the field before it. Check: 2131230838 minus
     * 2131230760 is 78, and adding one for the first entry gives 79.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230760;
    /**
     * Like every field here it is static but not final, so reading it does not give a compile-time
     * constant. It cannot serve as a case label in a switch, and other classes fetch the current
     * value at run time instead of having it copied in when they compile.
     */
    public static int abc_action_bar_item_background_material = 2131230761;
    /**
     * Any code that can see this class may assign a new value to a field. Every later read then
     * gets the new value, and nothing here restores the initial one.
     */
    public static int abc_btn_borderless_material = 2131230762;
    public static int abc_btn_check_material = 2131230763;
    public static int abc_btn_check_material_anim = 2131230764;
    /**
     * The numeric suffixes in names bear no relation to the values. abc_btn_check_to_on_mtrl_000
     * holds 2131230765 and the _015 variant holds 2131230766, one apart although the suffixes
     * differ by fifteen.
     */
    public static int abc_btn_check_to_on_mtrl_000 = 2131230765;
    public static int abc_btn_check_to_on_mtrl_015 = 2131230766;
    public static int abc_btn_colored_material = 2131230767;
    public static int abc_btn_default_mtrl_shape = 2131230768;
    public static int abc_btn_radio_material = 2131230769;
    public static int abc_btn_radio_material_anim = 2131230770;
    public static int abc_btn_radio_to_on_mtrl_000 = 2131230771;
    public static int abc_btn_radio_to_on_mtrl_015 = 2131230772;
    /**
     * The same holds here: the 00001 and 00012 frames hold 2131230773 and 2131230774. Code that
     * tried to derive a frame's value from its suffix would get the wrong field.
     */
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
     * Continues the abc_ run at 2131230839, one past abc_vector_test. The next field jumps to
     * 2131230909, so the 69 values from 2131230840 to 2131230908 belong to no field in this class.
     */
    public static int address_map_bg_1 = 2131230839;
    /**
     * Starts the btn_ group of eight fields spanning 2131230909 to 2131230917. The span covers
     * nine values because one value inside it is skipped.
     */
    public static int btn_checkbox_checked_mtrl = 2131230909;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230910;
    public static int btn_checkbox_unchecked_mtrl = 2131230911;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230912;
    /**
     * 2131230913 is the skipped value: the field above holds 2131230912 and this one holds
     * 2131230914. Code that walks the values by steps of one would reach a value that matches no
     * field here.
     */
    public static int btn_radio_off_mtrl = 2131230914;
    public static int btn_radio_off_to_on_mtrl_animation = 2131230915;
    public static int btn_radio_on_mtrl = 2131230916;
    public static int btn_radio_on_to_off_mtrl_animation = 2131230917;
    /**
     * Starts the core_ group, the largest run: 324 fields from 2131230938 to 2131231261 with no
     * gaps. The 20 values from 2131230918 to 2131230937 sit unused between this group and the btn_
     * group.
     */
    public static int core_euro_sign_outline = 2131230938;
    public static int core_ic_address_card_outline = 2131230939;
    /**
     * Many core_ names come as a _filled and _outline pair with adjacent values, filled first:
     * here 2131230940 and 2131230941. Only the names pair them, and several names, such as
     * core_ic_arrow_maximise_outline, have just one style.
     */
    public static int core_ic_ai_filled = 2131230940;
    public static int core_ic_ai_outline = 2131230941;
    public static int core_ic_air_conditioner_outline = 2131230942;
    public static int core_ic_alert_on = 2131230943;
    public static int core_ic_alert_on_outline = 2131230944;
    /**
     * Because values rise strictly through the class, a value maps back to exactly one field. For
     * example, 2131230945 is only core_ic_arrow_down. A reverse lookup by reflection over these
     * fields therefore finds at most one match.
     */
    public static int core_ic_arrow_down = 2131230945;
    public static int core_ic_arrow_down_circle_filled = 2131230946;
    public static int core_ic_arrow_down_right = 2131230947;
    public static int core_ic_arrow_down_right_circle_filled = 2131230948;
    public static int core_ic_arrow_left = 2131230949;
    public static int core_ic_arrow_left_filled = 2131230950;
    public static int core_ic_arrow_maximise_outline = 2131230951;
    public static int core_ic_arrow_right = 2131230952;
    public static int core_ic_arrow_right_circle_filled = 2131230953;
    public static int core_ic_arrow_up = 2131230954;
    public static int core_ic_arrow_up_circle_filled = 2131230955;
    public static int core_ic_arrow_up_left = 2131230956;
    public static int core_ic_arrow_up_right_circle_filled = 2131230957;
    public static int core_ic_at_sign_outline = 2131230958;
    public static int core_ic_attic_attic_outline = 2131230959;
    public static int core_ic_award_filled = 2131230960;
    public static int core_ic_award_outline = 2131230961;
    public static int core_ic_balcony_outline = 2131230962;
    public static int core_ic_ban_outline = 2131230963;
    public static int core_ic_bars_sort = 2131230964;
    public static int core_ic_bath_outline = 2131230965;
    public static int core_ic_bed_front_outline = 2131230966;
    /**
     * core_ic_bell has four variants: plain filled, plain outline, slash filled and slash outline.
     * They hold the consecutive values 2131230967 to 2131230970, so the slash forms follow the
     * plain ones.
     */
    public static int core_ic_bell_filled = 2131230967;
    public static int core_ic_bell_outline = 2131230968;
    public static int core_ic_bell_slash_filled = 2131230969;
    public static int core_ic_bell_slash_outline = 2131230970;
    public static int core_ic_bicycle_outline = 2131230971;
    public static int core_ic_block_brick_outline = 2131230972;
    public static int core_ic_bolt_square_outline = 2131230973;
    public static int core_ic_bookmark_filled = 2131230974;
    public static int core_ic_bookmark_outline = 2131230975;
    public static int core_ic_bookmark_slash_filled = 2131230976;
    public static int core_ic_bookmark_slash_outline = 2131230977;
    public static int core_ic_box_archive_filled = 2131230978;
    public static int core_ic_box_archive_outline = 2131230979;
    public static int core_ic_box_taped_outline = 2131230980;
    public static int core_ic_briefcase_filled = 2131230981;
    public static int core_ic_briefcase_outline = 2131230982;
    public static int core_ic_building_filled = 2131230983;
    public static int core_ic_building_outline = 2131230984;
    public static int core_ic_bus_outline = 2131230985;
    public static int core_ic_calculator_outline = 2131230986;
    public static int core_ic_calendar_days_outline = 2131230987;
    public static int core_ic_calendar_outline = 2131230988;
    public static int core_ic_camera_cctv_outline = 2131230989;
    public static int core_ic_camera_filled = 2131230990;
    public static int core_ic_camera_outline = 2131230991;
    public static int core_ic_caret_down_filled = 2131230992;
    public static int core_ic_caret_up_filled = 2131230993;
    public static int core_ic_chair_office_outline = 2131230994;
    public static int core_ic_chart_line_up = 2131230995;
    public static int core_ic_check_circle_filled = 2131230996;
    public static int core_ic_check_circle_outline = 2131230997;
    public static int core_ic_check_outline = 2131230998;
    /**
     * The chevron names run from 2131230999 to 2131231006 and cross from 2131230999 to 2131231000
     * between down and left. The change in the leading digits is plain counting, not a group
     * boundary.
     */
    public static int core_ic_chevron_down = 2131230999;
    public static int core_ic_chevron_left = 2131231000;
    public static int core_ic_chevron_left_circle_filled = 2131231001;
    public static int core_ic_chevron_left_circle_oultline = 2131231002;
    public static int core_ic_chevron_right = 2131231003;
    public static int core_ic_chevron_right_circle_filled = 2131231004;
    public static int core_ic_chevron_right_circle_outline = 2131231005;
    public static int core_ic_chevron_up = 2131231006;
    public static int core_ic_circle_dashed_filled = 2131231007;
    public static int core_ic_circle_dashed_outline = 2131231008;
    public static int core_ic_clapperboard_play_filled = 2131231009;
    public static int core_ic_clock_outlined = 2131231010;
    public static int core_ic_close = 2131231011;
    public static int core_ic_close_circle_filled = 2131231012;
    public static int core_ic_close_circle_outline = 2131231013;
    public static int core_ic_coins_outline = 2131231014;
    public static int core_ic_comment_filled = 2131231015;
    public static int core_ic_comment_outline = 2131231016;
    public static int core_ic_comments_filled = 2131231017;
    public static int core_ic_comments_outline = 2131231018;
    public static int core_ic_compass_outline = 2131231019;
    public static int core_ic_construction_site_helmet_outline = 2131231020;
    public static int core_ic_copy_filled = 2131231021;
    public static int core_ic_crop_simple_outline = 2131231022;
    public static int core_ic_crosshairs_outline = 2131231023;
    public static int core_ic_custodian_outline = 2131231024;
    public static int core_ic_digital_lock_outline = 2131231025;
    public static int core_ic_door_closed_outline = 2131231026;
    public static int core_ic_double_check_outline = 2131231027;
    public static int core_ic_double_chevron_left_right = 2131231028;
    public static int core_ic_download_filled = 2131231029;
    public static int core_ic_dumbbell_outline = 2131231030;
    public static int core_ic_earth_outline = 2131231031;
    public static int core_ic_elevator_outline = 2131231032;
    public static int core_ic_ellipse_filled = 2131231033;
    public static int core_ic_ellipsis_vertical_outline = 2131231034;
    public static int core_ic_envelope_filled = 2131231035;
    public static int core_ic_envelope_open_filled = 2131231036;
    public static int core_ic_envelope_open_outline = 2131231037;
    public static int core_ic_envelope_outline = 2131231038;
    public static int core_ic_exclamation_circle_filled = 2131231039;
    public static int core_ic_exclamation_circle_outline = 2131231040;
    public static int core_ic_exclamation_triangle_filled = 2131231041;
    public static int core_ic_exclamation_triangle_outline = 2131231042;
    public static int core_ic_expand_outlined = 2131231043;
    public static int core_ic_external_link_outline = 2131231044;
    public static int core_ic_eye_filled = 2131231045;
    public static int core_ic_eye_outline = 2131231046;
    public static int core_ic_eye_slash_outline = 2131231047;
    public static int core_ic_face_frown_outline = 2131231048;
    public static int core_ic_face_grin_heart_outline = 2131231049;
    public static int core_ic_face_meh_outline = 2131231050;
    public static int core_ic_face_smile_outline = 2131231051;
    public static int core_ic_face_sunglasses_filled = 2131231052;
    public static int core_ic_face_sunglasses_outline = 2131231053;
    public static int core_ic_family_filled = 2131231054;
    public static int core_ic_family_outline = 2131231055;
    public static int core_ic_fax_outline = 2131231056;
    public static int core_ic_feedback_message_error = 2131231057;
    public static int core_ic_file_certificate_outline = 2131231058;
    public static int core_ic_file_check_filled = 2131231059;
    public static int core_ic_file_check_outline = 2131231060;
    public static int core_ic_file_lines_outline = 2131231061;
    public static int core_ic_file_pdf_filled = 2131231062;
    public static int core_ic_file_pdf_outline = 2131231063;
    public static int core_ic_file_plus_outline = 2131231064;
    public static int core_ic_file_signature_outline = 2131231065;
    public static int core_ic_filter_filled = 2131231066;
    public static int core_ic_filter_outline = 2131231067;
    public static int core_ic_filter_sliders_outline = 2131231068;
    public static int core_ic_fire_filled = 2131231069;
    public static int core_ic_fire_outline = 2131231070;
    public static int core_ic_fireplace_outline = 2131231071;
    public static int core_ic_flag_filled = 2131231072;
    public static int core_ic_flag_outlined = 2131231073;
    public static int core_ic_floor_plan_outline = 2131231074;
    public static int core_ic_floppy_disk_outline = 2131231075;
    public static int core_ic_folder_open_outline = 2131231076;
    public static int core_ic_garage_car_outline = 2131231077;
    public static int core_ic_gavel_outline = 2131231078;
    public static int core_ic_gear_outline = 2131231079;
    public static int core_ic_google_filled = 2131231080;
    public static int core_ic_hammer_outline = 2131231081;
    public static int core_ic_hand_holding_dollar_outline = 2131231082;
    public static int core_ic_hands_holding_heart_outline = 2131231083;
    public static int core_ic_handshake_outline = 2131231084;
    public static int core_ic_heart_filled = 2131231085;
    public static int core_ic_heart_outline = 2131231086;
    public static int core_ic_history_outline = 2131231087;
    public static int core_ic_hot_tub_person_outline = 2131231088;
    public static int core_ic_hotel_outline = 2131231089;
    public static int core_ic_hourglass_half_outline = 2131231090;
    /**
     * The house_ names occupy 2131231091 through 2131231103, thirteen consecutive values. The off
     * variants sit between the plain filled and outline building entries because of their names.
     */
    public static int core_ic_house_building_filled = 2131231091;
    public static int core_ic_house_building_off_filled = 2131231092;
    public static int core_ic_house_building_off_outline = 2131231093;
    public static int core_ic_house_building_outline = 2131231094;
    public static int core_ic_house_chimney_heart_outline = 2131231095;
    public static int core_ic_house_circle_check_filled = 2131231096;
    public static int core_ic_house_circle_check_outline = 2131231097;
    public static int core_ic_house_day_outline = 2131231098;
    public static int core_ic_house_filled = 2131231099;
    public static int core_ic_house_medical_outline = 2131231100;
    public static int core_ic_house_money_outline = 2131231101;
    public static int core_ic_house_outline = 2131231102;
    public static int core_ic_house_tree_outline = 2131231103;
    public static int core_ic_image_filled = 2131231104;
    public static int core_ic_industry_outline = 2131231105;
    public static int core_ic_info_circle_filled = 2131231106;
    public static int core_ic_info_circle_outline = 2131231107;
    public static int core_ic_key_filled = 2131231108;
    public static int core_ic_key_outline = 2131231109;
    public static int core_ic_language_light_outline = 2131231110;
    public static int core_ic_layer_group_outline = 2131231111;
    public static int core_ic_leaf_outline = 2131231112;
    public static int core_ic_light_emergency_on_outline = 2131231113;
    public static int core_ic_lightbulb_outline = 2131231114;
    /**
     * core_ic_list, core_ic_list_check and core_ic_listing_deleted_filled hold 2131231115,
     * 2131231116 and 2131231117. The shorter name comes first, and the underscore in list_check
     * precedes the i of listing in character order.
     */
    public static int core_ic_list = 2131231115;
    public static int core_ic_list_check = 2131231116;
    public static int core_ic_listing_deleted_filled = 2131231117;
    public static int core_ic_listing_deleted_outline = 2131231118;
    public static int core_ic_location_arrow_outline = 2131231119;
    public static int core_ic_location_circle_filled = 2131231120;
    public static int core_ic_location_circle_outline = 2131231121;
    public static int core_ic_location_dot_filled = 2131231122;
    public static int core_ic_location_dot_outline = 2131231123;
    public static int core_ic_location_plus_outline = 2131231124;
    public static int core_ic_location_x_mark_outline = 2131231125;
    public static int core_ic_lock_filled = 2131231126;
    public static int core_ic_lock_outline = 2131231127;
    public static int core_ic_loggia_outline = 2131231128;
    public static int core_ic_logout_outline = 2131231129;
    public static int core_ic_loveseat_outline = 2131231130;
    public static int core_ic_magnet_diagonal_outline = 2131231131;
    public static int core_ic_magnet_outline = 2131231132;
    public static int core_ic_magnifying_bars_outline = 2131231133;
    public static int core_ic_magnifying_glass_filled = 2131231134;
    public static int core_ic_magnifying_glass_outline = 2131231135;
    public static int core_ic_mailbox_outline = 2131231136;
    public static int core_ic_map_location_dot_outlined = 2131231137;
    public static int core_ic_megaphone_outline = 2131231138;
    public static int core_ic_microphone_filled = 2131231139;
    public static int core_ic_microphone_outline = 2131231140;
    /**
     * core_ic_minus at 2131231141 has no filled or outline partner. Code that expects every icon
     * name to carry a style suffix would miss fields such as this one, core_ic_plus and
     * core_ic_question.
     */
    public static int core_ic_minus = 2131231141;
    public static int core_ic_money_check_outline = 2131231142;
    public static int core_ic_mountain_sun_outline = 2131231143;
    public static int core_ic_movie_filled = 2131231144;
    public static int core_ic_movie_outline = 2131231145;
    public static int core_ic_newspaper_filled = 2131231146;
    public static int core_ic_newspaper_outline = 2131231147;
    public static int core_ic_no_image_filled = 2131231148;
    public static int core_ic_no_phone_filled = 2131231149;
    public static int core_ic_no_phone_outline = 2131231150;
    public static int core_ic_paper_plane_filled = 2131231151;
    public static int core_ic_paper_plane_flat_filled = 2131231152;
    public static int core_ic_paper_plane_flat_outline = 2131231153;
    public static int core_ic_paper_plane_outline = 2131231154;
    public static int core_ic_parking_circle_outline = 2131231155;
    public static int core_ic_pause_circle_filled = 2131231156;
    public static int core_ic_pause_circle_outline = 2131231157;
    public static int core_ic_paw_outline = 2131231158;
    public static int core_ic_pen_line_filled = 2131231159;
    public static int core_ic_pen_line_outline = 2131231160;
    public static int core_ic_pen_outline = 2131231161;
    public static int core_ic_person_swimming_outline = 2131231162;
    public static int core_ic_phone_filled = 2131231163;
    public static int core_ic_phone_missed_filled = 2131231164;
    public static int core_ic_phone_missed_outilne = 2131231165;
    public static int core_ic_phone_outline = 2131231166;
    public static int core_ic_phone_plus_outline = 2131231167;
    public static int core_ic_piggy_bank_outline = 2131231168;
    public static int core_ic_plane_outline = 2131231169;
    public static int core_ic_play_circled_outline = 2131231170;
    public static int core_ic_play_filled = 2131231171;
    public static int core_ic_play_outline = 2131231172;
    public static int core_ic_plot_space_outline = 2131231173;
    public static int core_ic_plus = 2131231174;
    public static int core_ic_plus_circle_filled = 2131231175;
    public static int core_ic_power_circle_filled = 2131231176;
    public static int core_ic_power_circle_outline = 2131231177;
    public static int core_ic_power_filled = 2131231178;
    public static int core_ic_power_outline = 2131231179;
    public static int core_ic_question = 2131231180;
    public static int core_ic_question_circle_filled = 2131231181;
    public static int core_ic_question_circle_outline = 2131231182;
    public static int core_ic_question_square_filled = 2131231183;
    public static int core_ic_question_square_outline = 2131231184;
    public static int core_ic_receptionist_outline = 2131231185;
    public static int core_ic_refrigerator_outline = 2131231186;
    public static int core_ic_reply_outline = 2131231187;
    public static int core_ic_right_arrow = 2131231188;
    public static int core_ic_rotate_left_outline = 2131231189;
    public static int core_ic_rotate_outline = 2131231190;
    public static int core_ic_router_outline = 2131231191;
    public static int core_ic_ruler_triangle_outline = 2131231192;
    public static int core_ic_scale_balanced_outline = 2131231193;
    public static int core_ic_school_outline = 2131231194;
    public static int core_ic_security = 2131231195;
    public static int core_ic_share = 2131231196;
    public static int core_ic_shield_check_filled = 2131231197;
    public static int core_ic_shield_check_outline = 2131231198;
    public static int core_ic_shield_xmark = 2131231199;
    public static int core_ic_shield_xmark_filled = 2131231200;
    public static int core_ic_shop_outline = 2131231201;
    public static int core_ic_sign_hanging = 2131231202;
    public static int core_ic_sign_hanging_filled = 2131231203;
    public static int core_ic_sitemap_outline = 2131231204;
    public static int core_ic_sold_property_outline = 2131231205;
    public static int core_ic_sort_down_outline = 2131231206;
    public static int core_ic_sort_up_outline = 2131231207;
    public static int core_ic_sprinkler_ceiling_outline = 2131231208;
    public static int core_ic_stairs_outline = 2131231209;
    /**
     * core_ic_star, core_ic_star_filled and core_ic_star_half_filled take 2131231210 to
     * 2131231212. The bare name comes first with the lowest value, ahead of its suffixed forms.
     */
    public static int core_ic_star = 2131231210;
    public static int core_ic_star_filled = 2131231211;
    public static int core_ic_star_half_filled = 2131231212;
    public static int core_ic_suitcase_filled = 2131231213;
    public static int core_ic_suitcase_outline = 2131231214;
    public static int core_ic_sun_haze_outline = 2131231215;
    public static int core_ic_tag_filled = 2131231216;
    public static int core_ic_tag_outline = 2131231217;
    public static int core_ic_temperature_list_outline = 2131231218;
    public static int core_ic_terrace_outline = 2131231219;
    public static int core_ic_three_dimensional__filled = 2131231220;
    public static int core_ic_thumb_down_filled = 2131231221;
    public static int core_ic_thumb_down_outline = 2131231222;
    public static int core_ic_thumb_up_filled = 2131231223;
    public static int core_ic_thumb_up_outline = 2131231224;
    public static int core_ic_toilet_outline = 2131231225;
    public static int core_ic_tooltip_arrow = 2131231226;
    public static int core_ic_tractor_outline = 2131231227;
    public static int core_ic_train_outline = 2131231228;
    public static int core_ic_tram_filled = 2131231229;
    public static int core_ic_tram_outline = 2131231230;
    public static int core_ic_trashoutline = 2131231231;
    public static int core_ic_trophy_outline = 2131231232;
    public static int core_ic_truck_outline = 2131231233;
    public static int core_ic_tv_retro_outline = 2131231234;
    public static int core_ic_umbrella_beach_outline = 2131231235;
    public static int core_ic_unarchive_filled = 2131231236;
    public static int core_ic_unarchive_outline = 2131231237;
    public static int core_ic_unhappy_face_outline = 2131231238;
    public static int core_ic_user_circle_filled = 2131231239;
    public static int core_ic_user_circle_outline = 2131231240;
    public static int core_ic_user_filled = 2131231241;
    public static int core_ic_user_group_filled = 2131231242;
    public static int core_ic_user_group_outline = 2131231243;
    public static int core_ic_user_outline = 2131231244;
    public static int core_ic_user_plus_outline = 2131231245;
    public static int core_ic_user_slash_filled = 2131231246;
    public static int core_ic_user_slash_outline = 2131231247;
    public static int core_ic_user_tie_filled = 2131231248;
    public static int core_ic_user_tie_outline = 2131231249;
    public static int core_ic_utensils_outline = 2131231250;
    public static int core_ic_vacuum_outline = 2131231251;
    public static int core_ic_wallet_filled = 2131231252;
    public static int core_ic_wallet_outline = 2131231253;
    public static int core_ic_washing_machine_outline = 2131231254;
    public static int core_ic_water_ladder_outline = 2131231255;
    public static int core_ic_wheelchair_outline = 2131231256;
    public static int core_ic_wifi_slash = 2131231257;
    public static int core_ic_window_frame_outline = 2131231258;
    /**
     * core_illu_empty and the two core_map_ fields follow all core_ic_ names. Together they close
     * the core_ group, ending at 2131231261 on core_map_standard.
     */
    public static int core_illu_empty = 2131231259;
    public static int core_map_satellite = 2131231260;
    public static int core_map_standard = 2131231261;
    /**
     * Starts the ic_call_ group: six consecutive values from 2131231384 to 2131231389. Each answer
     * or decline name has a _low partner one value higher, such as 2131231384 and 2131231385. The
     * 122 values from 2131231262 to 2131231383 match no field.
     */
    public static int ic_call_answer = 2131231384;
    public static int ic_call_answer_low = 2131231385;
    public static int ic_call_answer_video = 2131231386;
    public static int ic_call_answer_video_low = 2131231387;
    public static int ic_call_decline = 2131231388;
    public static int ic_call_decline_low = 2131231389;
    /**
     * Stands alone at 2131231549. The nearest values in use are 2131231389 below, leaving 159
     * unused values, and 2131232030 above, leaving 480 unused.
     */
    public static int illu_no_brand_illustration_fallback = 2131231549;
    /**
     * Starts the notification group: 13 consecutive values from 2131232030 to 2131232042. The
     * group ends with notify_panel_notification_icon_bg, whose name sorts after every
     * notification_ name.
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
     * Held apart at 2131232068, with the 25 values from 2131232043 to 2131232067 unused below it
     * and 2131232069 unused above.
     */
    public static int test_level_drawable = 2131232068;
    /**
     * The two tooltip_frame_ fields take 2131232070 and 2131232071, the highest values in the
     * class. All values lie between 2131230760 and 2131232071, so no field holds zero or a
     * negative number, and the top value still sits 16251576 below the int maximum of 2147483647.
     */
    public static int tooltip_frame_dark = 2131232070;
    public static int tooltip_frame_light = 2131232071;
}
