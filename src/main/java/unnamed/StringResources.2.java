package unnamed;

/** String resource identifiers. */
public final class StringResources {

  /**
   * These fields are `static` but not `final`, so they are not compile-time constants. They cannot
   * be used as `case` labels in a `switch` or in annotation values. A `switch` over resource ids
   * has to be written as an if/else chain. Each field holds only an integer id; the text is looked
   * up at runtime through the platform's resource lookup for the current locale.
   */
  public static int EPC_A = 2132017152;

  public static int EPC_A_plus = 2132017153;

  public static int EPC_A_plus_plus = 2132017154;

  public static int EPC_B = 2132017155;

  public static int EPC_C = 2132017156;

  public static int EPC_D = 2132017157;

  public static int EPC_E = 2132017158;

  public static int EPC_F = 2132017159;

  public static int EPC_G = 2132017160;

  /**
   * Ids are not contiguous. For example, `EPC_G` is 2132017160 and this field is 2132017162, so no
   * code should step from one id to the next by adding 1.
   */
  public static int a_new_update_is_available = 2132017162;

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

  public static int about = 2132017190;

  /**
   * Another gap: `about` is 2132017190 and `abroad` is 2132017192. Only the values listed here are
   * meaningful ids.
   */
  public static int abroad = 2132017192;

  public static int access_door_count = 2132017194;

  public static int accessible_with_fixed_stairs = 2132017195;

  public static int account_deactivated = 2132017199;

  public static int activate_location = 2132017202;

  public static int active = 2132017203;

  public static int ad_reporting_action = 2132017204;

  public static int ad_reporting_provider = 2132017205;

  public static int ad_reporting_text = 2132017206;

  public static int ad_reporting_title = 2132017207;

  public static int add = 2132017210;

  public static int add_a_new_invoice_address = 2132017211;

  public static int add_search_path = 2132017212;

  public static int address = 2132017213;

  public static int address_client_info = 2132017214;

  public static int adfocus_title = 2132017215;

  public static int adims_homepage_title = 2132017216;

  public static int adjudication_price = 2132017217;

  public static int adjust_app_token = 2132017218;

  public static int ads_id_propertydetail_buy = 2132017219;

  public static int ads_id_propertydetail_rent = 2132017220;

  public static int ads_id_resultlist_buy = 2132017221;

  public static int ads_id_resultlist_rent = 2132017222;

  public static int advice_about_real_estate = 2132017224;

  public static int agency = 2132017225;

  public static int agency_in_the_spotlight_subtitle = 2132017227;

  public static int agency_story_content_content_description = 2132017228;

  public static int agency_story_count_content_description = 2132017229;

  public static int agency_story_location_content_description = 2132017230;

  public static int agency_story_name_content_description = 2132017231;

  public static int agency_story_slide_content_description = 2132017232;

  public static int agricultural_area = 2132017234;

  public static int air_conditioning = 2132017235;

  public static int airship_app_key = 2132017236;

  public static int airship_app_secret = 2132017237;

  public static int alert_me_similar_properties = 2132017240;

  public static int alert_me_similar_properties_info = 2132017241;

  public static int alert_me_similar_properties_tooltip = 2132017242;

  public static int alerted_about_new_matching_properties = 2132017243;

  public static int all_aalst = 2132017244;

  public static int all_antwerp = 2132017245;

  public static int all_brugge = 2132017246;

  public static int all_brussels = 2132017247;

  public static int all_building_conditions = 2132017248;

  public static int all_charleroi = 2132017249;

  public static int all_gent = 2132017250;

  public static int all_hasselt = 2132017251;

  public static int all_kind = 2132017252;

  public static int all_leuven = 2132017253;

  public static int all_liege = 2132017254;

  public static int all_mechelen = 2132017255;

  public static int all_mons = 2132017256;

  public static int all_namur = 2132017257;

  public static int all_subtypes = 2132017259;

  /**
   * Fields are ordered by name, not by value. For example, `all_subtypes` is 2132017259 and `and`
   * is 2132017264. Sorting by id gives a different order than reading the file.
   */
  public static int and = 2132017264;

  public static int and_manage_the_sale_of_this_property = 2132017265;

  public static int and_sell_at_the_right_price = 2132017266;

  /**
   * In this stretch the numeric order and the name order part ways.
   * `androidx_credentials_TYPE_PUBLIC_KEY_CREDENTIAL` (2132017271) is listed after ids 2132017272
   * and 2132017273, so nothing should assume that ids rise with position in this file.
   */
  public static int android_credentials_TYPE_PASSWORD_CREDENTIAL = 2132017267;

  public static int android_go_to_settings = 2132017268;

  public static int android_location_permission_message = 2132017269;

  public static int android_notifications_permission_message = 2132017270;

  public static int androidx_compose_foundation_autofill = 2132017272;

  public static int androidx_compose_ui_autofill = 2132017273;

  /**
   * This is the one field placed out of numeric order: its id is smaller than that of the two
   * fields just above it.
   */
  public static int androidx_credentials_TYPE_PUBLIC_KEY_CREDENTIAL = 2132017271;

  public static int androidx_startup = 2132017274;

  public static int annually = 2132017275;

  public static int annuitants_ages = 2132017276;

  public static int annuitants_count = 2132017277;

  public static int another_type_of_area = 2132017278;

  public static int any = 2132017279;

  public static int apartment = 2132017280;

  public static int apartment_block = 2132017281;

  public static int apartment_building = 2132017282;

  public static int apartment_group = 2132017283;

  public static int app_display_language = 2132017292;

  public static int app_name = 2132017293;

  public static int appbar_scrolling_view_behavior = 2132017294;

  public static int area_of_landscape_interest = 2132017296;

  public static int area_on_the_map = 2132017297;

  public static int area_selected = 2132017298;

  public static int armored_door = 2132017299;

  public static int around_me_section_title = 2132017300;

  public static int as_built_plan = 2132017301;

  public static int as_new = 2132017302;

  public static int asterisk = 2132017303;

  public static int at_delivery = 2132017304;

  public static int attic = 2132017305;

  public static int attic_surface = 2132017306;

  public static int availability = 2132017307;

  public static int available = 2132017308;

  public static int available_date = 2132017309;

  public static int back = 2132017310;

  public static int bare_ownership = 2132017311;

  public static int barge = 2132017312;

  public static int basement = 2132017313;

  public static int basement_surface = 2132017314;

  public static int bathroom_count = 2132017315;

  public static int bd = 2132017316;

  public static int bed_n_breakfast = 2132017317;

  public static int bedroom_has_dressing_room = 2132017318;

  public static int bedroom_surface = 2132017319;

  public static int bedrooms = 2132017320;

  public static int bel_etage = 2132017321;

  public static int benefit_from_free_advice = 2132017322;

  public static int biddit_sale = 2132017323;

  public static int big_pets_allowed = 2132017324;

  public static int billing_address = 2132017325;

  public static int billing_address_deleted = 2132017326;

  public static int boat_cruise = 2132017328;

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

  public static int box = 2132017340;

  public static int breaching_urban_planning_regulation = 2132017342;

  public static int brussels = 2132017343;

  public static int building = 2132017344;

  public static int building_VAT = 2132017345;

  public static int building_condition = 2132017346;

  public static int building_land = 2132017347;

  public static int building_price_excluding_VAT = 2132017348;

  public static int bungalow = 2132017349;

  public static int business = 2132017350;

  public static int cable_tv = 2132017353;

  public static int cadastral_income = 2132017354;

  public static int call = 2132017355;

  public static int call_agency = 2132017356;

  public static int call_anyway = 2132017357;

  public static int call_notification_answer_action = 2132017358;

  public static int call_notification_answer_video_action = 2132017359;

  public static int call_notification_decline_action = 2132017360;

  public static int call_notification_hang_up_action = 2132017361;

  public static int call_notification_incoming_text = 2132017362;

  public static int call_notification_ongoing_text = 2132017363;

  public static int call_notification_screening_text = 2132017364;

