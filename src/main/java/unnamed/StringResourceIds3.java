/*
 * Maps string resource names to integer ids through 251 public static int fields whose values rise
 * strictly down the list, from 2132017163 to 2132018941. The fields are not final, so any code can
 * reassign one at run time and later reads see the new value. Names sharing a prefix mostly sit on
 * runs of consecutive ids, and no field here holds the values skipped between runs.
 */
package unnamed;

public final class StringResourceIds3 {
    /**
     * The 27 abc_ fields take consecutive ids 2132017163 through 2132017189; the last minus the
     * first is 26, one step per field after the first.
     */
    public static int abc_action_bar_home_description = 2132017163;
    public static int abc_action_bar_up_description = 2132017164;
    public static int abc_action_menu_overflow_description = 2132017165;
    public static int abc_action_mode_done = 2132017166;
    public static int abc_activity_chooser_view_see_all = 2132017167;
    public static int abc_activitychooserview_choose_application = 2132017168;
    public static int abc_capital_off = 2132017169;
    public static int abc_capital_on = 2132017170;
    /**
     * The nine abc_menu_ fields form their own unbroken stretch, 2132017171 to 2132017179.
     */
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
     * The three androidx_ ids, 2132017272 to 2132017274, follow the abc_ run after 82 skipped
     * values, 2132017190 through 2132017271.
     */
    public static int androidx_compose_foundation_autofill = 2132017272;
    public static int androidx_compose_ui_autofill = 2132017273;
    public static int androidx_startup = 2132017274;
    /**
     * From here single ids are spaced unevenly: app_display_language is 18 above the androidx_
     * run's end, and asterisk is 11 further on.
     */
    public static int app_display_language = 2132017292;
    public static int asterisk = 2132017303;
    /**
     * The seven call_notification_ fields run without gaps from 2132017358 to 2132017364, a span
     * of six steps.
     */
    public static int call_notification_answer_action = 2132017358;
    public static int call_notification_answer_video_action = 2132017359;
    public static int call_notification_decline_action = 2132017360;
    public static int call_notification_hang_up_action = 2132017361;
    public static int call_notification_incoming_text = 2132017362;
    public static int call_notification_ongoing_text = 2132017363;
    public static int call_notification_screening_text = 2132017364;
    /**
     * close_drawer and close_sheet are adjacent ids, 41 above the call_notification_ run's end.
     */
    public static int close_drawer = 2132017405;
    public static int close_sheet = 2132017406;
    /**
     * default_error_message and default_popup_window_title differ by 2, and no field here holds
     * 2132017520 between them.
     */
    public static int default_error_message = 2132017519;
    public static int default_popup_window_title = 2132017521;
    /**
     * dropdown_menu sits directly below the ds_ run, so 2132017558 through 2132017646 form one
     * unbroken block of 89 values.
     */
    public static int dropdown_menu = 2132017558;
    /**
     * The 88 ds_ fields cover 2132017559 to 2132017646 with no gaps; the span of 87 between first
     * and last matches the 88 lines.
     */
    public static int ds_addFavorite_alt = 2132017559;
    public static int ds_back_alt = 2132017560;
    public static int ds_button_next = 2132017561;
    public static int ds_button_previous = 2132017562;
    public static int ds_cancel = 2132017563;
    public static int ds_changeCountryCode_hint = 2132017564;
    public static int ds_chartMetricAccessibility_label = 2132017565;
    public static int ds_chartNoData_text = 2132017566;
    public static int ds_chartSelectedPointAccessibility_label = 2132017567;
    public static int ds_chartValueAccessibility_label = 2132017568;
    public static int ds_classifiedDeleted_text = 2132017569;
    public static int ds_classifiedImageLoadingError_text = 2132017570;
    public static int ds_classifiedNoImage_text = 2132017571;
    public static int ds_clear_alt = 2132017572;
    public static int ds_close_alt = 2132017573;
    public static int ds_collapse_alt = 2132017574;
    public static int ds_contacted = 2132017575;
    public static int ds_countryCode = 2132017576;
    public static int ds_countryCodeSelectionNavigation_alt = 2132017577;
    public static int ds_countryCodeSelection_select_country_code_alt = 2132017578;
    public static int ds_currentCounterValue_alt = 2132017579;
    public static int ds_dateFieldSelectDate_altAction = 2132017580;
    public static int ds_decreaseCounter_alt = 2132017581;
    public static int ds_deleteSearchBarContent_alt = 2132017582;
    public static int ds_emailAddress = 2132017583;
    public static int ds_emailAddressPlaceholder = 2132017584;
    public static int ds_enterValidCode_error = 2132017585;
    public static int ds_enterVerificationCode_alt = 2132017586;
    public static int ds_errorMessage_alt = 2132017587;
    public static int ds_expand_alt = 2132017588;
    public static int ds_external_link_alt = 2132017589;
    public static int ds_fieldOptionalLabel = 2132017590;
    public static int ds_fieldSuffix_alt = 2132017591;
    public static int ds_fillCounterPrefix_alt = 2132017592;
    public static int ds_floorSelectionGroundFloor = 2132017593;
    public static int ds_floorSelection_error = 2132017594;
    public static int ds_floorSelection_subtitle = 2132017595;
    public static int ds_floorSelection_title = 2132017596;
    public static int ds_hidePassword_alt = 2132017597;
    public static int ds_image_slider_alt = 2132017598;
    public static int ds_inProgress_alt = 2132017599;
    public static int ds_increaseCounter_alt = 2132017600;
    public static int ds_infoMessage_alt = 2132017601;
    /**
     * Within a run the ids follow the listing order, which puts uppercase letters before
     * underscores before lowercase, as these three ds_invalid fields show.
     */
    public static int ds_invalidFormPrefix_alt = 2132017602;
    public static int ds_invalidFormat = 2132017603;
    public static int ds_invalid_alt = 2132017604;
    public static int ds_loading_alt = 2132017605;
    public static int ds_mandatory_alt = 2132017606;
    public static int ds_mapLayerSheetSatelliteLayer_title = 2132017607;
    public static int ds_mapLayerSheetStandardLayer_title = 2132017608;
    public static int ds_mapLayerSheet_text = 2132017609;
    public static int ds_mapLayerSheet_title = 2132017610;
    public static int ds_moreInfo_alt = 2132017611;
    public static int ds_new = 2132017612;
    public static int ds_noNetworkConnection_message = 2132017613;
    public static int ds_noNetworkConnection_title = 2132017614;
    public static int ds_ok = 2132017615;
    public static int ds_open_alt = 2132017616;
    public static int ds_optional_alt = 2132017617;
    public static int ds_page_alt = 2132017618;
    public static int ds_phoneNumber = 2132017619;
    public static int ds_phoneNumberFieldSelectNumber_alt = 2132017620;
    public static int ds_phoneNumberPlaceholder = 2132017621;
    public static int ds_phoneNumberWithoutPrefix_alt = 2132017622;
    public static int ds_popUp_alt = 2132017623;
    public static int ds_ratingReviewsCount = 2132017624;
    public static int ds_ratingWithReviewsCount_alt = 2132017625;
    public static int ds_rating_alt = 2132017626;
    public static int ds_refresh = 2132017627;
    public static int ds_remove = 2132017628;
    public static int ds_removeFavorite_alt = 2132017629;
    public static int ds_remove_alt = 2132017630;
    public static int ds_retry = 2132017631;
    public static int ds_searchCountryCode_hint = 2132017632;
    public static int ds_select_alt = 2132017633;
    public static int ds_selectionInGroupPrefix_alt = 2132017634;
    public static int ds_share_alt = 2132017635;
    public static int ds_showPassword_alt = 2132017636;
    public static int ds_successMessage_alt = 2132017637;
    public static int ds_tabPrefix_alt = 2132017638;
    public static int ds_technicalError_message = 2132017639;
    public static int ds_technicalError_title = 2132017640;
    public static int ds_textfieldHelperCount_alt = 2132017641;
    public static int ds_textfieldLabel_alt = 2132017642;
    public static int ds_textfieldText_alt = 2132017643;
    public static int ds_unselect_alt = 2132017644;
    public static int ds_viewed = 2132017645;
    public static int ds_warningMessage_alt = 2132017646;
    /**
     * in_progress and indeterminate are five apart, after 259 skipped values that follow the ds_
     * run.
     */
    public static int in_progress = 2132017906;
    public static int indeterminate = 2132017911;
    /**
     * The 66 m3c_ fields span 2132018049 to 2132018114 without gaps; first and last differ by 65.
     */
    public static int m3c_bottom_sheet_collapse_description = 2132018049;
    public static int m3c_bottom_sheet_dismiss_description = 2132018050;
    public static int m3c_bottom_sheet_drag_handle_description = 2132018051;
    public static int m3c_bottom_sheet_expand_description = 2132018052;
    public static int m3c_bottom_sheet_pane_title = 2132018053;
    /**
     * Inside that run the 31 m3c_date_ fields take 2132018054 through 2132018084.
     */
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
    /**
     * The 16 m3c_time_ fields continue from 2132018095 through 2132018110.
     */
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
    /**
     * The six mediaUpload_ fields take 2132018159 to 2132018164, 45 above the m3c_ run's end.
     */
    public static int mediaUpload_addPhotoDialog_title = 2132018159;
    public static int mediaUpload_cameraPermissionDialog_title = 2132018160;
    public static int mediaUpload_chooseFromLibrary_action = 2132018161;
    public static int mediaUpload_close_action = 2132018162;
    public static int mediaUpload_settings_action = 2132018163;
    public static int mediaUpload_takeAPhoto_action = 2132018164;
    /**
     * navigation_menu and not_selected are 42 apart.
     */
    public static int navigation_menu = 2132018306;
    public static int not_selected = 2132018348;
    /**
     * The 19 ownerhub_ fields fill 2132018410 to 2132018428 in one unbroken run, the ten card
     * fields first, ending at 2132018419.
     */
    public static int ownerhub_cardAppraisalNoPlanRenting_subtitle = 2132018410;
    public static int ownerhub_cardAppraisalNoPlans_title = 2132018411;
    public static int ownerhub_cardEstimateNoPlans_subtitle = 2132018412;
    public static int ownerhub_cardEstimate_title = 2132018413;
    public static int ownerhub_cardExpertStandard_subtitle = 2132018414;
    public static int ownerhub_cardExpert_title = 2132018415;
    public static int ownerhub_cardManage_subtitle = 2132018416;
    public static int ownerhub_cardManage_title = 2132018417;
    public static int ownerhub_cardPublishHesitatingNoPlan_subtitle = 2132018418;
    public static int ownerhub_cardPublish_title = 2132018419;
    /**
     * The ownerhub_ action, hub and section fields carry the same run on from 2132018420.
     */
    public static int ownerhub_estimate_action = 2132018420;
    public static int ownerhub_hub_title = 2132018421;
    public static int ownerhub_onboardingEstimate_action = 2132018422;
    public static int ownerhub_onboardingExpert_action = 2132018423;
    public static int ownerhub_onboardingManage_action = 2132018424;
    public static int ownerhub_onboardingPublish_action = 2132018425;
    public static int ownerhub_publish_action = 2132018426;
    public static int ownerhub_sectionManage_title = 2132018427;
    public static int ownerhub_sectionPrimaryNoPlan_title = 2132018428;
    /**
     * range_end is one id below range_start.
     */
    public static int range_end = 2132018512;
    public static int range_start = 2132018513;
    /**
     * search_menu_title, selected and snackbar_pane_title are spaced 18 and then 54 ids apart.
     */
    public static int search_menu_title = 2132018605;
    public static int selected = 2132018623;
    public static int snackbar_pane_title = 2132018677;
    /**
     * The three state_ fields are consecutive, 2132018696 to 2132018698;
     * status_bar_notification_info_overflow then skips 2132018699.
     */
    public static int state_empty = 2132018696;
    public static int state_off = 2132018697;
    public static int state_on = 2132018698;
    public static int status_bar_notification_info_overflow = 2132018700;
    /**
     * switch_role and tab are adjacent; template_percent is 7 above tab, and
     * textfield_helper_count is 10 above that.
     */
    public static int switch_role = 2132018720;
    public static int tab = 2132018721;
    public static int template_percent = 2132018728;
    public static int textfield_helper_count = 2132018738;
    /**
     * tooltip_description, tooltip_label and top_bar_icon_content_description take three
     * consecutive ids starting at 2132018764.
     */
    public static int tooltip_description = 2132018764;
    public static int tooltip_label = 2132018765;
    public static int top_bar_icon_content_description = 2132018766;
    /**
     * The eight weblink_ fields run from 2132018934 to 2132018941, the highest ids in the list and
     * 168 above top_bar_icon_content_description.
     */
    public static int weblink_estimation_host = 2132018934;
    /**
     * Paths and patterns each come in en, fr and nl forms on three consecutive ids: paths
     * 2132018935 to 2132018937, patterns 2132018938 to 2132018940.
     */
    public static int weblink_estimation_path_en = 2132018935;
    public static int weblink_estimation_path_fr = 2132018936;
    public static int weblink_estimation_path_nl = 2132018937;
    public static int weblink_estimation_pattern_en = 2132018938;
    public static int weblink_estimation_pattern_fr = 2132018939;
    public static int weblink_estimation_pattern_nl = 2132018940;
    public static int weblink_owner_tab_host = 2132018941;
}
