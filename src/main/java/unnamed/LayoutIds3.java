/*
 * Holds Android layout resource ids as public static int fields, one per layout name. The names
 * are in alphabetical order and each value is larger than the one before, so no two fields share a
 * value. The fields are not final, so they are not compile-time constants. Every use reads the
 * field when it runs, and an assignment anywhere changes what every later reader sees. Values run
 * from 2131558400 to 2131558844, below Integer.MAX_VALUE (2147483647).
 */
package unnamed;

public final class LayoutIds3 {
    /**
     * The abc_ group takes the 28 consecutive values 2131558400 through 2131558427, so each equals
     * 2131558400 plus its position in the group. For example, abc_action_mode_bar at position 4 is
     * 2131558404.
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
     * 2131558428 is skipped, so looking that number up against these fields finds no name. The
     * activity_ entries also leave out 2131558431 and 2131558434 to 2131558436.
     */
    public static int activity_consent = 2131558429;
    public static int activity_customer_detail = 2131558430;
    public static int activity_generic = 2131558432;
    public static int activity_info = 2131558433;
    public static int activity_whatsnew = 2131558437;
    /**
     * admob_empty_layout at 2131558439 follows a skip of 2131558438. The amu_ trio then runs
     * 2131558440 to 2131558442 without a break.
     */
    public static int admob_empty_layout = 2131558439;
    public static int amu_info_window = 2131558440;
    public static int amu_text_bubble = 2131558441;
    public static int amu_webview = 2131558442;
    /**
     * 2131558443 has no field. From balloon_layout_body on, values climb by one through
     * custom_dialog at 2131558453.
     */
    public static int balloon_layout_body = 2131558444;
    public static int balloon_layout_overlay = 2131558445;
    public static int banner = 2131558446;
    public static int bottomsheet_save_search = 2131558447;
    public static int browser_actions_context_menu_page = 2131558448;
    public static int browser_actions_context_menu_row = 2131558449;
    public static int card = 2131558450;
    public static int card_landscape_inner = 2131558451;
    public static int card_portrait_inner = 2131558452;
    public static int custom_dialog = 2131558453;
    /**
     * The 15 design_ entries are consecutive, 2131558454 to 2131558468.
     */
    public static int design_bottom_navigation_item = 2131558454;
    public static int design_bottom_sheet_dialog = 2131558455;
    public static int design_layout_snackbar = 2131558456;
    public static int design_layout_snackbar_include = 2131558457;
    public static int design_layout_tab_icon = 2131558458;
    public static int design_layout_tab_text = 2131558459;
    public static int design_menu_item_action_area = 2131558460;
    public static int design_navigation_item = 2131558461;
    public static int design_navigation_item_header = 2131558462;
    public static int design_navigation_item_separator = 2131558463;
    public static int design_navigation_item_subheader = 2131558464;
    public static int design_navigation_menu = 2131558465;
    public static int design_navigation_menu_item = 2131558466;
    public static int design_text_input_end_icon = 2131558467;
    public static int design_text_input_start_icon = 2131558468;
    /**
     * The 11 exo_ entries continue straight on from 2131558469 to 2131558479.
     */
    public static int exo_list_divider = 2131558469;
    public static int exo_player_control_view = 2131558470;
    public static int exo_player_view = 2131558471;
    public static int exo_styled_player_control_ffwd_button = 2131558472;
    public static int exo_styled_player_control_rewind_button = 2131558473;
    public static int exo_styled_player_control_view = 2131558474;
    public static int exo_styled_player_view = 2131558475;
    public static int exo_styled_settings_list = 2131558476;
    public static int exo_styled_settings_list_item = 2131558477;
    public static int exo_styled_sub_settings_list_item = 2131558478;
    public static int exo_track_selection_dialog = 2131558479;
    /**
     * expand_button takes 2131558480, and then 2131558481 is skipped before
     * fingerprint_dialog_layout.
     */
    public static int expand_button = 2131558480;
    public static int fingerprint_dialog_layout = 2131558482;
    /**
     * The fragment_ entries are spread out. 2131558483 to 2131558491 are unused here, and four
     * consecutive values follow from 2131558492. After that, the jumps to 2131558501 and then to
     * 2131558518 leave gaps of five and sixteen values.
     */
    public static int fragment_customer_detail = 2131558492;
    public static int fragment_customer_property_list = 2131558493;
    public static int fragment_customer_requestinfo = 2131558494;
    public static int fragment_customergroup_detail = 2131558495;
    public static int fragment_leadqualification = 2131558501;
    public static int fragment_subscriptions = 2131558518;
    /**
     * fragment_whatsnew comes after a skip of 2131558519. The hsdp_, image and ime_ pairs then
     * fill 2131558521 to 2131558526 one by one.
     */
    public static int fragment_whatsnew = 2131558520;
    public static int hsdp_service_prism_with_loading_indicator = 2131558521;
    public static int hsdp_shim_activity = 2131558522;
    public static int image = 2131558523;
    public static int image_frame = 2131558524;
    public static int ime_base_split_test_activity = 2131558525;
    public static int ime_secondary_split_test_activity = 2131558526;
    /**
     * item_agency_map sits alone at 2131558528 after the skipped 2131558527. The next item_ value,
     * 2131558535, leaves six numbers free.
     */
    public static int item_agency_map = 2131558528;
    public static int item_classifiedsection_classified = 2131558535;
    public static int item_classifiedsection_customer = 2131558536;
    public static int item_classifiedsection_smallclassified = 2131558537;
    /**
     * item_customer at 2131558542 follows a gap of four values, 2131558538 to 2131558541. The
     * expandablesection trio after it starts after a further gap of three, at 2131558546.
     */
    public static int item_customer = 2131558542;
    public static int item_expandablesection_header = 2131558546;
    public static int item_expandablesection_row = 2131558547;
    public static int item_expandablesection_separator = 2131558548;
    /**
     * The six leadqualification entries take the consecutive values 2131558561 to 2131558566,
     * after twelve unused numbers starting at 2131558549.
     */
    public static int item_leadqualification_header = 2131558561;
    public static int item_leadqualification_seeker = 2131558562;
    public static int item_leadqualification_title = 2131558563;
    public static int item_leadqualification_usage = 2131558564;
    public static int item_leadqualification_validate = 2131558565;
    public static int item_leadqualification_visits = 2131558566;
    /**
     * From item_requestinfo_customer at 2131558572, the values run without a break to
     * item_resultlist_topspot at 2131558585, fourteen fields in all.
     */
    public static int item_requestinfo_customer = 2131558572;
    public static int item_result_codenotfound = 2131558573;
    public static int item_result_extralarge = 2131558574;
    public static int item_result_large = 2131558575;
    public static int item_result_medium = 2131558576;
    public static int item_resultlist_ad = 2131558577;
    public static int item_resultlist_adfocus = 2131558578;
    public static int item_resultlist_adim = 2131558579;
    public static int item_resultlist_adim_xl = 2131558580;
    public static int item_resultlist_admax = 2131558581;
    public static int item_resultlist_agency_stories = 2131558582;
    public static int item_resultlist_hidden_error = 2131558583;
    public static int item_resultlist_pagination = 2131558584;
    public static int item_resultlist_topspot = 2131558585;
    /**
     * 2131558586 is skipped before item_spinner_dropdown. The subscriptions trio and item_whatsnew
     * then continue by one to 2131558591.
     */
    public static int item_spinner_dropdown = 2131558587;
    public static int item_subscriptions_subtopic = 2131558588;
    public static int item_subscriptions_subtopicgroup = 2131558589;
    public static int item_subscriptions_topic = 2131558590;
    public static int item_whatsnew = 2131558591;
    /**
     * The layout_ group is the least regular. After 2131558592 and 2131558593 are skipped, gaps of
     * one, seven, three, three and three values separate layout_all_divider,
     * layout_classifieds_section, layout_error_nosavedsearches, layout_loaderanderror,
     * layout_numberpicker_all and layout_requestinfo.
     */
    public static int layout_all_adfocus = 2131558594;
    public static int layout_all_admax = 2131558595;
    public static int layout_all_divider = 2131558596;
    public static int layout_classifieds_section = 2131558598;
    public static int layout_error_nosavedsearches = 2131558606;
    public static int layout_loaderanderror = 2131558610;
    public static int layout_numberpicker_all = 2131558614;
    public static int layout_requestinfo = 2131558618;
    /**
     * From layout_requestinfo at 2131558618 through layout_resultitemsmall_maininfosection at
     * 2131558624, the values are consecutive.
     */
    public static int layout_requestinfo_messagetype = 2131558619;
    public static int layout_resendvalidationemail = 2131558620;
    public static int layout_result_flags = 2131558621;
    public static int layout_result_flags_peb = 2131558622;
    public static int layout_resultitem_maininfosection = 2131558623;
    public static int layout_resultitemsmall_maininfosection = 2131558624;
    /**
     * Single skips of 2131558625 and 2131558628 fall on either side of layout_save_search_banner.
     */
    public static int layout_sales_pitch_message = 2131558626;
    public static int layout_save_search_banner = 2131558627;
    public static int layout_saveicon = 2131558629;
    /**
     * layout_seemore at 2131558679 comes after the widest gap here, 49 unused values from
     * 2131558630 to 2131558678. From this field to row_customer_opening_hour at 2131558781 there
     * is no gap at all: 103 fields take 103 consecutive values.
     */
    public static int layout_seemore = 2131558679;
    public static int layout_sponsored_info = 2131558680;
    public static int layout_sponsored_tooltip = 2131558681;
    public static int lyt_call_to_action = 2131558682;
    public static int lyt_close = 2131558683;
    public static int lyt_countdown_circle_overlay = 2131558684;
    public static int lyt_skip = 2131558685;
    public static int lyt_sound = 2131558686;
    public static int lyt_watch_again = 2131558687;
    /**
     * The nine m3_ entries run 2131558688 to 2131558696, right after the six lyt_ entries. The
     * m3expressive_, material_ and modal entries carry on by one up to 2131558714.
     */
    public static int m3_alert_dialog = 2131558688;
    public static int m3_alert_dialog_actions = 2131558689;
    public static int m3_alert_dialog_title = 2131558690;
    public static int m3_auto_complete_simple_item = 2131558691;
    public static int m3_button_group_overflow_button = 2131558692;
    public static int m3_navigation_menu_divider = 2131558693;
    public static int m3_navigation_menu_subheader = 2131558694;
    public static int m3_overflow_linear_layout_overflow_button = 2131558695;
    public static int m3_side_sheet_dialog = 2131558696;
    public static int m3expressive_alert_dialog = 2131558697;
    public static int m3expressive_alert_dialog_title = 2131558698;
    public static int material_chip_input_combo = 2131558699;
    public static int material_clock_display = 2131558700;
    public static int material_clock_display_divider = 2131558701;
    public static int material_clock_period_toggle = 2131558702;
    public static int material_clock_period_toggle_land = 2131558703;
    public static int material_clockface_textview = 2131558704;
    public static int material_clockface_view = 2131558705;
    public static int material_radial_view_group = 2131558706;
    public static int material_textinput_timepicker = 2131558707;
    public static int material_time_chip = 2131558708;
    public static int material_time_input = 2131558709;
    public static int material_timepicker = 2131558710;
    public static int material_timepicker_dialog = 2131558711;
    public static int material_timepicker_textinput_display = 2131558712;
    public static int modal = 2131558713;
    public static int modal_portrait_inner = 2131558714;
    /**
     * The 32 mtrl_ entries take 2131558715 to 2131558746. For example, mtrl_calendar_day is the
     * eighth, so 2131558715 + 7 = 2131558722.
     */
    public static int mtrl_alert_dialog = 2131558715;
    public static int mtrl_alert_dialog_actions = 2131558716;
    public static int mtrl_alert_dialog_title = 2131558717;
    public static int mtrl_alert_select_dialog_item = 2131558718;
    public static int mtrl_alert_select_dialog_multichoice = 2131558719;
    public static int mtrl_alert_select_dialog_singlechoice = 2131558720;
    public static int mtrl_auto_complete_simple_item = 2131558721;
    public static int mtrl_calendar_day = 2131558722;
    public static int mtrl_calendar_day_of_week = 2131558723;
    public static int mtrl_calendar_days_of_week = 2131558724;
    public static int mtrl_calendar_horizontal = 2131558725;
    public static int mtrl_calendar_month = 2131558726;
    public static int mtrl_calendar_month_labeled = 2131558727;
    public static int mtrl_calendar_month_navigation = 2131558728;
    public static int mtrl_calendar_months = 2131558729;
    public static int mtrl_calendar_vertical = 2131558730;
    public static int mtrl_calendar_year = 2131558731;
    public static int mtrl_layout_snackbar = 2131558732;
    public static int mtrl_layout_snackbar_include = 2131558733;
    public static int mtrl_navigation_rail_item = 2131558734;
    public static int mtrl_picker_actions = 2131558735;
    public static int mtrl_picker_dialog = 2131558736;
    public static int mtrl_picker_fullscreen = 2131558737;
    public static int mtrl_picker_header_dialog = 2131558738;
    public static int mtrl_picker_header_fullscreen = 2131558739;
    public static int mtrl_picker_header_selection_text = 2131558740;
    public static int mtrl_picker_header_title_text = 2131558741;
    public static int mtrl_picker_header_toggle = 2131558742;
    public static int mtrl_picker_text_input_date = 2131558743;
    public static int mtrl_picker_text_input_date_range = 2131558744;
    public static int mtrl_search_bar = 2131558745;
    public static int mtrl_search_view = 2131558746;
    /**
     * The 15 notification_ entries follow at once, 2131558747 to 2131558761. offline_ads_dialog,
     * opt_out_ad_view and popup_rating keep the same step.
     */
    public static int notification_action = 2131558747;
    public static int notification_action_tombstone = 2131558748;
    public static int notification_media_action = 2131558749;
    public static int notification_media_cancel_action = 2131558750;
    public static int notification_template_big_media = 2131558751;
    public static int notification_template_big_media_custom = 2131558752;
    public static int notification_template_big_media_narrow = 2131558753;
    public static int notification_template_big_media_narrow_custom = 2131558754;
    public static int notification_template_custom_big = 2131558755;
    public static int notification_template_icon_group = 2131558756;
    public static int notification_template_lines_media = 2131558757;
    public static int notification_template_media = 2131558758;
    public static int notification_template_media_custom = 2131558759;
    public static int notification_template_part_chronometer = 2131558760;
    public static int notification_template_part_time = 2131558761;
    public static int offline_ads_dialog = 2131558762;
    public static int opt_out_ad_view = 2131558763;
    public static int popup_rating = 2131558764;
    /**
     * The 16 preference entries run 2131558765 to 2131558780. row_customer_opening_hour then ends
     * the unbroken run at 2131558781.
     */
    public static int preference = 2131558765;
    public static int preference_category = 2131558766;
    public static int preference_category_material = 2131558767;
    public static int preference_dialog_edittext = 2131558768;
    public static int preference_dropdown = 2131558769;
    public static int preference_dropdown_material = 2131558770;
    public static int preference_information = 2131558771;
    public static int preference_information_material = 2131558772;
    public static int preference_list_fragment = 2131558773;
    public static int preference_material = 2131558774;
    public static int preference_recyclerview = 2131558775;
    public static int preference_widget_checkbox = 2131558776;
    public static int preference_widget_seekbar = 2131558777;
    public static int preference_widget_seekbar_material = 2131558778;
    public static int preference_widget_switch = 2131558779;
    public static int preference_widget_switch_compat = 2131558780;
    public static int row_customer_opening_hour = 2131558781;
    /**
     * After that run, six values (2131558782 to 2131558787) are unused before sdk_loading_panel.
     * One more skip, 2131558789, comes before the select_dialog_ trio.
     */
    public static int sdk_loading_panel = 2131558788;
    public static int select_dialog_item_material = 2131558790;
    public static int select_dialog_multichoice_material = 2131558791;
    public static int select_dialog_singlechoice_material = 2131558792;
    /**
     * These two entries extend the select_dialog_ run to 2131558794.
     */
    public static int support_simple_spinner_dropdown_item = 2131558793;
    public static int ua_activity_wallet_loading = 2131558794;
    /**
     * The uc_ group starts after 19 unused values (2131558795 to 2131558813). It then holds 20
     * consecutive values, 2131558814 to 2131558833, in name order.
     */
    public static int uc_button = 2131558814;
    public static int uc_card = 2131558815;
    public static int uc_card_extra_switch = 2131558816;
    public static int uc_card_section_entry = 2131558817;
    public static int uc_card_section_toggle_entry = 2131558818;
    public static int uc_controller_id = 2131558819;
    public static int uc_cookie_card = 2131558820;
    public static int uc_cookie_dialog = 2131558821;
    public static int uc_exempt_action = 2131558822;
    public static int uc_footer = 2131558823;
    public static int uc_header = 2131558824;
    public static int uc_header_items_center = 2131558825;
    public static int uc_header_items_left = 2131558826;
    public static int uc_header_items_right = 2131558827;
    public static int uc_header_language_picker = 2131558828;
    public static int uc_history_table = 2131558829;
    public static int uc_history_table_row = 2131558830;
    public static int uc_layer = 2131558831;
    public static int uc_link = 2131558832;
    public static int uc_tag = 2131558833;
    /**
     * The view_ entries skip 2131558834, and later 2131558838 and 2131558839. The last five, from
     * view_markerprice, are consecutive up to 2131558844, the largest value here.
     */
    public static int view_expandabletextview = 2131558835;
    public static int view_flagsection = 2131558836;
    public static int view_loading_container = 2131558837;
    public static int view_markerprice = 2131558840;
    public static int view_pinmap = 2131558841;
    public static int view_pinmap_agency = 2131558842;
    public static int view_pinmap_with_sparkle = 2131558843;
    public static int view_pinmap_withheart = 2131558844;
}