  public static int call_timing_preference_afternoon = 2132017365;

  public static int call_timing_preference_anytime = 2132017366;

  public static int call_timing_preference_error = 2132017367;

  public static int call_timing_preference_evening_only = 2132017368;

  public static int call_timing_preference_morning_evening = 2132017369;

  public static int call_timing_preference_morning_only = 2132017370;

  public static int call_timing_preference_weekend_only = 2132017371;

  public static int call_timing_preference_working_hours = 2132017372;

  public static int calling_times = 2132017373;

  public static int campsite = 2132017374;

  public static int can_be_connected = 2132017375;

  public static int cancel = 2132017376;

  public static int cannot_be_connected = 2132017378;

  public static int cannot_create_new_alerts_manage_existing = 2132017379;

  public static int cannot_send_feedback = 2132017380;

  public static int cannot_send_feedback_email_application_not_found = 2132017381;

  public static int carbon = 2132017382;

  public static int carbon_emission = 2132017383;

  public static int card_content_descriptor = 2132017384;

  public static int caretaker = 2132017385;

  public static int casco = 2132017386;

  public static int castle = 2132017387;

  public static int ceiling_height = 2132017388;

  public static int chalet = 2132017389;

  public static int change_alert_frequency_in_saved_searches = 2132017390;

  public static int change_password = 2132017391;

  public static int change_your_password = 2132017392;

  public static int character_counter_content_description = 2132017393;

  public static int character_counter_overflowed_content_description = 2132017394;

  public static int character_counter_pattern = 2132017395;

  public static int cheapest = 2132017396;

  public static int circumscribed_flood_zone = 2132017397;

  public static int circumscribed_waterside_zone = 2132017398;

  public static int classified_not_found = 2132017400;

  public static int classifieds_in_the_spotlight = 2132017401;

  public static int clear_text_end_icon_content_description = 2132017402;

  public static int close_agency_story = 2132017404;

  public static int close_drawer = 2132017405;

  public static int close_sheet = 2132017406;

  public static int collective_water_heater = 2132017407;

  public static int commercial = 2132017410;

  public static int commercial_premises = 2132017411;

  public static int commercial_villa = 2132017412;

  public static int common_google_play_services_enable_button = 2132017413;

  public static int common_google_play_services_enable_text = 2132017414;

  public static int common_google_play_services_enable_title = 2132017415;

  public static int common_google_play_services_install_button = 2132017416;

  public static int common_google_play_services_install_text = 2132017417;

  public static int common_google_play_services_install_title = 2132017418;

  public static int common_google_play_services_notification_channel_name = 2132017419;

  public static int common_google_play_services_notification_ticker = 2132017420;

  public static int common_google_play_services_unknown_issue = 2132017421;

  public static int common_google_play_services_unsupported_text = 2132017422;

  public static int common_google_play_services_update_button = 2132017423;

  public static int common_google_play_services_update_text = 2132017424;

  public static int common_google_play_services_update_title = 2132017425;

  public static int common_google_play_services_updating_text = 2132017426;

  public static int common_google_play_services_wear_update_text = 2132017427;

  public static int common_open_on_phone = 2132017428;

  public static int common_signin_button_text = 2132017429;

  public static int common_signin_button_text_long = 2132017430;

  public static int commune_postal_code = 2132017431;

  public static int communications_sent_by_immoweb = 2132017432;

  public static int community = 2132017433;

  public static int company_name = 2132017434;

  public static int compartmentalized = 2132017435;

  public static int concrete = 2132017436;

  public static int confirm = 2132017437;

  public static int confirm_account_deactivation = 2132017438;

  public static int confirm_device_credential_password = 2132017439;

  public static int confirm_new_password = 2132017440;

  public static int confirm_password = 2132017441;

  public static int connected = 2132017443;

  public static int consent_agree_immoweb_contacted_phone = 2132017444;

  public static int consent_agree_immoweb_contacted_phone_title = 2132017445;

  public static int consent_agree_immoweb_electronic_communications = 2132017446;

  public static int consent_agree_immoweb_electronic_communications_title = 2132017447;

  public static int consent_agree_partners_electronic_communications = 2132017448;

  public static int consent_agree_partners_electronic_communications_title = 2132017449;

  public static int consent_building_a_property = 2132017450;

  public static int consent_buying_a_property = 2132017451;

  public static int consent_events_about_investing_in_real_estate = 2132017452;

  public static int consent_evolution_of_the_real_estate_market = 2132017453;

  public static int consent_investing_in_real_estate = 2132017454;

  public static int consent_invitations_events_beta_testing_community = 2132017455;

  public static int consent_invitations_free_tickets_events_partner = 2132017456;

  public static int consent_invitations_participate_contests_immoweb = 2132017457;

  public static int consent_invitations_rewards_tests_new_web_mobile_services_at_immoweb = 2132017458;

  public static int consent_landlords_rights_and_obligations = 2132017459;

  public static int consent_new_build_opportunities_events = 2132017460;

  public static int consent_new_immoweb_products_and_services = 2132017461;

  public static int consent_opportunities_financing_my_property = 2132017462;

  public static int consent_opportunities_related_to_new_build = 2132017463;

  public static int consent_other_products_services_my_property = 2132017464;

  public static int consent_promotional_offers_immoweb_products_services = 2132017465;

  public static int consent_real_estate_news_my_region = 2132017466;

  public static int consent_renting_a_property = 2132017467;

  public static int consent_selling_a_property = 2132017468;

  public static int consent_surveys_immoweb_products_services_invitations_to_participate = 2132017469;

  public static int consent_surveys_real_estate_market_invitations_to_participate = 2132017470;

  public static int consent_tenants_right_and_obligations = 2132017471;

  public static int consent_tips_for_landlords = 2132017472;

  public static int consent_tips_for_movers = 2132017473;

  public static int consent_webinars_about_real_state_invitations = 2132017474;

  public static int consentform = 2132017475;

  public static int construction_permit = 2132017477;

  public static int construction_type = 2132017478;

  public static int construction_year = 2132017479;

  public static int constructor = 2132017480;

  public static int contact_an_expert = 2132017482;

  public static int contentDescriptionNotSaved = 2132017483;

  public static int contentDescriptionSaved = 2132017484;

  public static int content_description_password_hidden = 2132017485;

  public static int content_description_password_shown = 2132017486;

  public static int contests = 2132017487;

  public static int continue_label = 2132017488;

  public static int continue_on_website = 2132017489;

  public static int continue_with_google = 2132017490;

  public static int continue_your_search = 2132017491;

  public static int contract_maximum_duration_description = 2132017492;

  public static int cookie_settings = 2132017497;

  public static int copy = 2132017498;

  public static int copy_toast_msg = 2132017499;

  public static int could_not_create_alert_try_again = 2132017500;

  public static int country = 2132017501;

  public static int country_cottage = 2132017502;

  public static int countryside = 2132017503;

  public static int covered_bays_count = 2132017504;

  public static int covered_parking_space = 2132017505;

  public static int create_an_account = 2132017506;

  public static int criteria = 2132017508;

  public static int current_monthly_rental_income = 2132017510;

  public static int current_password = 2132017511;

  public static int customer_detail_path = 2132017512;

  public static int customer_page = 2132017513;

  public static int data_dome_access_key = 2132017514;

  public static int date_of_the_sale = 2132017515;

  public static int deactivate_account = 2132017516;

  public static int deactivate_your_account = 2132017517;

  public static int default_error_message = 2132017519;

  public static int default_error_msg = 2132017520;

  public static int default_popup_window_title = 2132017521;

  public static int delete = 2132017523;

  public static int delete_saved_search_confirmation = 2132017524;

  public static int depending_on_the_tenant = 2132017526;

  public static int deposit_monthly_annuity = 2132017527;

  public static int description = 2132017528;

  public static int dest_title = 2132017529;

  public static int developer_settings_corrupt_access_token = 2132017531;

  public static int developer_settings_corrupt_all_tokens = 2132017532;

  public static int developer_settings_no_token = 2132017533;

  public static int developer_settings_save = 2132017534;

  public static int developer_settings_section_authentication = 2132017535;

  public static int developer_settings_section_feature = 2132017536;

  public static int developer_settings_title = 2132017537;

  public static int developer_settings_tokens_corrupted = 2132017538;

  public static int device_type = 2132017539;

  public static int dining_room = 2132017540;

  public static int dining_room_surface = 2132017541;

  public static int disabled_access = 2132017542;

  public static int discover = 2132017543;

  public static int discover_cities = 2132017544;

  public static int discover_property_types = 2132017545;

  public static int dismiss_button_description = 2132017546;

  public static int district = 2132017547;

  public static int do_it_later = 2132017548;

  public static int do_you_like_immoweb = 2132017549;

  public static int does_not_matter = 2132017550;

  public static int dont_ask_again = 2132017551;

  public static int door_phone = 2132017552;

  public static int double_glazing = 2132017553;

  public static int double_tap_to_go_to_the_agency = 2132017554;

  public static int double_tap_to_go_to_the_photo_gallery = 2132017555;

  public static int dropdown_menu = 2132017558;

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

  public static int duplex = 2132017647;

  public static int dutch_language = 2132017648;

  public static int east = 2132017649;

  public static int economic_activity_area = 2132017650;

  public static int edit = 2132017651;

  public static int edit_email_info = 2132017652;

  public static int edit_profile = 2132017653;

  public static int electric = 2132017654;

  public static int electrical_installation_compliance_certificate = 2132017655;

  public static int electricity_connection = 2132017656;

  public static int email = 2132017657;

  public static int email_not_valid = 2132017659;

  public static int enable_push_notification = 2132017662;

  public static int enable_push_notification_subtitle = 2132017663;

  public static int energy = 2132017664;

  public static int english_language = 2132017665;

  public static int enter_an_immoweb_code = 2132017666;

  public static int epc_description = 2132017668;

  public static int epc_score = 2132017669;

  public static int error = 2132017670;

  public static int error_a11y_label = 2132017671;

  public static int error_icon_content_description = 2132017673;

  public static int estimate_your_property = 2132017676;

  public static int estimated_property_value = 2132017677;

  public static int event_communications = 2132017678;

  public static int exceptional_property = 2132017679;

  public static int excluding_taxes = 2132017680;

  public static int excluding_taxes_short = 2132017681;

  public static int exo_controls_cc_disabled_description = 2132017682;

  public static int exo_controls_cc_enabled_description = 2132017683;

  public static int exo_controls_custom_playback_speed = 2132017684;

  public static int exo_controls_fastforward_description = 2132017685;

  public static int exo_controls_fullscreen_enter_description = 2132017686;

  public static int exo_controls_fullscreen_exit_description = 2132017687;

  public static int exo_controls_hide = 2132017688;

  public static int exo_controls_next_description = 2132017689;

  public static int exo_controls_overflow_hide_description = 2132017690;

  public static int exo_controls_overflow_show_description = 2132017691;

  public static int exo_controls_pause_description = 2132017692;

  public static int exo_controls_play_description = 2132017693;

  public static int exo_controls_playback_speed = 2132017694;

  public static int exo_controls_playback_speed_normal = 2132017695;

  public static int exo_controls_previous_description = 2132017696;

  public static int exo_controls_repeat_all_description = 2132017697;

  public static int exo_controls_repeat_off_description = 2132017698;

  public static int exo_controls_repeat_one_description = 2132017699;

  public static int exo_controls_rewind_description = 2132017700;

  public static int exo_controls_seek_bar_description = 2132017701;

  public static int exo_controls_settings_description = 2132017702;

  public static int exo_controls_show = 2132017703;

  public static int exo_controls_shuffle_off_description = 2132017704;

  public static int exo_controls_shuffle_on_description = 2132017705;

  public static int exo_controls_stop_description = 2132017706;

  public static int exo_controls_time_placeholder = 2132017707;

  public static int exo_controls_vr_description = 2132017708;

  public static int exo_download_completed = 2132017709;

  public static int exo_download_description = 2132017710;

  public static int exo_download_downloading = 2132017711;

  public static int exo_download_failed = 2132017712;

  public static int exo_download_notification_channel_name = 2132017713;

  public static int exo_download_removing = 2132017714;

  public static int exo_item_list = 2132017715;

  public static int exo_track_bitrate = 2132017716;

  public static int exo_track_mono = 2132017717;

  public static int exo_track_resolution = 2132017718;

  public static int exo_track_role_alternate = 2132017719;

  public static int exo_track_role_closed_captions = 2132017720;

  public static int exo_track_role_commentary = 2132017721;

  public static int exo_track_role_supplementary = 2132017722;

  public static int exo_track_selection_auto = 2132017723;

  public static int exo_track_selection_none = 2132017724;

  public static int exo_track_selection_title_audio = 2132017725;

  public static int exo_track_selection_title_text = 2132017726;

  public static int exo_track_selection_title_video = 2132017727;

  public static int exo_track_stereo = 2132017728;

  public static int exo_track_surround = 2132017729;

  public static int exo_track_surround_5_point_1 = 2132017730;

  public static int exo_track_surround_7_point_1 = 2132017731;

  public static int exo_track_unknown = 2132017732;

  public static int expand_button_title = 2132017733;

  public static int exposed_dropdown_menu_content_description = 2132017734;

  public static int extended_residential_area = 2132017735;

  public static int exterior = 2132017736;

  public static int extraction_area = 2132017737;

  public static int fab_transformation_scrim_behavior = 2132017738;

  public static int fab_transformation_sheet_behavior = 2132017739;

  public static int facade_count = 2132017740;

  public static int facilities = 2132017741;

  public static int facing_street = 2132017742;

  public static int fallback_menu_item_copy_link = 2132017743;

  public static int fallback_menu_item_open_in_browser = 2132017744;

  public static int fallback_menu_item_share_link = 2132017745;

  public static int farmhouse = 2132017746;

  public static int farming_area = 2132017747;

  public static int fcm_fallback_notification_channel_label = 2132017748;

  public static int feedback_on_the_app = 2132017749;

  public static int fields = 2132017754;

  public static int final_public_sale = 2132017755;

  public static int financial = 2132017756;

  public static int financial_profile_path = 2132017757;

  public static int find_your_dream_property_faster = 2132017759;

  public static int fingerprint_dialog_touch_sensor = 2132017760;

  public static int fingerprint_error_hw_not_available = 2132017761;

  public static int fingerprint_error_hw_not_present = 2132017762;

  public static int fingerprint_error_lockout = 2132017763;

  public static int fingerprint_error_no_fingerprints = 2132017764;

  public static int fingerprint_error_user_canceled = 2132017765;

  public static int fingerprint_not_recognized = 2132017766;

  public static int fireplace_count = 2132017771;

  public static int fireplaces = 2132017772;

  public static int first_name = 2132017773;

  public static int first_occupation = 2132017774;

  public static int first_time_used = 2132017776;

  public static int fitness_room = 2132017777;

  public static int fitted_out = 2132017778;

  public static int flanders = 2132017779;

  public static int flat_studio = 2132017780;

  public static int flemish_measures_consulted = 2132017781;

  public static int flemish_measures_consulted_tooltip = 2132017782;

  public static int flood_zone_type = 2132017783;

  public static int floor = 2132017784;

  public static int floor_count = 2132017785;

  public static int floor_surface = 2132017786;

  public static int for_rent = 2132017787;

  public static int for_sale = 2132017788;

  public static int forest = 2132017789;

  public static int forest_area = 2132017790;

  public static int format_location = 2132017793;

  public static int french_language = 2132017796;

  public static int frequency_no_email = 2132017797;

  public static int frequency_once_day = 2132017798;

  public static int frequency_realtime = 2132017799;

  public static int frequency_three_day = 2132017800;

  public static int friday = 2132017801;

  public static int from = 2132017802;

  public static int fueloil = 2132017803;

  public static int functionality_temporary_not_available = 2132017806;

  public static int furnished = 2132017807;

  public static int g_score = 2132017808;

  public static int g_score_explanation = 2132017809;

  public static int garage = 2132017811;

  public static int garden = 2132017812;

  public static int garden_orientation = 2132017813;

  public static int garden_surface = 2132017814;

  public static int gas = 2132017815;

  public static int gas_connection = 2132017816;

  public static int gas_water_electricity_connection = 2132017817;

  public static int gemius_sdk_placeholder_app_id = 2132017819;

  public static int general = 2132017820;

  public static int generic_error_no_device_credential = 2132017821;

  public static int generic_error_no_keyguard = 2132017822;

  public static int generic_error_user_canceled = 2132017823;

  public static int geolocation_banner_subtitle = 2132017824;

  public static int geolocation_banner_title = 2132017825;

  public static int geolocation_position_unavailable = 2132017826;

  public static int get_alerts = 2132017829;

  public static int get_notified_similar_listings_online = 2132017838;

  public static int gites = 2132017847;

  public static int global_insulation_level = 2132017848;

  public static int good = 2132017849;

  public static int goodwill = 2132017850;

  public static int goodwill_price = 2132017851;

  /**
   * Like every other field, this is only a resource id. The string it names is read at runtime,
   * and changing the number here does not change that string.
   */
  public static int google_maps_key = 2132017855;

  public static int great = 2132017857;

  public static int green_area = 2132017858;

  public static int ground_floor = 2132017859;

  public static int habitable_unit_count = 2132017861;

  public static int hammam = 2132017862;

  public static int heat_pump = 2132017864;

  public static int heating_type = 2132017865;

  public static int hide_bottom_view_on_scroll_behavior = 2132017867;

  public static int holiday_park = 2132017869;

  public static int home = 2132017870;

  public static int homepage_title = 2132017871;

  public static int homes_to_build = 2132017872;

  public static int hotel = 2132017873;

  public static int hotel_restaurant_cafe = 2132017874;

  public static int house = 2132017875;

  public static int house_and_apartment = 2132017876;

  public static int house_group = 2132017877;

  public static int hyper_equipped = 2132017890;

  public static int i_am_interested_in_your_property = 2132017891;

  public static int i_need_an_invoice = 2132017892;

  public static int i_need_help = 2132017893;

  public static int i_would_like_to = 2132017894;

  public static int icon_content_description = 2132017895;

  public static int immediately = 2132017899;

  public static int immediately_available = 2132017900;

  public static int immoweb_code = 2132017901;

  public static int immoweb_code_x = 2132017902;

  public static int immoweb_community = 2132017903;

  public static int immoweb_supports_you_in_your_sale = 2132017904;

  public static int immoweb_terms_of_use = 2132017905;

  public static int in_progress = 2132017906;

  public static int include_life_annuity_sales = 2132017907;

  public static int include_new_properties = 2132017908;

  public static int include_public_sale = 2132017909;

  public static int including_taxes = 2132017910;

  public static int indeterminate = 2132017911;

  public static int indexed = 2132017912;

  public static int indoor_parking_space_count = 2132017913;

  public static int industrial_area = 2132017914;

  public static int industrial_commercial_area = 2132017915;

  public static int industrial_premises = 2132017916;

  public static int industry = 2132017917;

  public static int info = 2132017918;

  public static int installed = 2132017920;

  public static int interior = 2132017927;

  public static int international_phone_format_invalid = 2132017928;

  public static int international_phone_prefix = 2132017929;

  public static int internet = 2132017930;

  public static int invalid = 2132017931;

  public static int investment_property = 2132017932;

  public static int invite_to_read_privacy = 2132017933;

  public static int invoice = 2132017934;

  public static int invoice_additional_fee = 2132017935;

  public static int invoice_extra_cost = 2132017936;

  public static int ios_notifications_permission_title = 2132017937;

  public static int isolated = 2132017938;

  public static int issues_type_already = 2132017939;

  public static int issues_type_other = 2132017940;

  public static int issues_type_picture = 2132017941;

  public static int issues_type_price = 2132017942;

  public static int item_view_role_description = 2132017943;

  public static int jacuzzi = 2132017944;

  public static int joint_and_survivor_contract = 2132017945;

  public static int just_renovated = 2132017947;

  public static int kitchen_set_up = 2132017954;

  public static int kitchen_surface = 2132017955;

  public static int kitchen_type = 2132017956;

  public static int kot = 2132017957;

  public static int land = 2132017958;

  public static int land_is_flat = 2132017959;

  public static int land_plot_to_rear = 2132017960;

  public static int land_price_excluding_taxes = 2132017961;

  public static int land_surface = 2132017962;

  public static int land_width = 2132017963;

  public static int landline = 2132017964;

  public static int landscape = 2132017965;

  public static int language = 2132017966;

  public static int large_town_house = 2132017967;

  public static int last_name = 2132017968;

  public static int last_session_reached_price = 2132017969;

  public static int last_session_reached_price_min_overbid = 2132017970;

  public static int latest_use_designation = 2132017971;

  public static int laundry_room = 2132017972;

  public static int laundry_room_surface = 2132017973;

  public static int lead_qualification_checkbox = 2132017974;

  public static int lead_qualification_cta = 2132017975;

  public static int lead_qualification_funnel_subtitle = 2132017976;

  public static int lead_qualification_funnel_title = 2132017977;

  public static int lead_qualification_property_usage = 2132017978;

  public static int lead_qualification_property_usage_investment = 2132017979;

  public static int lead_qualification_property_usage_main_residence = 2132017980;

  public static int lead_qualification_property_usage_other = 2132017981;

  public static int lead_qualification_reset_confirmation_button = 2132017982;

  public static int lead_qualification_reset_confirmation_title = 2132017983;

  public static int lead_qualification_seeker_since = 2132017984;

  public static int lead_qualification_seeker_since_0_3_months = 2132017985;

  public static int lead_qualification_seeker_since_3_6_months = 2132017986;

  public static int lead_qualification_seeker_since_6_12_months = 2132017987;

  public static int lead_qualification_seeker_since_over_12_months = 2132017988;

  public static int lead_qualification_visited_properties = 2132017989;

  public static int lead_qualification_visited_properties_0 = 2132017990;

  public static int lead_qualification_visited_properties_10_more = 2132017991;

  public static int lead_qualification_visited_properties_1_10 = 2132017992;

  public static int leave_feedback = 2132017993;

  public static int leave_feedback_caption = 2132017994;

  public static int legal_data_protection_clause_contact_forms = 2132017995;

  public static int leisure_area = 2132017997;

  public static int level_e = 2132017998;

  public static int liberal_profession_space = 2132017999;

  public static int life_annuity = 2132018000;

  public static int lift = 2132018001;

  public static int like_this_property = 2132018002;

  public static int limit_reached = 2132018003;

  public static int list_view = 2132018004;

  public static int living_area = 2132018005;

  public static int living_room = 2132018006;

  public static int living_room_surface = 2132018007;

  public static int loading = 2132018009;

  public static int loading_bay_count = 2132018010;

  public static int loading_bay_with_lifting_device_count = 2132018011;

  public static int loading_container_error_label_text = 2132018012;

  public static int loading_container_loading_label_text = 2132018013;

  public static int loading_container_title = 2132018014;

  public static int local_experts_you_can_trust = 2132018015;

  public static int locality = 2132018016;

  public static int location_picker_button = 2132018017;

  public static int location_picker_onboarding_subtitle = 2132018018;

  public static int location_picker_onboarding_title = 2132018019;

  public static int location_picker_title = 2132018020;

  public static int locations = 2132018021;

  public static int lock_up_garage = 2132018022;

  public static int lock_up_parking = 2132018023;

  public static int loft = 2132018024;

  public static int logout = 2132018026;

  public static int lot_sales = 2132018027;

  public static int low_energy_house = 2132018028;

  public static int lump_sum = 2132018029;

  public static int m3_exceed_max_badge_text_suffix = 2132018030;

  public static int m3_loading_indicator_content_description = 2132018031;

  public static int m3_overflow_linear_layout_button_content_description = 2132018032;

  public static int m3_overflow_linear_layout_button_tooltip_text = 2132018033;

  public static int m3_ref_typeface_brand_medium = 2132018034;

  public static int m3_ref_typeface_brand_regular = 2132018035;

  public static int m3_ref_typeface_plain_medium = 2132018036;

  public static int m3_ref_typeface_plain_regular = 2132018037;

  public static int m3_sys_motion_easing_emphasized = 2132018038;

  public static int m3_sys_motion_easing_emphasized_accelerate = 2132018039;

  public static int m3_sys_motion_easing_emphasized_decelerate = 2132018040;

  public static int m3_sys_motion_easing_emphasized_path_data = 2132018041;

  public static int m3_sys_motion_easing_legacy = 2132018042;

  public static int m3_sys_motion_easing_legacy_accelerate = 2132018043;

  public static int m3_sys_motion_easing_legacy_decelerate = 2132018044;

  public static int m3_sys_motion_easing_linear = 2132018045;

  public static int m3_sys_motion_easing_standard = 2132018046;

  public static int m3_sys_motion_easing_standard_accelerate = 2132018047;

  public static int m3_sys_motion_easing_standard_decelerate = 2132018048;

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

  public static int make_an_offer_based_on = 2132018116;

  public static int mall = 2132018118;

  public static int manage_my_searches = 2132018119;

  public static int mandate_funnel_cta_text = 2132018120;

  public static int mandate_funnel_section_title = 2132018121;

  public static int manor_house = 2132018122;

  public static int mansion = 2132018123;

  public static int map = 2132018124;

  public static int map_view = 2132018125;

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

  public static int max = 2132018153;

  public static int max_available_height = 2132018154;

  public static int maximum = 2132018156;

  public static int meadow = 2132018158;

  public static int mediaUpload_addPhotoDialog_title = 2132018159;

  public static int mediaUpload_cameraPermissionDialog_title = 2132018160;

  public static int mediaUpload_chooseFromLibrary_action = 2132018161;

  public static int mediaUpload_close_action = 2132018162;

  public static int mediaUpload_settings_action = 2132018163;

  public static int mediaUpload_takeAPhoto_action = 2132018164;

  public static int meet_agency = 2132018175;

  public static int message = 2132018176;

  public static int mill = 2132018177;

  public static int min = 2132018178;

  public static int min_max_range_error = 2132018179;

  public static int min_price_max_price = 2132018180;

  public static int minus = 2132018181;

  public static int missing_description_error = 2132018182;

  public static int mistake_fraud = 2132018183;

  public static int mixed_living_area = 2132018184;

  public static int mixed_use_building = 2132018185;

  public static int mixed_use_building_commercial = 2132018186;

  public static int mixed_use_building_industries = 2132018187;

  public static int mixed_use_building_offices = 2132018188;

  public static int mobile = 2132018189;

  public static int mobile_home = 2132018190;

  public static int modal_content_descriptor = 2132018191;

  public static int modal_inner_content_descriptor = 2132018192;

  public static int model_house = 2132018193;

  public static int modify_your_info = 2132018194;

  public static int modify_your_invoice_address = 2132018195;

  public static int monday = 2132018196;

  public static int monthly = 2132018197;

  public static int monthly_amount = 2132018198;

  public static int monthly_rental_costs = 2132018199;

  public static int monthly_rental_price = 2132018200;

  public static int more_criteria = 2132018202;

  public static int more_information = 2132018203;

  public static int mortgage_keytrade_partner_id = 2132018204;

  public static int mortgage_keytrade_url = 2132018205;

  public static int mortgage_simulator_path = 2132018207;

  public static int most_expensive = 2132018208;

  public static int most_popular_properties = 2132018209;

  public static int mtrl_badge_numberless_content_description = 2132018210;

  public static int mtrl_button_collapsed_content_description = 2132018211;

  public static int mtrl_button_expanded_content_description = 2132018212;

  public static int mtrl_button_overflow_icon_content_description = 2132018213;

  public static int mtrl_button_snackbar_close_content_description = 2132018214;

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

  public static int my_classifieds = 2132018282;

  public static int my_classifieds_path = 2132018283;

  public static int my_current_search = 2132018284;

  public static int my_immo = 2132018285;

  public static int my_immoweb = 2132018286;

  public static int my_new_search = 2132018287;

  public static int my_profile = 2132018288;

  public static int my_saved_searches_x = 2132018289;

  public static int my_search_profile = 2132018290;

  public static int my_subscriptions = 2132018291;

  public static int name_client_info = 2132018292;

  public static int name_your_search = 2132018293;

  public static int native_body = 2132018294;

  public static int native_headline = 2132018295;

  public static int native_media_view = 2132018296;

  public static int natural_area = 2132018299;

  public static int nature_reserve = 2132018300;

  public static int nav_app_bar_navigate_up_description = 2132018301;

  public static int nav_app_bar_open_drawer_description = 2132018302;

  public static int nav_rail_collapsed_a11y_label = 2132018303;

  public static int nav_rail_expanded_a11y_label = 2132018304;

  public static int nav_scheme = 2132018305;

  public static int navigation_menu = 2132018306;

  public static int net_habitable_surface = 2132018307;

  public static int net_price = 2132018308;

  public static int new_build_investment = 2132018311;

  public static int new_build_vat_percentage = 2132018312;

  public static int new_deeplink_host = 2132018313;

  public static int new_label = 2132018314;

  public static int new_password = 2132018315;

  public static int new_password_saved = 2132018316;

  public static int new_price = 2132018317;

  public static int new_real_estate_project = 2132018318;

  public static int new_search = 2132018319;

  public static int newest = 2132018320;

  public static int newest_properties_for_sale = 2132018321;

  public static int newest_properties_to_rent = 2132018322;

  public static int news_about_immoweb = 2132018323;

  public static int next = 2132018324;

  public static int no = 2132018325;

  public static int no_classifieds_around_you_error_title = 2132018328;

  public static int no_data = 2132018330;

  public static int no_internet_connection_error = 2132018332;

  public static int no_internet_connexion = 2132018333;

  public static int no_price = 2132018334;

  public static int no_reserve_price = 2132018335;

  public static int no_results_error_message = 2132018337;

  public static int non_flood_zone = 2132018340;

  public static int north = 2132018341;

  public static int north_east = 2132018342;

  public static int north_west = 2132018343;

  public static int not_connected = 2132018344;

  public static int not_fitted_out = 2132018346;

  public static int not_logged_feature = 2132018347;

  public static int not_selected = 2132018348;

  public static int not_set = 2132018349;

  public static int not_specified = 2132018350;

  public static int notary = 2132018351;

  public static int notary_sale = 2132018352;

  public static int notification_channel_name = 2132018353;

  public static int notification_saved_search_channel_id = 2132018354;

  public static int notification_saved_search_channel_name = 2132018355;

  public static int notifications = 2132018356;

  public static int notifications_info_message = 2132018357;

  public static int notifications_permission_confirm = 2132018358;

  public static int notifications_permission_decline = 2132018359;

  public static int notifications_permission_title = 2132018360;

  public static int number = 2132018362;

  public static int obligation_to_construct = 2132018366;

  public static int occupancy_rate = 2132018367;

  public static int office = 2132018368;

  public static int office_block = 2132018369;

  public static int office_surface = 2132018370;

  public static int offices = 2132018371;

  public static int offline_dialog_image_description = 2132018372;

  public static int offline_dialog_text = 2132018373;

  public static int offline_notification_title = 2132018374;

  public static int offline_notification_title_with_advertiser = 2132018375;

  public static int offline_opt_in_confirm = 2132018376;

  public static int offline_opt_in_decline = 2132018377;

  public static int offline_opt_in_message = 2132018378;

  public static int offline_opt_in_title = 2132018379;

  public static int oil_tank_certificate = 2132018380;

  public static int ok = 2132018381;

  public static int old_price_x = 2132018382;

  public static int on_the_date = 2132018383;

  public static int online_sale = 2132018384;

  public static int only = 2132018385;

  public static int oops_sorry = 2132018386;

  public static int open_mail = 2132018388;

  public static int optional = 2132018396;

  public static int or = 2132018397;

  public static int orchard = 2132018398;

  public static int other = 2132018399;

  public static int other_house = 2132018400;

  public static int other_property = 2132018401;

  public static int outdoor_parking_space = 2132018402;

  public static int outdoor_parking_space_count = 2132018403;

  public static int overbid_session_starting_price = 2132018404;

  public static int overwrite = 2132018406;

  public static int overwrite_your_search = 2132018407;

  public static int owner_deeplink_host = 2132018408;

  public static int owner_deeplink_path = 2132018409;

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

  public static int ownerhub_estimate_action = 2132018420;

  public static int ownerhub_hub_title = 2132018421;

  public static int ownerhub_onboardingEstimate_action = 2132018422;

  public static int ownerhub_onboardingExpert_action = 2132018423;

  public static int ownerhub_onboardingManage_action = 2132018424;

  public static int ownerhub_onboardingPublish_action = 2132018425;

  public static int ownerhub_publish_action = 2132018426;

  public static int ownerhub_sectionManage_title = 2132018427;

  public static int ownerhub_sectionPrimaryNoPlan_title = 2132018428;

  public static int p_score = 2132018429;

  public static int p_score_explanation = 2132018430;

  public static int park_area = 2132018431;

  public static int parking_space = 2132018432;

  public static int passive_house = 2132018434;

  public static int password = 2132018435;

  public static int password_must_be_min_8_characters = 2132018437;

  public static int password_toggle_content_description = 2132018438;

  public static int passwords_not_identical = 2132018439;

  public static int path_password_eye = 2132018440;

  public static int path_password_eye_mask_strike_through = 2132018441;

  public static int path_password_eye_mask_visible = 2132018442;

  public static int path_password_strike_through = 2132018443;

  public static int pavilion = 2132018444;

  public static int pellet = 2132018445;

  public static int pending_overbid_amount = 2132018446;

  public static int pending_overbid_deadline = 2132018447;

  public static int penthouse = 2132018448;

  public static int per = 2132018449;

  public static int personal_info = 2132018454;

  public static int pet_authorisation = 2132018455;

  public static int phone_number = 2132018456;

  public static int photovoltaic_panels = 2132018457;

  public static int place_a_classified = 2132018460;

  public static int place_a_classified_for_rent = 2132018461;

  public static int place_a_classified_for_sale = 2132018462;

  public static int place_an_ad = 2132018463;

  public static int place_name = 2132018464;

  public static int planning_permission_obtained = 2132018466;

  public static int please_insert_your_feedabck = 2132018469;

  public static int please_update_app = 2132018470;

  public static int please_upgrade_your_system = 2132018471;

  public static int plot_division_authorization = 2132018472;

  public static int plus = 2132018473;

  public static int possible_flood_zone = 2132018474;

  public static int possible_n_circumscribed_flood_zone = 2132018475;

  public static int possible_n_circumscribed_waterside_zone = 2132018476;

  public static int possible_priority_purchase_right = 2132018477;

  public static int postal_code = 2132018478;

  public static int posted_x = 2132018479;

  public static int preference_copied = 2132018480;

  public static int price = 2132018481;

  public static int price_breakdown = 2132018482;

  public static int price_breakdown_section = 2132018483;

  public static int price_including_fees = 2132018484;

  public static int price_not_subject_to_vat = 2132018485;

  public static int price_on_demand = 2132018486;

  public static int price_per_sqm = 2132018487;

  public static int price_subject_to_vat = 2132018488;

  public static int price_type = 2132018489;

  public static int primary_energy_consumption_level = 2132018490;

  public static int privacy = 2132018491;

  public static int privacy_policy = 2132018492;

  public static int privacy_url = 2132018493;

  public static int private_owner = 2132018495;

  public static int profile = 2132018496;

  public static int properties = 2132018499;

  public static int property_added_to_favorites = 2132018500;

  public static int property_detail_path = 2132018501;

  public static int property_name = 2132018502;

  public static int property_not_found = 2132018503;

  public static int property_published_by_private_owner = 2132018504;

  public static int property_subtype = 2132018505;

  public static int property_type = 2132018506;

  public static int province = 2132018507;

  public static int provincial_farmhouse = 2132018508;

  public static int public_sale = 2132018509;

  public static int push_notifications = 2132018510;

  public static int quit = 2132018511;

  public static int range_end = 2132018512;

  public static int range_start = 2132018513;

  public static int ranking_rules_url_path = 2132018514;

  public static int rate_us = 2132018515;

  public static int reached_alerts_limit = 2132018516;

  public static int read_less = 2132018517;

  public static int read_more = 2132018518;

  public static int read_more_about_results_sorting = 2132018519;

  public static int real_estate_market_news_about = 2132018520;

  public static int real_estate_project = 2132018521;

  public static int receive_the_leaflet = 2132018522;

  public static int recently_saved = 2132018523;

  public static int reception_desk = 2132018524;

  public static int recognized_flood_zone = 2132018525;

  public static int recognized_n_circumscribed_flood_zone = 2132018526;

  public static int recognized_n_circumscribed_waterside_flood_zone = 2132018527;

  public static int recreational_area = 2132018528;

  public static int reference = 2132018529;

  public static int refine_criteria = 2132018530;

  public static int region = 2132018532;

  public static int registered_ipi_number = 2132018533;

  public static int relevance = 2132018535;

  public static int relevant_advertisements = 2132018536;

  public static int rename = 2132018537;

  public static int rented = 2132018538;

  public static int report_a_mistake_title = 2132018540;

  public static int report_reference = 2132018542;

  public static int request_info = 2132018544;

  public static int request_info_ask_address_part = 2132018545;

  public static int request_info_ask_more_info_part = 2132018546;

  public static int request_info_generic_message = 2132018547;

  public static int request_info_schedule_visit_part = 2132018548;

  public static int request_sent = 2132018551;

  public static int reserve_price = 2132018552;

  public static int reserved_area = 2132018553;

  public static int reset = 2132018554;

  public static int reset_password_url = 2132018555;

  public static int reset_your_filters = 2132018556;

  public static int residential = 2132018557;

  public static int residential_area_with_cultural_historical_esthetic_value = 2132018558;

  public static int residential_park = 2132018559;

  public static int residential_recreation_area_GDR = 2132018560;

  public static int residential_recreation_area_GVR = 2132018561;

  /**
   * Short names such as `s1` to `s7` are used as they stand. Their ids run consecutively, from
   * 2132018573 to 2132018579.
   */
  public static int s1 = 2132018573;

  public static int s2 = 2132018574;

  public static int s3 = 2132018575;

  public static int s4 = 2132018576;

  public static int s5 = 2132018577;

  public static int s6 = 2132018578;

  public static int s7 = 2132018579;

  public static int sale_price = 2132018580;

  public static int saturday = 2132018581;

  public static int sauna = 2132018582;

  public static int save = 2132018583;

  public static int save_failed = 2132018584;

  public static int save_search = 2132018585;

  public static int save_search_error = 2132018586;

  public static int save_search_only_vv_error_title = 2132018587;

  public static int save_your_search_for_matching_listings = 2132018588;

  public static int saved = 2132018589;

  public static int saved_homes = 2132018590;

  public static int saved_properties = 2132018591;

  public static int saved_search_title = 2132018592;

  public static int saved_searches = 2132018593;

  public static int saves = 2132018595;

  public static int saves_x = 2132018596;

  public static int sea_view = 2132018599;

  public static int search = 2132018600;

  public static int search_already_saved = 2132018601;

  public static int search_already_saved_message = 2132018602;

  public static int search_area_button = 2132018603;

  public static int search_criteria_path = 2132018604;

  public static int search_menu_title = 2132018605;

  public static int search_name = 2132018606;

  public static int search_really_broad_warning = 2132018607;

  public static int search_saved = 2132018608;

  public static int searchbar_scrolling_view_behavior = 2132018609;

  public static int searches = 2132018610;

  public static int searchview_clear_text_content_description = 2132018611;

  public static int searchview_navigation_content_description = 2132018612;

  public static int sectional_door_count = 2132018613;

  public static int secure_access_alarm = 2132018614;

  public static int see_all = 2132018615;

  public static int see_more = 2132018616;

  public static int see_more_link = 2132018617;

  public static int see_next_property_image = 2132018618;

  public static int see_previous_property_image = 2132018619;

  public static int see_video = 2132018621;

  public static int select_your_language = 2132018622;

  public static int selected = 2132018623;

  public static int semi_equipped = 2132018624;

  public static int send_again = 2132018626;

  public static int server_not_responding_error = 2132018627;

  public static int service_flat = 2132018628;

  public static int settings = 2132018652;

  public static int sewer_connection = 2132018653;

  public static int shop_street = 2132018655;

  public static int shop_window_width = 2132018656;

  public static int show_house = 2132018658;

  public static int show_only_properties_with_vv = 2132018661;

  public static int show_subscriptions_detail = 2132018662;

  public static int shower_room_count = 2132018663;

  public static int showroom_surface = 2132018664;

  public static int side_sheet_accessibility_pane_title = 2132018665;

  public static int side_sheet_behavior = 2132018666;

  public static int sign_in = 2132018667;

  public static int similar_properties = 2132018669;

  public static int similar_properties_title = 2132018672;

  public static int single_session = 2132018673;

  public static int skip = 2132018674;

  public static int sliding_door_count = 2132018675;

  public static int small_pets_allowed = 2132018676;

  public static int snackbar_pane_title = 2132018677;

  public static int solar = 2132018678;

  public static int sold = 2132018679;

  public static int some_content_is_not_correct = 2132018680;

  public static int something_went_wrong = 2132018681;

  public static int sort = 2132018682;

  public static int south = 2132018683;

  public static int south_east = 2132018684;

  public static int south_west = 2132018685;

  public static int sponsored = 2132018686;

  public static int sponsored_title = 2132018687;

  public static int sqm = 2132018689;

  public static int sqm_per_year = 2132018690;

  public static int square_meters = 2132018691;

  public static int start_a_new_search = 2132018693;

  public static int start_my_selection = 2132018694;

  public static int starting_from = 2132018695;

  public static int state_empty = 2132018696;

  public static int state_off = 2132018697;

  public static int state_on = 2132018698;

  public static int static_caravan = 2132018699;

  public static int status_bar_notification_info_overflow = 2132018700;

  public static int street = 2132018707;

  public static int street_facade_width = 2132018708;

  public static int subscribe_for_beta = 2132018710;

  public static int success = 2132018711;

  public static int success_save = 2132018712;

  public static int successfully_logged_out = 2132018713;

  public static int suggested_search = 2132018714;

  public static int summary_collapsed_preference_list = 2132018715;

  public static int sunday = 2132018716;

  public static int surroundings_type = 2132018717;

  public static int surveys_conducted_by_immoweb = 2132018718;

  public static int swimming_pool = 2132018719;

  public static int switch_role = 2132018720;

  public static int tab = 2132018721;

  public static int tagmanager_preview_dialog_button = 2132018722;

  public static int tagmanager_preview_dialog_message = 2132018723;

  public static int tagmanager_preview_dialog_title = 2132018724;

  public static int taxes_related_to_land = 2132018725;

  public static int technical_issue = 2132018726;

  public static int tell_us_more_about_yourself = 2132018727;

  public static int template_percent = 2132018728;

  public static int tenement_building = 2132018730;

  public static int tennis_court = 2132018731;

  public static int terms_of_use_url = 2132018732;

  public static int terrace = 2132018733;

  public static int terrace_and_or_garden = 2132018734;

  public static int terrace_only = 2132018735;

  public static int terrace_surface = 2132018736;

  public static int text_learn_more = 2132018737;

  public static int textfield_helper_count = 2132018738;

  public static int the_link_has_expired = 2132018740;

  public static int thermic_panels = 2132018741;

  public static int this_field_cannot_be_empty = 2132018745;

  public static int this_search_is_not_supported = 2132018749;

  public static int thursday = 2132018750;

  public static int title_advertisement = 2132018751;

  public static int title_dashboard = 2132018752;

  public static int title_favorite = 2132018753;

  public static int title_search = 2132018754;

  public static int title_user = 2132018755;

  public static int to = 2132018756;

  public static int to_be_defined = 2132018757;

  public static int to_be_done_up = 2132018758;

  public static int to_renovate = 2132018759;

  public static int to_restore = 2132018760;

  public static int toilet_surface = 2132018761;

  public static int toilets = 2132018762;

  public static int tooltip_description = 2132018764;

  public static int tooltip_label = 2132018765;

  public static int top_bar_icon_content_description = 2132018766;

  public static int total_buildable_ground_floor_surface = 2132018767;

  public static int total_floor_surface = 2132018768;

  public static int total_price = 2132018769;

  public static int total_price_including_taxes = 2132018770;

  public static int town_house = 2132018771;

  public static int town_planning = 2132018772;

  public static int transaction_type = 2132018773;

  public static int triplex = 2132018777;

  public static int try_again = 2132018778;

  public static int tuesday = 2132018779;

  public static int type_of_feedback = 2132018780;

  public static int ua_accessibility_radio_group = 2132018783;

  public static int ua_back = 2132018784;

  public static int ua_cancel = 2132018785;

  public static int ua_channel_copy_toast = 2132018786;

  public static int ua_channel_id = 2132018787;

  public static int ua_channel_notification_ticker = 2132018788;

  public static int ua_close = 2132018789;

  public static int ua_connection_error = 2132018790;

  public static int ua_content_error = 2132018791;

  public static int ua_default_channel_description = 2132018792;

  public static int ua_default_channel_name = 2132018793;

  public static int ua_delete = 2132018794;

  public static int ua_dismiss = 2132018795;

  public static int ua_emoji_happy = 2132018796;

  public static int ua_emoji_sad = 2132018797;

  public static int ua_emoji_thumbs_down = 2132018798;

  public static int ua_emoji_thumbs_up = 2132018799;

  public static int ua_empty_message_list = 2132018800;

  public static int ua_escape = 2132018801;

  public static int ua_form_processing_error = 2132018802;

  public static int ua_icon_button_backward_arrow = 2132018803;

  public static int ua_icon_button_checkmark = 2132018804;

  public static int ua_icon_button_close = 2132018805;

  public static int ua_icon_button_forward_arrow = 2132018806;

  public static int ua_in_app_dismiss_accessibility_announce = 2132018807;

  public static int ua_in_app_display_accessibility_announce = 2132018808;

  public static int ua_invalid_form_message = 2132018809;

  public static int ua_loading = 2132018810;

  public static int ua_low_priority_channel_description = 2132018811;

  public static int ua_low_priority_channel_id = 2132018812;

  public static int ua_low_priority_channel_name = 2132018813;

  public static int ua_mark_read = 2132018814;

  public static int ua_mc_failed_to_load = 2132018815;

  public static int ua_mc_no_longer_available = 2132018816;

  public static int ua_message_center_title = 2132018817;

  public static int ua_message_not_selected = 2132018818;

  public static int ua_min_priority_channel_description = 2132018819;

  public static int ua_min_priority_channel_id = 2132018820;

  public static int ua_min_priority_channel_name = 2132018821;

  public static int ua_mute = 2132018822;

  public static int ua_news_channel_description = 2132018823;

  public static int ua_news_channel_id = 2132018824;

  public static int ua_news_channel_name = 2132018825;

  public static int ua_next = 2132018826;

  public static int ua_not_selected = 2132018827;

  public static int ua_notification_button_accept = 2132018828;

  public static int ua_notification_button_add = 2132018829;

  public static int ua_notification_button_add_to_calendar = 2132018830;

  public static int ua_notification_button_book_now = 2132018831;

  public static int ua_notification_button_buy_now = 2132018832;

  public static int ua_notification_button_copy = 2132018833;

  public static int ua_notification_button_decline = 2132018834;

  public static int ua_notification_button_dislike = 2132018835;

  public static int ua_notification_button_download = 2132018836;

  public static int ua_notification_button_follow = 2132018837;

  public static int ua_notification_button_less_like = 2132018838;

  public static int ua_notification_button_like = 2132018839;

  public static int ua_notification_button_more_like = 2132018840;

  public static int ua_notification_button_no = 2132018841;

  public static int ua_notification_button_opt_in = 2132018842;

  public static int ua_notification_button_opt_out = 2132018843;

  public static int ua_notification_button_rate_now = 2132018844;

  public static int ua_notification_button_remind = 2132018845;

  public static int ua_notification_button_save = 2132018846;

  public static int ua_notification_button_search = 2132018847;

  public static int ua_notification_button_send_info = 2132018848;

  public static int ua_notification_button_share = 2132018849;

  public static int ua_notification_button_shop_now = 2132018850;

  public static int ua_notification_button_tell_me_more = 2132018851;

  public static int ua_notification_button_unfollow = 2132018852;

  public static int ua_notification_button_yes = 2132018853;

  public static int ua_ok = 2132018854;

  public static int ua_open = 2132018855;

  public static int ua_pager_progress = 2132018856;

  public static int ua_pause = 2132018857;

  public static int ua_play = 2132018858;

  public static int ua_previous = 2132018859;

  public static int ua_rate_app_action_default_body = 2132018860;

  public static int ua_rate_app_action_default_rate_negative_button = 2132018861;

  public static int ua_rate_app_action_default_rate_positive_button = 2132018862;

  public static int ua_rate_app_action_default_title = 2132018863;

  public static int ua_rate_app_action_generic_display_name = 2132018864;

  public static int ua_refresh = 2132018865;

  public static int ua_required_field = 2132018866;

  public static int ua_retry_button = 2132018867;

  public static int ua_score_selected_state_description = 2132018868;

  public static int ua_select_all = 2132018869;

  public static int ua_select_none = 2132018870;

  public static int ua_selected = 2132018871;

  public static int ua_service_channel_description = 2132018872;

  public static int ua_service_channel_id = 2132018873;

  public static int ua_service_channel_name = 2132018874;

  public static int ua_share_dialog_title = 2132018875;

  public static int ua_stop = 2132018876;

  public static int ua_submit = 2132018877;

  public static int ua_unmute = 2132018878;

  public static int ua_urgent_channel_description = 2132018879;

  public static int ua_urgent_channel_id = 2132018880;

  public static int ua_urgent_channel_name = 2132018881;

  public static int unbuildable_land = 2132018882;

  public static int undefined = 2132018883;

  public static int under_option = 2132018884;

  public static int uninstalled = 2132018886;

  public static int unsave_failed = 2132018888;

  public static int unsaved = 2132018889;

  public static int unsubscribe_our_communications = 2132018890;

  public static int unsubscribe_success = 2132018891;

  public static int update = 2132018894;

  public static int update_my_subscription = 2132018895;

  public static int update_required = 2132018896;

  public static int upgrade_required = 2132018897;

  public static int upon_exchange_of_deeds = 2132018898;

  public static int urban = 2132018899;

  public static int urban_planning_information = 2132018900;

  public static int usa_hyper_equipped = 2132018901;

  public static int usa_installed = 2132018902;

  public static int usa_semi_equipped = 2132018903;

  public static int usa_uninstalled = 2132018904;

  /**
   * These names keep their numeric suffixes exactly. Code that builds a field or resource name
   * from a suffix must match them character for character.
   */
  public static int user_auth_00001 = 2132018905;

  public static int user_auth_00004 = 2132018906;

  public static int user_auth_00004_0 = 2132018907;

  public static int user_auth_00004_1 = 2132018908;

  public static int user_conflict_00003 = 2132018909;

  public static int v7_preference_off = 2132018910;

  public static int v7_preference_on = 2132018911;

  public static int vat_excluded = 2132018913;

  public static int vat_included = 2132018914;

  public static int vat_number = 2132018915;

  public static int venue_of_sale = 2132018916;

  public static int version_x = 2132018917;

  public static int view_properties = 2132018919;

  public static int viewing_arrangements = 2132018920;

  public static int views_x = 2132018921;

  public static int villa = 2132018922;

  public static int visio_phone = 2132018925;

  public static int wallonia = 2132018926;

  public static int warehouse = 2132018927;

  public static int watch_again = 2132018928;

  public static int water_connection = 2132018929;

  public static int watermark_label_prefix = 2132018930;

  public static int web_host = 2132018931;

  public static int web_host_www = 2132018932;

  public static int weblink_estimation_host = 2132018934;

  public static int weblink_estimation_path_en = 2132018935;

  public static int weblink_estimation_path_fr = 2132018936;

  public static int weblink_estimation_path_nl = 2132018937;

  public static int weblink_estimation_pattern_en = 2132018938;

  public static int weblink_estimation_pattern_fr = 2132018939;

  public static int weblink_estimation_pattern_nl = 2132018940;

  public static int weblink_owner_tab_host = 2132018941;

  public static int weblink_unsubscribe_path_en = 2132018942;

  public static int weblink_unsubscribe_path_fr = 2132018943;

  public static int weblink_unsubscribe_path_nl = 2132018944;

  public static int wednesday = 2132018948;

  public static int west = 2132018949;

  public static int whats_new = 2132018950;

  public static int whats_new_advertising_description = 2132018951;

  public static int whats_new_advertising_title = 2132018952;

  public static int whats_new_homepage_description = 2132018953;

  public static int whats_new_homepage_title = 2132018954;

  public static int whats_new_map_custom_area_search_description = 2132018955;

  public static int whats_new_map_custom_area_search_title = 2132018956;

  public static int with = 2132018957;

  public static int with_garden = 2132018958;

  public static int without_garden = 2132018959;

  public static int wl_base_url = 2132018960;

  public static int wood = 2132018961;

  public static int work_space = 2132018962;

  public static int work_space_surface = 2132018963;

  public static int x_and_x_more = 2132018965;

  public static int x_bd = 2132018966;

  public static int x_euro = 2132018967;

  public static int x_for_rent = 2132018968;

  public static int x_for_sale = 2132018969;

  public static int x_has_similar_properties_for_you = 2132018970;

  public static int x_kWh_sqm = 2132018971;

  public static int x_kWh_year = 2132018972;

  public static int x_kg_co2_sqm = 2132018973;

  public static int x_livable_space = 2132018974;

  public static int x_m = 2132018975;

  public static int x_of_x_results = 2132018976;

  public static int x_per_sqm = 2132018978;

  public static int x_per_year = 2132018979;

  public static int x_per_year_per_sqm = 2132018980;

  public static int x_percentage_rented = 2132018981;

  public static int x_percentage_sold = 2132018982;

  public static int x_saved_search_loaded = 2132018983;

  public static int x_sqm = 2132018984;

  public static int x_sqm_land = 2132018985;

  public static int xandr_native_advertentie = 2132018986;

  public static int yearly_rental_price = 2132018998;

  public static int yearly_rental_price_per_sqm = 2132018999;

  public static int yearly_theoretical_total = 2132019000;

  public static int yes = 2132019001;

  public static int yes_conform = 2132019002;

  public static int yes_not_conform = 2132019003;

  public static int you_have_no_saved_search_yet = 2132019004;

  public static int you_have_not_saved_any_homes_yet = 2132019005;

  public static int you_reached_the_limit_of_x_saved_searches = 2132019006;

  public static int your_email = 2132019007;

  public static int your_first_name = 2132019008;

  public static int your_last_name = 2132019009;

  public static int your_last_search = 2132019010;

  /**
   * Because the fields are mutable, any code can reassign one. Every later lookup through that
   * field then gets the new value, so these fields should only be read.
   */
  public static int your_password = 2132019011;
}
