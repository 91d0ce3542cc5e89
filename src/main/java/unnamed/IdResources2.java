/*
 * Maps 1723 names to distinct int values, each kept in a public static int field of one final
 * class with no methods or logic. The values start at 2131361792 and rise by exactly one from each
 * field to the next, ending at 2131363514, so the range has no gaps and no repeats. Field order
 * follows the character codes of the names: digits first, then capital letters, then the
 * underscore, then lower-case letters. A value's position therefore comes from spelling alone.
 * Callers read a field by name. None of the fields is final, so every read fetches the current
 * value at run time, and any assignment changes what all later readers see.
 */
package unnamed;

/**
 * The class holds only static fields, so callers never need an instance. Being final, it cannot be
 * subclassed, but the language still supplies an implicit public no-argument constructor, and an
 * object made that way has no state of its own. All field initializers run once, in declaration
 * order, when the class is first initialized. Since none of these fields is a compile-time
 * constant, the first read of any of them triggers that step.
 */
public final class IdResources2 {
    /**
     * ALT holds the lowest value, 2131361792, and anchors the arithmetic for every other field: a
     * value minus 2131361792 gives the field's zero-based position in declaration order, so
     * BOTTOM_END at position 1 holds 2131361793. Because the field is static but not final, it is
     * not a constant expression. It cannot serve as a switch case label or an annotation element,
     * and a caller reads it from the class at run time rather than having the number copied in.
     */
    public static int ALT = 2131361792;

    /**
     * BOTTOM_END precedes BOTTOM_START because the names are compared character by character, and
     * 'E' (69) is lower than 'S' (83). The pair therefore takes 2131361793 and 2131361794 in that
     * order. The same rule places TOP_END just before TOP_START, at 2131361806 and 2131361807.
     */
    public static int BOTTOM_END = 2131361793;

    public static int BOTTOM_START = 2131361794;

    public static int CTRL = 2131361795;

    public static int FUNCTION = 2131361796;

    public static int META = 2131361797;

    /**
     * NO_DEBUG sorts ahead of NotificationsOptionsDialog. Both begin with 'N', and the second
     * characters compare as 'O' (79) against 'o' (111), so the all-capital name comes first and
     * takes 2131361798, one below the mixed-case name.
     */
    public static int NO_DEBUG = 2131361798;

    /**
     * NotificationsOptionsDialog mixes in lower-case letters but stays inside the block of
     * capitalised names. Ordering looks only at character codes, and any capital first letter (65
     * to 90) sorts before every lower-case one. Progress at 2131361800 follows for the same reason
     * and still comes ahead of SHIFT at 2131361801.
     */
    public static int NotificationsOptionsDialog = 2131361799;

    public static int Progress = 2131361800;

    public static int SHIFT = 2131361801;

    public static int SHOW_ALL = 2131361802;

    public static int SHOW_PATH = 2131361803;

    public static int SHOW_PROGRESS = 2131361804;

    public static int SYM = 2131361805;

    public static int TOP_END = 2131361806;

    /**
     * TOP_START, at 2131361807, closes the run of names that begin with a capital letter. Sixteen
     * such names fill 2131361792 through 2131361807. The lower-case names begin immediately after
     * with above at 2131361808, so no unused value lies between the two groups.
     */
    public static int TOP_START = 2131361807;

    public static int above = 2131361808;

    public static int accelerate = 2131361809;

    /**
     * accessibility_action_clickable_span comes before the 32 accessibility_custom_action_ fields
     * because, after the shared prefix accessibility_, the letters 'a' and 'c' decide the order.
     * Its value 2131361810 is therefore one below accessibility_custom_action_0 at 2131361811.
     */
    public static int accessibility_action_clickable_span = 2131361810;

    public static int accessibility_custom_action_0 = 2131361811;

    public static int accessibility_custom_action_1 = 2131361812;

    /**
     * The numeric suffix is not an offset. accessibility_custom_action_10 holds 2131361813, only 2
     * above accessibility_custom_action_0. Further down, accessibility_custom_action_2 holds
     * 2131361823, which is 12 above it. Names compare as text, so the ten names _10 through _19
     * sit between _1 and _2. Code that needs the value for custom action n must read the field
     * with that name rather than add n to the value of action 0.
     */
    public static int accessibility_custom_action_10 = 2131361813;

    public static int accessibility_custom_action_11 = 2131361814;

    public static int accessibility_custom_action_12 = 2131361815;

    public static int accessibility_custom_action_13 = 2131361816;

    public static int accessibility_custom_action_14 = 2131361817;

    public static int accessibility_custom_action_15 = 2131361818;

    public static int accessibility_custom_action_16 = 2131361819;

    public static int accessibility_custom_action_17 = 2131361820;

    public static int accessibility_custom_action_18 = 2131361821;

    public static int accessibility_custom_action_19 = 2131361822;

    /**
     * accessibility_custom_action_2 lands at 2131361823, directly after
     * accessibility_custom_action_19 at 2131361822, and is followed by
     * accessibility_custom_action_20. The same text ordering repeats for 3:
     * accessibility_custom_action_29 at 2131361833 is followed by accessibility_custom_action_3 at
     * 2131361834, and then _30 and _31 come before _4.
     */
    public static int accessibility_custom_action_2 = 2131361823;

    public static int accessibility_custom_action_20 = 2131361824;

    public static int accessibility_custom_action_21 = 2131361825;

    public static int accessibility_custom_action_22 = 2131361826;

    public static int accessibility_custom_action_23 = 2131361827;

    public static int accessibility_custom_action_24 = 2131361828;

    public static int accessibility_custom_action_25 = 2131361829;

    public static int accessibility_custom_action_26 = 2131361830;

    public static int accessibility_custom_action_27 = 2131361831;

    public static int accessibility_custom_action_28 = 2131361832;

    public static int accessibility_custom_action_29 = 2131361833;

    public static int accessibility_custom_action_3 = 2131361834;

    public static int accessibility_custom_action_30 = 2131361835;

    public static int accessibility_custom_action_31 = 2131361836;

    public static int accessibility_custom_action_4 = 2131361837;

    public static int accessibility_custom_action_5 = 2131361838;

    public static int accessibility_custom_action_6 = 2131361839;

    public static int accessibility_custom_action_7 = 2131361840;

    public static int accessibility_custom_action_8 = 2131361841;

    /**
     * accessibility_custom_action_9 ends this numbered run at 2131361842. The run holds 32 names,
     * _0 through _31, on the 32 values 2131361811 to 2131361842. No value in that span is missing
     * or shared, even though the suffixes are not in numeric order.
     */
    public static int accessibility_custom_action_9 = 2131361842;

    /**
     * action0 comes before actionDown because the digit '0' (48) is below every capital letter.
     * After a shared prefix, a digit sorts first, then capitals, then the underscore (95), then
     * lower-case letters. That is why action0 at 2131361843 is followed by actionDown,
     * actionDownUp and actionUp, and only then by action_bar at 2131361847.
     */
    public static int action0 = 2131361843;

    public static int actionDown = 2131361844;

    /**
     * actionDownUp follows actionDown because here a name that is a whole prefix of another sorts
     * first. The extra Up puts it at 2131361845, still ahead of actionUp at 2131361846, since
     * after 'action' the capitals 'D' (68) and 'U' (85) decide.
     */
    public static int actionDownUp = 2131361845;

    public static int actionUp = 2131361846;

    /**
     * action_bar opens the action_ names at 2131361847. Every name from here up to the
     * action_viewProfileFragment_to_ group shares the prefix action_ and is ordered by what
     * follows the underscore. So action_bar_activity_content sits after action_bar and before
     * action_bar_container, because 'a' precedes 'c'.
     */
    public static int action_bar = 2131361847;

    public static int action_bar_activity_content = 2131361848;

    public static int action_bar_container = 2131361849;

    public static int action_bar_root = 2131361850;

    public static int action_bar_spinner = 2131361851;

    public static int action_bar_subtitle = 2131361852;

    public static int action_bar_title = 2131361853;

    /**
     * The five action_classifiedDetailFragment_to_ names run from 2131361854 to 2131361858. They
     * are ordered by the part after 'to_classified': BGI, Gallery, Map, Report, then RequestInfo.
     * Report comes before RequestInfo because at their third letter 'p' (112) is one code below
     * 'q' (113).
     */
    public static int action_classifiedDetailFragment_to_classifiedBGIListFragment = 2131361854;

    public static int action_classifiedDetailFragment_to_classifiedGalleryFragment = 2131361855;

    public static int action_classifiedDetailFragment_to_classifiedMapFragment = 2131361856;

    public static int action_classifiedDetailFragment_to_classifiedReportFragment = 2131361857;

    public static int action_classifiedDetailFragment_to_classifiedRequestInfoFragment = 2131361858;

    /**
     * action_container, at 2131361859, follows the action_classified names rather than preceding
     * them, because 'action_cl' and 'action_co' differ at 'l' (108) against 'o' (111).
     */
    public static int action_container = 2131361859;

    public static int action_context_bar = 2131361860;

    /**
     * The three names that start with action_customer take 2131361861 to 2131361863. The
     * action_customerDetailFragment_ names precede action_customerGroupDetailFragment_ because 'D'
     * sorts before 'G'. The three action_global_ names sort under 'g' after action_divider at
     * 2131361864, so they hold 2131361865 to 2131361867.
     */
    public static int action_customerDetailFragment_to_customerPropertyListFragment = 2131361861;

    public static int action_customerDetailFragment_to_customerRequestInfoFragment = 2131361862;

    public static int action_customerGroupDetailFragment_to_customerPropertyListFragment = 2131361863;

    public static int action_divider = 2131361864;

    public static int action_global_customerGroupDetailFragment = 2131361865;

    public static int action_global_customerPropertyListFragment = 2131361866;

    public static int action_global_customerRequestInfoFragment = 2131361867;

    public static int action_image = 2131361868;

    public static int action_menu_divider = 2131361869;

    public static int action_menu_presenter = 2131361870;

    public static int action_mode_bar = 2131361871;

    public static int action_mode_bar_stub = 2131361872;

    public static int action_mode_close_button = 2131361873;

    public static int action_navigation_profile_screen_to_sellingOptionsFragment = 2131361874;

    public static int action_save = 2131361875;

    /**
     * action_searchHostPagerFragment_to_locationFragment precedes
     * action_searchHostPagerFragment_to_locationPickerFragment, at 2131361876 and 2131361877.
     * After 'location', the capitals 'F' (70) and 'P' (80) are compared.
     */
    public static int action_searchHostPagerFragment_to_locationFragment = 2131361876;

    public static int action_searchHostPagerFragment_to_locationPickerFragment = 2131361877;

    public static int action_share = 2131361878;

    public static int action_sort = 2131361879;

    public static int action_text = 2131361880;

    /**
     * The four action_viewProfileFragment_to_ names take 2131361881 to 2131361884 in the order
     * changePassword, deactivateAccount, editBillingAddress, editProfile. Their first letters 'c',
     * 'd', 'e' decide the first three places, and editBillingAddress precedes editProfile because
     * 'B' is below 'P'.
     */
    public static int action_viewProfileFragment_to_changePasswordFragment = 2131361881;

    public static int action_viewProfileFragment_to_deactivateAccountFragment = 2131361882;

    public static int action_viewProfileFragment_to_editBillingAddressFragment = 2131361883;

    public static int action_viewProfileFragment_to_editProfileFragment = 2131361884;

    /**
     * actions, at 2131361885, comes only after every action_ name. Its seventh character is 's'
     * (115), which is above the underscore (95), so all 38 action_ names from 2131361847 to
     * 2131361884 come first.
     */
    public static int actions = 2131361885;

    public static int activity_chooser_view_content = 2131361886;

    /**
     * adContainer starts a run where letter case splits the spellings. adContainer through
     * adContainerTitleTextView, plus adViewContainerLayout, take 2131361887 to 2131361892.
     * ad_container_view follows at 2131361893, and add only comes at 2131361894. After 'ad', the
     * codes compare as capitals, then '_' (95), then 'd' (100).
     */
    public static int adContainer = 2131361887;

    public static int adContainerAd = 2131361888;

    public static int adContainerDebugView = 2131361889;

    public static int adContainerLabelTextView = 2131361890;

    public static int adContainerTitleTextView = 2131361891;

    public static int adViewContainerLayout = 2131361892;

    public static int ad_container_view = 2131361893;

    public static int add = 2131361894;

    public static int adfocus_section_title = 2131361895;

    public static int adjacent = 2131361896;

    public static int adjust_height = 2131361897;

    public static int adjust_width = 2131361898;

    public static int advance = 2131361899;

    public static int alertTitle = 2131361900;

    public static int aligned = 2131361901;

    public static int all = 2131361902;

    public static int allStates = 2131361903;

    /**
     * always, alwaysAllow, alwaysDisallow and always_allow hold four consecutive values,
     * 2131361904 to 2131361907. alwaysAllow and always_allow differ only by case and an
     * underscore, yet they are separate fields two values apart. Since both names exist, using one
     * in place of the other compiles and silently yields the neighbouring number.
     */
    public static int always = 2131361904;

    public static int alwaysAllow = 2131361905;

    public static int alwaysDisallow = 2131361906;

    public static int always_allow = 2131361907;

    public static int amu_text = 2131361908;

    public static int androidx_compose_ui_view_compose_view_context = 2131361909;

    public static int androidx_compose_ui_view_composition_context = 2131361910;

    public static int androidx_credential_pendingCredentialRequest = 2131361911;

    public static int androidx_window_activity_scope = 2131361912;

    public static int animateToEnd = 2131361913;

    public static int animateToStart = 2131361914;

    public static int antiClockwise = 2131361915;

    public static int anticipate = 2131361916;

    public static int appBarLayout = 2131361917;

    public static int appCompatCheckBox = 2131361918;

    public static int appCompatImageView = 2131361919;

    /**
     * appCompatImageView takes 2131361919, and the numbered variants 2 through 7 follow at
     * 2131361920 to 2131361925. Subtracting the base value happens to match the suffix here, but
     * only because these suffixes have no gaps.
     */
    public static int appCompatImageView2 = 2131361920;

    public static int appCompatImageView3 = 2131361921;

    public static int appCompatImageView4 = 2131361922;

    public static int appCompatImageView5 = 2131361923;

    public static int appCompatImageView6 = 2131361924;

    public static int appCompatImageView7 = 2131361925;

    /**
     * appCompatImageView9 holds 2131361926, exactly one above appCompatImageView7. No field
     * carries the suffix 8, and because values follow position, a number skipped in the names
     * leaves no gap in the values.
     */
    public static int appCompatImageView9 = 2131361926;

    public static int appCompatTextView = 2131361927;

    public static int appCompatTextView2 = 2131361928;

    public static int appCompatTextView3 = 2131361929;

    /**
     * appCompatTextView5 at 2131361930 directly follows appCompatTextView3 at 2131361929. No name
     * has the suffix 4, so subtracting the value of appCompatTextView (2131361927) gives 3, not 5.
     */
    public static int appCompatTextView5 = 2131361930;

    /**
     * appbar follows the appCompat names even though it is shorter. Its fourth character 'b' (98)
     * is above the capital 'C' (67), so it takes 2131361931, and appbar_financial_profile extends
     * it at 2131361932.
     */
    public static int appbar = 2131361931;

    public static int appbar_financial_profile = 2131361932;

    public static int arc = 2131361933;

    public static int asConfigured = 2131361934;

    public static int async = 2131361935;

    public static int auto = 2131361936;

    public static int autoComplete = 2131361937;

    public static int autoCompleteToEnd = 2131361938;

    public static int autoCompleteToStart = 2131361939;

    public static int autoHide = 2131361940;

    public static int autoLimit = 2131361941;

    public static int auto_clear_focus_behavior_tag = 2131361942;

    public static int automatic = 2131361943;

    public static int availableSpace = 2131361944;

    public static int axisRelative = 2131361945;

    public static int background = 2131361946;

    public static int background_view = 2131361947;

    public static int balloon = 2131361948;

    public static int balloonOverlayView = 2131361949;

    public static int balloon_arrow = 2131361950;

    public static int balloon_card = 2131361951;

    public static int balloon_content = 2131361952;

    public static int balloon_text = 2131361953;

    public static int balloon_wrapper = 2131361954;

    public static int banner = 2131361955;

    public static int banner_body = 2131361956;

    public static int banner_content = 2131361957;

    public static int banner_content_root = 2131361958;

    public static int banner_image = 2131361959;

    public static int banner_pull = 2131361960;

    public static int banner_root = 2131361961;

    public static int banner_title = 2131361962;

    public static int bar = 2131361963;

    /**
     * barrier, barrier2 and the barrier_ names follow digit-before-underscore order. barrier is at
     * 2131361964 and barrier2 at 2131361965. barrier_ad through barrier_top_content then take
     * 2131361966 to 2131361971, ordered among themselves by their own suffixes.
     */
    public static int barrier = 2131361964;

    public static int barrier2 = 2131361965;

    public static int barrier_ad = 2131361966;

    public static int barrier_insurancequote = 2131361967;

    public static int barrier_leaflet_button = 2131361968;

    public static int barrier_mandate_logo = 2131361969;

    public static int barrier_stats = 2131361970;

    public static int barrier_top_content = 2131361971;

    public static int baseline = 2131361972;

    public static int beginOnFirstDraw = 2131361973;

    public static int beginning = 2131361974;

    public static int below = 2131361975;

    public static int bestChoice = 2131361976;

    public static int beta_divider = 2131361977;

    public static int billingaddress_error = 2131361978;

    public static int blocking = 2131361979;

    public static int body = 2131361980;

    public static int body_scroll = 2131361981;

    public static int bottom = 2131361982;

    public static int bottomSheet_container = 2131361983;

    public static int bottomToTop = 2131361984;

    public static int bottom_sheet = 2131361985;

    public static int bottom_sheet_locationpicker = 2131361986;

    public static int bottom_spacing = 2131361987;

    public static int bounce = 2131361988;

    public static int bounceBoth = 2131361989;

    public static int bounceEnd = 2131361990;

    public static int bounceStart = 2131361991;

    public static int brand_booster = 2131361992;

    public static int browser_actions_header_text = 2131361993;

    public static int browser_actions_menu_item_icon = 2131361994;

    public static int browser_actions_menu_item_text = 2131361995;

    public static int browser_actions_menu_items = 2131361996;

    public static int browser_actions_menu_view = 2131361997;

    public static int browser_back = 2131361998;

    public static int browser_forward = 2131361999;

    /**
     * browser_refresh holds 2131362000, which is 208 above ALT, so it is the 209th field in
     * declaration order. Working backwards, subtracting 2131361792 from any value as initialized
     * gives the zero-based position of its field, and 2131362000 minus 2131361792 lands back on
     * this name.
     */
    public static int browser_refresh = 2131362000;

    public static int btn_customerpropertylist_sort = 2131362001;

    public static int btn_resultlist = 2131362002;

    public static int btn_resultlist_map = 2131362003;

    public static int btn_resultlist_sort = 2131362004;

    public static int btn_watch_again = 2131362005;

    /**
     * button heads a run that shows all the ordering rules at once. button is at 2131362006,
     * button2 and button3 are at 2131362007 and 2131362008, and buttonPanel is at 2131362009. Only
     * then do the button_ names start, at 2131362010, because digits sort before capitals and
     * capitals before the underscore.
     */
    public static int button = 2131362006;

    public static int button2 = 2131362007;

    public static int button3 = 2131362008;

    public static int buttonPanel = 2131362009;

    public static int button_billingaddress_tryagain = 2131362010;

    public static int button_changepassword_submit = 2131362011;

    public static int button_container = 2131362012;

    public static int button_customer_call = 2131362013;

    public static int button_customer_email = 2131362014;

    public static int button_customerdetail_report_mistake = 2131362015;

    public static int button_customerdetail_seerent = 2131362016;

    public static int button_customerdetail_seesell = 2131362017;

    public static int button_customergroupdetail_seerent = 2131362018;

    public static int button_customergroupdetail_seesell = 2131362019;

    public static int button_deactivateaccount = 2131362020;

    public static int button_detailMap_showShape = 2131362021;

    public static int button_edit_deletecustomer = 2131362022;

    public static int button_edit_submit = 2131362023;

    public static int button_editsearch_edit = 2131362024;

    public static int button_expandable = 2131362025;

    public static int button_item_call = 2131362026;

    public static int button_itemhomesection_seemore = 2131362027;

    public static int button_loadanderror_loggin = 2131362028;

    public static int button_loadanderror_register = 2131362029;

    public static int button_locationpicker_topbar = 2131362030;

    public static int button_map_detail = 2131362031;

    public static int button_middle_customnumberpicker = 2131362032;

    public static int button_minus_customnumberpicker = 2131362033;

    public static int button_nosavesearches = 2131362034;

    public static int button_pdf_document = 2131362035;

    public static int button_plus_customnumberpicker = 2131362036;

    public static int button_profile_logout = 2131362037;

    public static int button_profile_register = 2131362038;

    public static int button_profile_signin = 2131362039;

    public static int button_propertydetail_call = 2131362040;

    public static int button_propertydetail_email = 2131362041;

    public static int button_propertydetail_leaflet = 2131362042;

    public static int button_propertydetail_report_mistake = 2131362043;

    public static int button_rateapp_later_or_never = 2131362044;

    public static int button_rateapp_rateus = 2131362045;

    public static int button_requestinfo_sendrequest = 2131362046;

    public static int button_resetpassword_submit = 2131362047;

    public static int button_resultlist_refresh = 2131362048;

    public static int button_resultmap_searcharea = 2131362049;

    public static int button_save_search_primary = 2131362050;

    public static int button_save_search_secondary = 2131362051;

    public static int button_search_location = 2131362052;

    public static int button_search_more = 2131362053;

    public static int button_search_validate = 2131362054;

    public static int button_seemore = 2131362055;

    public static int button_sendfeedback_send = 2131362056;

    public static int button_sendreport_send = 2131362057;

    public static int button_video = 2131362058;

    public static int button_viewprofile_changepassword = 2131362059;

    public static int button_viewprofile_deactivateAccount = 2131362060;

    public static int button_viewprofile_editpersonal = 2131362061;

    public static int button_viewresults = 2131362062;

    public static int button_virtual_tour = 2131362063;

    /**
     * buttons lands at 2131362064, after all 54 button_ names from 2131362010 to 2131362063,
     * because its seventh character 's' sorts above the underscore. Any further button_ name
     * placed by the same order would fall before this field, not after it.
     */
    public static int buttons = 2131362064;

    public static int cache_measures = 2131362065;

    public static int callMeasure = 2131362066;

    public static int cancel_action = 2131362067;

    public static int cancel_button = 2131362068;

    public static int cardView = 2131362069;

    public static int card_content_root = 2131362070;

    public static int card_no_savedsearches = 2131362071;

    public static int card_notificationsonboarding_banner = 2131362072;

    public static int card_root = 2131362073;

    public static int cardview_agentpicture = 2131362074;

    public static int cardview_item = 2131362075;

    public static int cardview_pitch = 2131362076;

    public static int cardview_propertydetailmap_bottomcontainer = 2131362077;

    public static int carryVelocity = 2131362078;

    public static int center = 2131362079;

    public static int centerCrop = 2131362080;

    public static int centerInside = 2131362081;

    public static int center_horizontal = 2131362082;

    public static int center_vertical = 2131362083;

    public static int chain = 2131362084;

    public static int chain2 = 2131362085;

    public static int chains = 2131362086;

    public static int changePasswordFragment = 2131362087;

    /**
     * checkbox at 2131362088 is followed by eight checkbox_ names up to 2131362096, and only then
     * by checked at 2131362097. After 'check', the 'b' of checkbox sorts below the 'e' of checked,
     * and the underscore names extend checkbox, so they stay attached to it.
     */
    public static int checkbox = 2131362088;

    public static int checkbox_requestinfo_savesearch = 2131362089;

    public static int checkbox_requestinfomessage_askmoreinfo = 2131362090;

    public static int checkbox_requestinfomessage_leadqualification = 2131362091;

    public static int checkbox_requestinfomessage_requestaddress = 2131362092;

    public static int checkbox_requestinfomessage_requestleaflet = 2131362093;

    public static int checkbox_requestinfomessage_schedulevisit = 2131362094;

    public static int checkbox_subscriptions_subtopiccode = 2131362095;

    public static int checkbox_subscriptions_topiccode = 2131362096;

    public static int checked = 2131362097;

    public static int chipGroup = 2131362098;

    public static int chipgroup_container = 2131362099;

    public static int chipgroup_locationpicker_cities = 2131362100;

    public static int chipgroup_locationpicker_locations = 2131362101;

    public static int chronometer = 2131362102;

    public static int circle_center = 2131362103;

    /**
     * classifiedBGIListFragment through classifiedRequestInfoFragment occupy 2131362104 to
     * 2131362109. They follow the same BGI, Detail, Gallery, Map, Report, RequestInfo order as the
     * action_classifiedDetailFragment_to_ names. classified_graph comes after them at 2131362110
     * because '_' sorts above every capital.
     */
    public static int classifiedBGIListFragment = 2131362104;

    public static int classifiedDetailFragment = 2131362105;

    public static int classifiedGalleryFragment = 2131362106;

    public static int classifiedMapFragment = 2131362107;

    public static int classifiedReportFragment = 2131362108;

    public static int classifiedRequestInfoFragment = 2131362109;

    public static int classified_graph = 2131362110;

    public static int classified_request_info_scroll_view = 2131362111;

    public static int clear_text = 2131362112;

    public static int clip_horizontal = 2131362113;

    public static int clip_vertical = 2131362114;

    public static int clockwise = 2131362115;

    public static int close = 2131362116;

    public static int closest = 2131362117;

    public static int codeSearchContainer = 2131362118;

    public static int coil3_request_manager = 2131362119;

    public static int collapseActionView = 2131362120;

    public static int collapse_button = 2131362121;

    public static int collapsing_toolbar = 2131362122;

    public static int column = 2131362123;

    public static int column_reverse = 2131362124;

    public static int compatibility_mode = 2131362125;

    /**
     * composeView, compose_prefetch_scheduler and compose_view are three separate fields at
     * 2131362126, 2131362127 and 2131362128. composeView and compose_view differ only in case and
     * an underscore, so they are two values apart and cannot stand in for each other.
     * compose_view_saveable_id_tag extends compose_view and follows it at 2131362129.
     */
    public static int composeView = 2131362126;

    public static int compose_prefetch_scheduler = 2131362127;

    public static int compose_view = 2131362128;

    public static int compose_view_saveable_id_tag = 2131362129;

    public static int composeview_requestinfo_identity = 2131362130;

    public static int compress = 2131362131;

    public static int confirm_button = 2131362132;

    public static int consent_divider = 2131362133;

    public static int consent_main_container = 2131362134;

    public static int constraint = 2131362135;

    public static int constraintLayout_seemore_bottom = 2131362136;

    public static int constraint_layout_info_container = 2131362137;

    public static int constraintlayout_customerdetail = 2131362138;

    public static int constraintlayout_customerpropertylist_secondtopbar = 2131362139;

    public static int constraintlayout_propertiesrow_container = 2131362140;

    public static int constraintlayout_propertybglistrow_container = 2131362141;

    public static int constraintlayout_range_container = 2131362142;

    public static int constraintlayout_resultlist_secondtopbar = 2131362143;

    public static int constraintlayout_resultmap_drawcontainer = 2131362144;

    public static int consume_window_insets_tag = 2131362145;

    public static int contactContainer = 2131362146;

    public static int contact_chevron = 2131362147;

    public static int contact_description = 2131362148;

    public static int contact_icon = 2131362149;

    public static int contact_layout = 2131362150;

    public static int contact_title = 2131362151;

    public static int container = 2131362152;

    public static int container_propertydetail = 2131362153;

    public static int container_propertydetail_expandablesections = 2131362154;

    public static int container_propertydetail_overview = 2131362155;

    public static int content = 2131362156;

    public static int contentPanel = 2131362157;

    public static int content_frame = 2131362158;

    public static int content_holder = 2131362159;

    public static int contiguous = 2131362160;

    public static int continuousVelocity = 2131362161;

    public static int cookies_divider = 2131362162;

    public static int coordinator = 2131362163;

    public static int coordinator_addSearch = 2131362164;

    public static int coordinator_home = 2131362165;

    public static int coordinator_profile = 2131362166;

    public static int coordinator_resultlist = 2131362167;

    public static int coordinator_savedclassifieds = 2131362168;

    public static int coordinator_savedcontainer = 2131362169;

    public static int coordinator_searchhost = 2131362170;

    /**
     * coordinatorlayout_customerpropertylist_container holds 2131362171, after coordinator at
     * 2131362163 and the seven coordinator_ names from 2131362164 to 2131362170. After
     * 'coordinator', the underscore (95) sorts below 'l' (108).
     */
    public static int coordinatorlayout_customerpropertylist_container = 2131362171;

    public static int cos = 2131362172;

    public static int counterclockwise = 2131362173;

    public static int cradle = 2131362174;

    public static int ctaButton = 2131362175;

    public static int currentState = 2131362176;

    public static int custom = 2131362177;

    public static int customPanel = 2131362178;

    /**
     * The customer names split on the character after 'customer'. Names with a capital there (D,
     * G, L, P, R) come first, from customerDetailContainer at 2131362179 to
     * customerRequestInfoFragment at 2131362186. The customer_ names follow from 2131362187,
     * because '_' sorts above every capital.
     */
    public static int customerDetailContainer = 2131362179;

    public static int customerDetailFragment = 2131362180;

    public static int customerGroupContainer = 2131362181;

    public static int customerGroupDetailFragment = 2131362182;

    public static int customerLogo = 2131362183;

    /**
     * customerPropertyListFragment precedes customerPropertyListHomeFragment, at 2131362184 and
     * 2131362185, because after 'customerPropertyList' the capitals 'F' (70) and 'H' (72) decide.
     */
    public static int customerPropertyListFragment = 2131362184;

    public static int customerPropertyListHomeFragment = 2131362185;

    public static int customerRequestInfoFragment = 2131362186;

    public static int customer_graph = 2131362187;

    public static int customer_group_graph = 2131362188;

    public static int customer_list_graph = 2131362189;

    public static int customer_request_graph = 2131362190;

    public static int customer_request_info_content = 2131362191;

    public static int cut = 2131362192;

    public static int dark = 2131362193;

    public static int dataBinding = 2131362194;

    public static int date_picker_actions = 2131362195;

    public static int deactivateAccountFragment = 2131362196;

    public static int decelerate = 2131362197;

    public static int decelerateAndComplete = 2131362198;

    public static int decor_content_parent = 2131362199;

    public static int default_activity_button = 2131362200;

    public static int deltaRelative = 2131362201;

    public static int dependency_ordering = 2131362202;

    public static int description = 2131362203;

    public static int design_bottom_sheet = 2131362204;

    public static int design_menu_item_action_area = 2131362205;

    public static int design_menu_item_action_area_stub = 2131362206;

    public static int design_menu_item_text = 2131362207;

    public static int design_navigation_view = 2131362208;

    public static int dev_switch = 2131362209;

    public static int developer_settings = 2131362210;

    public static int developer_settings_container = 2131362211;

    public static int dialog_button = 2131362212;

    public static int dimensions = 2131362213;

    public static int direct = 2131362214;

    public static int disableHome = 2131362215;

    public static int disableIntraAutoTransition = 2131362216;

    public static int disablePostScroll = 2131362217;

    public static int disableScroll = 2131362218;

    public static int disabled = 2131362219;

    public static int disjoint = 2131362220;

    public static int dismiss = 2131362221;

    public static int down = 2131362222;

    public static int dragAnticlockwise = 2131362223;

    public static int dragClockwise = 2131362224;

    public static int dragDown = 2131362225;

    public static int dragEnd = 2131362226;

    public static int dragLeft = 2131362227;

    public static int dragRight = 2131362228;

    public static int dragStart = 2131362229;

    public static int dragUp = 2131362230;

    public static int draggable = 2131362231;

    public static int dropdown_menu = 2131362232;

    public static int dummy_button = 2131362233;

    public static int easeIn = 2131362234;

    public static int easeInOut = 2131362235;

    public static int easeOut = 2131362236;

    public static int east = 2131362237;

    public static int edge = 2131362238;

    public static int editBillingAddressFragment = 2131362239;

    public static int editProfileFragment = 2131362240;

    /**
     * The editText_search_ names with a capital T, at 2131362241 to 2131362245, are distinct from
     * the edittext_search_ names that begin at 2131362248. 'T' (84) sorts below the underscore
     * (95) in edit_query and edit_text_id at 2131362246 and 2131362247, and those in turn sort
     * below 't' (116). So those two fields separate the two spellings.
     */
    public static int editText_search_maxBd = 2131362241;

    /**
     * editText_search_maxBd precedes editText_search_maxBusinessPrice because 'maxBd' and 'maxBu'
     * differ at 'd' (100) against 'u' (117). The same pair appears again as minBd and
     * minBusinessPrice at 2131362244 and 2131362245.
     */
    public static int editText_search_maxBusinessPrice = 2131362242;

    public static int editText_search_minAccessDoor = 2131362243;

    public static int editText_search_minBd = 2131362244;

    public static int editText_search_minBusinessPrice = 2131362245;

    public static int edit_query = 2131362246;

    public static int edit_text_id = 2131362247;

    public static int edittext_search_gardenarea = 2131362248;

    public static int edittext_search_maxconstructionyear = 2131362249;

    public static int edittext_search_maxfaces = 2131362250;

    public static int edittext_search_maxfloorarea = 2131362251;

    public static int edittext_search_maxgroundfloor = 2131362252;

    public static int edittext_search_maxlandarea = 2131362253;

    public static int edittext_search_maxlivingarea = 2131362254;

    /**
     * edittext_search_maxprice at 2131362255 and edittext_search_minprice at 2131362264 are nine
     * apart. Every max name sorts ahead of every min name ('a' before 'i'), so the fields are
     * grouped by that letter rather than in min and max pairs.
     */
    public static int edittext_search_maxprice = 2131362255;

    public static int edittext_search_minconstructionyear = 2131362256;

    public static int edittext_search_minfaces = 2131362257;

    public static int edittext_search_minfloorarea = 2131362258;

    public static int edittext_search_mingroundfloor = 2131362259;

    public static int edittext_search_minkitchenarea = 2131362260;

    public static int edittext_search_minlandarea = 2131362261;

    public static int edittext_search_minlivingarea = 2131362262;

    public static int edittext_search_minloadingbays = 2131362263;

    public static int edittext_search_minprice = 2131362264;

    public static int edittext_search_minshowroomarea = 2131362265;

    public static int edittext_search_nbofparkings = 2131362266;

    public static int edittext_search_terracearea = 2131362267;

    public static int edittext_searchcode_immowebcode = 2131362268;

    public static int edittext_sendfeedback_description = 2131362269;

    public static int edittext_sendreport_description = 2131362270;

    public static int edittext_sendreport_mail = 2131362271;

    public static int elastic = 2131362272;

    public static int emailRadioGroup = 2131362273;

    public static int emailTextView = 2131362274;

    public static int embed = 2131362275;

    public static int enabled = 2131362276;

    public static int end = 2131362277;

    public static int endToStart = 2131362278;

    public static int end_padder = 2131362279;

    public static int enterAlways = 2131362280;

    public static int enterAlwaysCollapsed = 2131362281;

    public static int entireSpace = 2131362282;

    public static int escape = 2131362283;

    public static int estimate_chevron = 2131362284;

    public static int estimate_description = 2131362285;

    public static int estimate_icon = 2131362286;

    public static int estimate_layout = 2131362287;

    public static int estimate_title = 2131362288;

    public static int exitUntilCollapsed = 2131362289;

    /**
     * The 49 names starting with exo_ occupy 2131362290 to 2131362338 without a break. exo_ffwd
     * precedes exo_ffwd_with_amount, and exo_rew precedes exo_rew_with_amount, because a name that
     * is a prefix of another sorts first.
     */
    public static int exo_ad_overlay = 2131362290;

    public static int exo_artwork = 2131362291;

    public static int exo_audio_track = 2131362292;

    public static int exo_basic_controls = 2131362293;

    public static int exo_bottom_bar = 2131362294;

    public static int exo_buffering = 2131362295;

    public static int exo_center_controls = 2131362296;

    public static int exo_check = 2131362297;

    public static int exo_content_frame = 2131362298;

    public static int exo_controller = 2131362299;

    public static int exo_controller_placeholder = 2131362300;

    public static int exo_controls_background = 2131362301;

    public static int exo_duration = 2131362302;

    public static int exo_error_message = 2131362303;

    public static int exo_extra_controls = 2131362304;

    public static int exo_extra_controls_scroll_view = 2131362305;

    public static int exo_ffwd = 2131362306;

    public static int exo_ffwd_with_amount = 2131362307;

    public static int exo_fullscreen = 2131362308;

    public static int exo_icon = 2131362309;

    public static int exo_main_text = 2131362310;

    public static int exo_minimal_controls = 2131362311;

    public static int exo_minimal_fullscreen = 2131362312;

    public static int exo_next = 2131362313;

    public static int exo_overflow_hide = 2131362314;

    public static int exo_overflow_show = 2131362315;

    public static int exo_overlay = 2131362316;

    public static int exo_pause = 2131362317;

    public static int exo_play = 2131362318;

    /**
     * exo_play_pause sits at 2131362319, between exo_play at 2131362318 and exo_playback_speed at
     * 2131362320. Both extend exo_play, and '_' (95) sorts below 'b' (98).
     */
    public static int exo_play_pause = 2131362319;

    public static int exo_playback_speed = 2131362320;

    public static int exo_position = 2131362321;

    public static int exo_prev = 2131362322;

    public static int exo_progress = 2131362323;

    public static int exo_progress_placeholder = 2131362324;

    public static int exo_repeat_toggle = 2131362325;

    public static int exo_rew = 2131362326;

    public static int exo_rew_with_amount = 2131362327;

    public static int exo_settings = 2131362328;

    public static int exo_settings_listview = 2131362329;

    public static int exo_shuffle = 2131362330;

    public static int exo_shutter = 2131362331;

    public static int exo_sub_text = 2131362332;

    public static int exo_subtitle = 2131362333;

    public static int exo_subtitles = 2131362334;

    public static int exo_text = 2131362335;

    public static int exo_time = 2131362336;

    public static int exo_track_selection_view = 2131362337;

    public static int exo_vr = 2131362338;

    public static int expand_activities_button = 2131362339;

    public static int expandablelayout_propertydetail_section = 2131362340;

    public static int expanded_menu = 2131362341;

    public static int fab = 2131362342;

    public static int fab_resultlist = 2131362343;

    public static int fab_resultmap = 2131362344;

    public static int fade = 2131362345;

    public static int feedback_divider = 2131362346;

    public static int fill = 2131362347;

    public static int fill_horizontal = 2131362348;

    public static int fill_vertical = 2131362349;

    /**
     * filled at 2131362350 follows fill_vertical rather than fill. After 'fill', the underscore
     * (95) sorts below 'e' (101), which places both fill_ names between fill at 2131362347 and
     * filled.
     */
    public static int filled = 2131362350;

    public static int financial_divider = 2131362351;

    public static int fingerprint_description = 2131362352;

    public static int fingerprint_error = 2131362353;

    public static int fingerprint_icon = 2131362354;

    public static int fingerprint_subtitle = 2131362355;

    public static int fit = 2131362356;

    public static int fitCenter = 2131362357;

    public static int fitEnd = 2131362358;

    public static int fitStart = 2131362359;

    public static int fitToContents = 2131362360;

    /**
     * fitXY at 2131362361 ends the fit names, which run fit, fitCenter, fitEnd, fitStart,
     * fitToContents, fitXY in order of their capital letters. fixed follows at 2131362362 because
     * 'fit' and 'fix' differ at 't' (116) against 'x' (120).
     */
    public static int fitXY = 2131362361;

    public static int fixed = 2131362362;

    public static int fixed_height = 2131362363;

    public static int fixed_width = 2131362364;

    public static int flex_end = 2131362365;

    public static int flex_start = 2131362366;

    public static int flexboxLayout2 = 2131362367;

    public static int flip = 2131362368;

    public static int floating = 2131362369;

    public static int follow_system = 2131362370;

    public static int footer = 2131362371;

    public static int footer_holder = 2131362372;

    public static int forever = 2131362373;

    public static int fragment_container_view = 2131362374;

    public static int fragment_container_view_tag = 2131362375;

    public static int fragment_customer_detail_map = 2131362376;

    public static int fragment_detail_map = 2131362377;

    public static int fragment_editbillingaddress = 2131362378;

    public static int fragment_editprofile = 2131362379;

    public static int fragment_locationpicker_map = 2131362380;

    public static int fragment_propertydetailmap = 2131362381;

    public static int fragment_resultmap = 2131362382;

    public static int framelayout_container = 2131362383;

    public static int framelayout_customerpropertylist_container = 2131362384;

    public static int framelayout_result_container = 2131362385;

    public static int framelayout_whatsnew_container = 2131362386;

    public static int frost = 2131362387;

    public static int fullscreen_header = 2131362388;

    public static int ghost_view = 2131362389;

    public static int ghost_view_holder = 2131362390;

    public static int glide_custom_view_target_tag = 2131362391;

    public static int global_loading_spinner = 2131362392;

    public static int gone = 2131362393;

    public static int graph = 2131362394;

    public static int graph_wrap = 2131362395;

    public static int group = 2131362396;

    public static int group_divider = 2131362397;

    public static int group_gonewhileloading = 2131362398;

    public static int group_parent_project = 2131362399;

    public static int group_project = 2131362400;

    /**
     * grouping and groups, at 2131362401 and 2131362402, come after the four group_ names because
     * 'i' and 's' both sort above the underscore. grouping precedes groups because 'i' is below
     * 's'.
     */
    public static int grouping = 2131362401;

    public static int groups = 2131362402;

    public static int guideline = 2131362403;

    public static int guideline2 = 2131362404;

    public static int guideline_end = 2131362405;

    public static int guideline_start = 2131362406;

    public static int hardware = 2131362407;

    public static int header_community = 2131362408;

    public static int header_myimmoweb = 2131362409;

    public static int header_settings = 2131362410;

    public static int header_title = 2131362411;

    public static int heading = 2131362412;

    public static int hidden = 2131362413;

    public static int hidden_error_view = 2131362414;

    public static int hide_graphics_layer_in_inspector_tag = 2131362415;

    public static int hide_ime_id = 2131362416;

    public static int hide_in_inspector_tag = 2131362417;

    public static int hideable = 2131362418;

    public static int holder = 2131362419;

    public static int home = 2131362420;

    public static int homeAsUp = 2131362421;

    public static int homeSeeMoreClassifiedsFragment = 2131362422;

    public static int honorRequest = 2131362423;

    public static int horizontal = 2131362424;

    public static int horizontal_only = 2131362425;

    public static int horizontal_scroll = 2131362426;

    public static int host_fragment_classified = 2131362427;

    public static int host_fragment_customer = 2131362428;

    public static int host_fragment_search = 2131362429;

    public static int host_fragment_viewprofile = 2131362430;

    public static int hsdp_service_prism_with_loading_indicator = 2131362431;

    public static int hybrid = 2131362432;

    public static int ic_deactivateaccount = 2131362433;

    public static int icon = 2131362434;

    public static int icon_frame = 2131362435;

    public static int icon_group = 2131362436;

    public static int icon_only = 2131362437;

    public static int icon_profile_for_sale_arrow = 2131362438;

    public static int ifRoom = 2131362439;

    public static int ignore = 2131362440;

    public static int ignoreRequest = 2131362441;

    /**
     * image, imageButton, imageView, imageView2 and imageView4 take 2131362442 to 2131362446. No
     * imageView3 field exists, so imageView4 at 2131362446 is only two above imageView at
     * 2131362444.
     */
    public static int image = 2131362442;

    public static int imageButton = 2131362443;

    public static int imageView = 2131362444;

    public static int imageView2 = 2131362445;

    public static int imageView4 = 2131362446;

    /**
     * The imageView_ names keep the capital V and hold 2131362447 to 2131362450. They sort before
     * image_content_root at 2131362451 because 'V' (86) is below '_' (95). image_view at
     * 2131362453 is yet another separate spelling, nine above imageView.
     */
    public static int imageView_adfocus_picture = 2131362447;

    public static int imageView_bg_oval = 2131362448;

    public static int imageView_icon_mandateFunnel = 2131362449;

    public static int imageView_noSavedSearches_picture = 2131362450;

    public static int image_content_root = 2131362451;

    public static int image_root = 2131362452;

    public static int image_view = 2131362453;

    /**
     * imageview_ with a lower-case v starts at 2131362454 and runs to
     * imageview_subscriptions_arrow at 2131362501, 48 fields in all. Within it, the three
     * customerlogo_ variants take 2131362454 to 2131362456 in suffix order 1, 2, 3.
     */
    public static int imageview_adimitem_customerlogo_1 = 2131362454;

    public static int imageview_adimitem_customerlogo_2 = 2131362455;

    public static int imageview_adimitem_customerlogo_3 = 2131362456;

    public static int imageview_agencymap_customerlogo = 2131362457;

    public static int imageview_agentpicture = 2131362458;

    public static int imageview_agentsignature_picture = 2131362459;

    public static int imageview_classifieddetail_bg = 2131362460;

    public static int imageview_classifieddetail_picture = 2131362461;

    public static int imageview_customerdetail_contactlogo = 2131362462;

    public static int imageview_customerdetail_picture = 2131362463;

    public static int imageview_customergroupdetail_contactlogo = 2131362464;

    public static int imageview_customergroupdetail_picture = 2131362465;

    public static int imageview_customergroupdetail_staticmap = 2131362466;

    public static int imageview_detailClassified_streetview = 2131362467;

    public static int imageview_detailMap_streetview = 2131362468;

    public static int imageview_editsearch = 2131362469;

    public static int imageview_extralargeitem_customerlogo = 2131362470;

    public static int imageview_gallery = 2131362471;

    public static int imageview_insurance = 2131362472;

    public static int imageview_item_bg = 2131362473;

    public static int imageview_item_peb = 2131362474;

    public static int imageview_item_picture = 2131362475;

    public static int imageview_item_picture_small1 = 2131362476;

    public static int imageview_item_picture_small2 = 2131362477;

    public static int imageview_item_picture_small3 = 2131362478;

    public static int imageview_item_video_picto = 2131362479;

    public static int imageview_largeitem_customerlogo = 2131362480;

    public static int imageview_loaderanderror_picture = 2131362481;

    public static int imageview_locationpicker_info = 2131362482;

    public static int imageview_logo = 2131362483;

    public static int imageview_mortgagesimulator = 2131362484;

    public static int imageview_pitch_caret = 2131362485;

    public static int imageview_popuprating = 2131362486;

    public static int imageview_profile_logo = 2131362487;

    public static int imageview_profileloggedin_logo = 2131362488;

    public static int imageview_propertiesrow_arrow = 2131362489;

    public static int imageview_propertybglistrow_arrow = 2131362490;

    public static int imageview_propertybglistrow_sold = 2131362491;

    public static int imageview_propertydetail_contactlogo = 2131362492;

    public static int imageview_propertydetail_peb = 2131362493;

    public static int imageview_requestinfo_savesearch_tooltip = 2131362494;

    public static int imageview_resultmap_mylocation = 2131362495;

    public static int imageview_save_search_icon = 2131362496;

    public static int imageview_saveicon = 2131362497;

    public static int imageview_sectionrow_value = 2131362498;

    public static int imageview_sectionrow_value_icon = 2131362499;

    public static int imageview_sponsored_icon = 2131362500;

    public static int imageview_subscriptions_arrow = 2131362501;

    public static int immediateStop = 2131362502;

    /**
     * include and include2 through include7 take 2131362503 to 2131362509, seven values for seven
     * names. include_explore_title and include_secondtopbar follow at 2131362510 and 2131362511.
     * included comes last at 2131362512 because 'd' sorts above '_'.
     */
    public static int include = 2131362503;

    public static int include2 = 2131362504;

    public static int include3 = 2131362505;

    public static int include4 = 2131362506;

    public static int include5 = 2131362507;

    public static int include6 = 2131362508;

    public static int include7 = 2131362509;

    public static int include_explore_title = 2131362510;

    public static int include_secondtopbar = 2131362511;

    public static int included = 2131362512;

    public static int indeterminate = 2131362513;

    public static int indicator = 2131362514;

    public static int indirect = 2131362515;

    public static int info = 2131362516;

    public static int input = 2131362517;

    public static int input_text_layout = 2131362518;

    public static int inputlayout_sendreport_description = 2131362519;

    public static int inputlayout_sendreport_mail = 2131362520;

    public static int inspection_slot_table_set = 2131362521;

    public static int invisible = 2131362522;

    public static int inward = 2131362523;

    /**
     * isLoggedInGroup at 2131362524 and notLoggedInGroup at 2131362772 are 248 apart. Their
     * positions depend only on the first letters 'i' and 'n', so names that look related need not
     * sit near each other.
     */
    public static int isLoggedInGroup = 2131362524;

    public static int is_pooling_container_tag = 2131362525;

    public static int italic = 2131362526;

    public static int item_loading = 2131362527;

    public static int item_menueditsearch_rename = 2131362528;

    public static int item_menugallery_download = 2131362529;

    public static int item_menugallery_seeall = 2131362530;

    public static int item_menuleadqualification_reset = 2131362531;

    public static int item_menulocationpicker_save = 2131362532;

    public static int item_menuprofile_info = 2131362533;

    public static int item_menusearch_reset = 2131362534;

    public static int item_savedsearch = 2131362535;

    public static int item_sort_newest = 2131362536;

    public static int item_sort_postalcode = 2131362537;

    /**
     * Among the item_sort_ names, price_asc precedes price_desc ('a' before 'd'), at 2131362538
     * and 2131362539. recently_saved precedes relevance at 2131362540 and 2131362541 because 'rec'
     * and 'rel' differ at 'c' and 'l'.
     */
    public static int item_sort_price_asc = 2131362538;

    public static int item_sort_price_desc = 2131362539;

    public static int item_sort_recently_saved = 2131362540;

    public static int item_sort_relevance = 2131362541;

    public static int item_touch_helper_previous_elevation = 2131362542;

    public static int iv_close_interstitial = 2131362543;

    public static int iv_skip = 2131362544;

    public static int iv_sound_interstitial = 2131362545;

    public static int jumpCut = 2131362546;

    public static int jumpToEnd = 2131362547;

    public static int jumpToStart = 2131362548;

    public static int label = 2131362549;

    public static int labeled = 2131362550;

    public static int language_divider = 2131362551;

    public static int layout = 2131362552;

    public static int layout2 = 2131362553;

    /**
     * layoutLoaderAndError at 2131362554 and layout_loaderanderror at 2131362565 are separate
     * fields eleven apart. layoutLoaderAndError sits after layout2 at 2131362553 and before every
     * layout_ name, because capitals fall between digits and the underscore.
     */
    public static int layoutLoaderAndError = 2131362554;

    public static int layout_agent_signature = 2131362555;

    public static int layout_all_admax = 2131362556;

    public static int layout_classifieds_section = 2131362557;

    public static int layout_edit_invoice = 2131362558;

    public static int layout_edit_mobilenumber = 2131362559;

    public static int layout_edit_nameandvat = 2131362560;

    public static int layout_edit_phonenumber = 2131362561;

    public static int layout_error_nosavedsearches = 2131362562;

    public static int layout_expandablesection_header = 2131362563;

    public static int layout_insurancequote = 2131362564;

    public static int layout_loaderanderror = 2131362565;

    public static int layout_loaderanderror_savedsearches = 2131362566;

    public static int layout_mortgagesimulator = 2131362567;

    public static int layout_project_info = 2131362568;

    public static int layout_property_stickybuttons = 2131362569;

    public static int layout_propertydetail_adContainer = 2131362570;

    public static int layout_propertydetail_brandbooster = 2131362571;

    public static int layout_requestinfo = 2131362572;

    public static int layout_requestinfo_messagetype = 2131362573;

    public static int layout_resultitem_maininfosection = 2131362574;

    public static int layout_savedsearch = 2131362575;

    public static int layout_saveicon = 2131362576;

    /**
     * The layout_search_ names span 2131362577, layout_search_accessdoormin, to 2131362624,
     * layout_search_transactiontype: 48 fields in alphabetical order of their suffixes. The two
     * names prefixed old_layout_search_ sort under 'o' and appear much later.
     */
    public static int layout_search_accessdoormin = 2131362577;

    public static int layout_search_arepetsallowed = 2131362578;

    public static int layout_search_bedrooms = 2131362579;

    public static int layout_search_buildingcondition = 2131362580;

    public static int layout_search_businessprice = 2131362581;

    public static int layout_search_businesspriceincluded = 2131362582;

    public static int layout_search_checkbox = 2131362583;

    public static int layout_search_constructiontype = 2131362584;

    public static int layout_search_constructionyear = 2131362585;

    public static int layout_search_disabledaccess = 2131362586;

    public static int layout_search_epcscore = 2131362587;

    public static int layout_search_fireplace = 2131362588;

    public static int layout_search_floorminarea = 2131362589;

    public static int layout_search_furnished = 2131362590;

    public static int layout_search_gardenorientation = 2131362591;

    public static int layout_search_gardensurface = 2131362592;

    public static int layout_search_groundfloorbuildablearea = 2131362593;

    public static int layout_search_investmentproperty = 2131362594;

    public static int layout_search_isimmediatelyavailable = 2131362595;

    public static int layout_search_isunderoption = 2131362596;

    public static int layout_search_kitchenminarea = 2131362597;

    public static int layout_search_kitchensetup = 2131362598;

    public static int layout_search_landarea = 2131362599;

    public static int layout_search_lifeannuity = 2131362600;

    public static int layout_search_lift = 2131362601;

    public static int layout_search_livingarea = 2131362602;

    public static int layout_search_loadingbaysmin = 2131362603;

    public static int layout_search_location = 2131362604;

    public static int layout_search_nboffaces = 2131362605;

    public static int layout_search_nbofparkings = 2131362606;

    public static int layout_search_new = 2131362607;

    public static int layout_search_onlyvirtualvisit = 2131362608;

    public static int layout_search_planningpermissionobtained = 2131362609;

    public static int layout_search_price = 2131362610;

    public static int layout_search_pricetypebuy = 2131362611;

    public static int layout_search_pricetyperent = 2131362612;

    public static int layout_search_professionalspace = 2131362613;

    public static int layout_search_propertysubtype = 2131362614;

    public static int layout_search_propertytype = 2131362615;

    public static int layout_search_publicsale = 2131362616;

    public static int layout_search_radiobuttonsdm = 2131362617;

    public static int layout_search_radiobuttonsonly = 2131362618;

    public static int layout_search_receptiondesk = 2131362619;

    public static int layout_search_showroomminarea = 2131362620;

    public static int layout_search_swimmingpool = 2131362621;

    public static int layout_search_terraceorgarden = 2131362622;

    public static int layout_search_terracesurface = 2131362623;

    public static int layout_search_transactiontype = 2131362624;

    public static int layout_section_header = 2131362625;

    public static int layout_seemore = 2131362626;

    public static int layout_sponsored_info = 2131362627;

    public static int lblCountdown = 2131362628;

    public static int leadQualificationFragment = 2131362629;

    public static int left = 2131362630;

    public static int leftToRight = 2131362631;

    public static int legacy = 2131362632;

    public static int light = 2131362633;

    /**
     * line1 and line3 hold 2131362634 and 2131362635. No line2 field lies between them, so the
     * digits in these names do not track the values.
     */
    public static int line1 = 2131362634;

    public static int line3 = 2131362635;

    public static int linear = 2131362636;

    public static int linear_container = 2131362637;

    public static int linearlayout_leadqualification = 2131362638;

    public static int linearlayout_propertydetail_stickybuttons = 2131362639;

    public static int linearlayout_search_container = 2131362640;

    public static int linearlayout_search_morefilterssection = 2131362641;

    public static int linearlayout_sectionrow_label = 2131362642;

    public static int linearlayout_sectionrow_value = 2131362643;

    public static int linearlayout_sponsored_info = 2131362644;

    public static int linearlayout_subscriptions_subtopic = 2131362645;

    public static int linearlayout_subscriptions_subtopicgroup = 2131362646;

    public static int linearlayout_subscriptions_topics = 2131362647;

    /**
     * listMode, list_item and listview_background_shape take 2131362648 to 2131362650. After
     * 'list', the capital 'M' sorts first, the underscore next, and the lower-case 'v' last.
     */
    public static int listMode = 2131362648;

    public static int list_item = 2131362649;

    public static int listview_background_shape = 2131362650;

    public static int ll = 2131362651;

    public static int locale = 2131362652;

    public static int locationFragment = 2131362653;

    public static int locationPickerFragment = 2131362654;

    public static int logo = 2131362655;

    public static int lottie_layer_name = 2131362656;

    public static int ltr = 2131362657;

    public static int lytCountdown = 2131362658;

    public static int m3_side_sheet = 2131362659;

    public static int marquee = 2131362660;

    public static int masked = 2131362661;

    public static int match_constraint = 2131362662;

    public static int match_parent = 2131362663;

    public static int materialTextView = 2131362664;

    public static int materialTextView2 = 2131362665;

    public static int materialTextView3 = 2131362666;

    public static int materialTextView_seemore_seemore = 2131362667;

    /**
     * The 20 material_ names run from material_clock_display at 2131362668 to material_value_index
     * at 2131362687. matrix follows at 2131362688 because 'mate' and 'matr' differ at 'e' (101)
     * and 'r' (114).
     */
    public static int material_clock_display = 2131362668;

    public static int material_clock_display_and_toggle = 2131362669;

    public static int material_clock_face = 2131362670;

    public static int material_clock_hand = 2131362671;

    public static int material_clock_level = 2131362672;

    public static int material_clock_period_am_button = 2131362673;

    public static int material_clock_period_pm_button = 2131362674;

    public static int material_clock_period_toggle = 2131362675;

    public static int material_hour_text_input = 2131362676;

    public static int material_hour_tv = 2131362677;

    public static int material_label = 2131362678;

    public static int material_minute_text_input = 2131362679;

    public static int material_minute_tv = 2131362680;

    public static int material_textinput_timepicker = 2131362681;

    public static int material_timepicker_cancel_button = 2131362682;

    public static int material_timepicker_container = 2131362683;

    public static int material_timepicker_mode_button = 2131362684;

    public static int material_timepicker_ok_button = 2131362685;

    public static int material_timepicker_view = 2131362686;

    public static int material_value_index = 2131362687;

    public static int matrix = 2131362688;

    public static int media = 2131362689;

    public static int media_actions = 2131362690;

    public static int media_controller_compat_view_tag = 2131362691;

    public static int menu = 2131362692;

    public static int message = 2131362693;

    public static int message_body = 2131362694;

    public static int message_title = 2131362695;

    public static int middle = 2131362696;

    public static int mini = 2131362697;

    public static int modal = 2131362698;

    public static int modal_content = 2131362699;

    public static int modal_content_root = 2131362700;

    public static int modal_root = 2131362701;

    public static int month_grid = 2131362702;

    public static int month_navigation_bar = 2131362703;

    public static int month_navigation_fragment_toggle = 2131362704;

    public static int month_navigation_next = 2131362705;

    public static int month_navigation_previous = 2131362706;

    public static int month_title = 2131362707;

    public static int motion_base = 2131362708;

    public static int movein = 2131362709;

    /**
     * The 26 mtrl_ names fill 2131362710 to 2131362735. multiply comes right after at 2131362736
     * because 'mt' sorts below 'mu'.
     */
    public static int mtrl_calendar_day_selector_frame = 2131362710;

    public static int mtrl_calendar_days_of_week = 2131362711;

    public static int mtrl_calendar_frame = 2131362712;

    public static int mtrl_calendar_main_pane = 2131362713;

    public static int mtrl_calendar_months = 2131362714;

    public static int mtrl_calendar_selection_frame = 2131362715;

    public static int mtrl_calendar_text_input_frame = 2131362716;

    public static int mtrl_calendar_year_selector_frame = 2131362717;

    public static int mtrl_card_checked_layer_id = 2131362718;

    public static int mtrl_child_content_container = 2131362719;

    public static int mtrl_internal_children_alpha_tag = 2131362720;

    public static int mtrl_motion_snapshot_view = 2131362721;

    public static int mtrl_picker_edit_text_date = 2131362722;

    public static int mtrl_picker_edit_text_range_end = 2131362723;

    public static int mtrl_picker_edit_text_range_start = 2131362724;

    public static int mtrl_picker_fullscreen = 2131362725;

    public static int mtrl_picker_header = 2131362726;

    public static int mtrl_picker_header_selection_text = 2131362727;

    public static int mtrl_picker_header_title_and_selection = 2131362728;

    public static int mtrl_picker_header_toggle = 2131362729;

    public static int mtrl_picker_text_input_date = 2131362730;

    public static int mtrl_picker_text_input_range_end = 2131362731;

    public static int mtrl_picker_text_input_range_start = 2131362732;

    public static int mtrl_picker_title_text = 2131362733;

    public static int mtrl_snackbar_close = 2131362734;

    public static int mtrl_view_tag_bottom_padding = 2131362735;

    public static int multiply = 2131362736;

    public static int myclassifieds_divider = 2131362737;

    /**
     * The four nav_ names at 2131362738 to 2131362741 precede navigation at 2131362742 because
     * after 'nav' the underscore (95) sorts below 'i' (105).
     */
    public static int nav_bottom_bar = 2131362738;

    public static int nav_controller_view_tag = 2131362739;

    public static int nav_host_container = 2131362740;

    public static int nav_host_fragment_container = 2131362741;

    public static int navigation = 2131362742;

    public static int navigation_bar_item_active_indicator_view = 2131362743;

    public static int navigation_bar_item_content_container = 2131362744;

    public static int navigation_bar_item_icon_container = 2131362745;

    public static int navigation_bar_item_icon_view = 2131362746;

    public static int navigation_bar_item_inner_content_container = 2131362747;

    public static int navigation_bar_item_labels_group = 2131362748;

    public static int navigation_bar_item_large_label_view = 2131362749;

    public static int navigation_bar_item_small_label_view = 2131362750;

    public static int navigation_header_container = 2131362751;

    /**
     * navigation_menu_subheader_label at 2131362753 sits between navigation_home_screen at
     * 2131362752 and navigation_owner_screen at 2131362754. Ordering is by the whole name, so the
     * _screen names do not form a contiguous block: the span from navigation_home_screen to
     * navigation_search_screen, 2131362752 to 2131362757, also contains this field.
     */
    public static int navigation_home_screen = 2131362752;

    public static int navigation_menu_subheader_label = 2131362753;

    public static int navigation_owner_screen = 2131362754;

    public static int navigation_profile_screen = 2131362755;

    public static int navigation_saves_screen = 2131362756;

    public static int navigation_search_screen = 2131362757;

    /**
     * nestedScrollView, nested_scroll_view and nestedscrollview_customergroupdetail are three
     * spellings on 2131362758, 2131362759 and 2131362760, ordered capital, underscore, lower case.
     */
    public static int nestedScrollView = 2131362758;

    public static int nested_scroll_view = 2131362759;

    public static int nestedscrollview_customergroupdetail = 2131362760;

    /**
     * nestedscrollview_customergroupdetail precedes nestedscrollview_customertdetail because
     * 'customerg' and 'customert' differ at 'g' (103) and 't' (116).
     */
    public static int nestedscrollview_customertdetail = 2131362761;

    public static int nestedscrollview_propertydetail = 2131362762;

    /**
     * never, neverCompleteToEnd, neverCompleteToStart and never_allow take 2131362763 to
     * 2131362766. never_allow sits 859 values above always_allow at 2131361907, since their first
     * letters place them far apart.
     */
    public static int never = 2131362763;

    public static int neverCompleteToEnd = 2131362764;

    public static int neverCompleteToStart = 2131362765;

    public static int never_allow = 2131362766;

    public static int noScroll = 2131362767;

    public static int noState = 2131362768;

    public static int none = 2131362769;

    public static int normal = 2131362770;

    public static int north = 2131362771;

    public static int notLoggedInGroup = 2131362772;

    public static int notification_background = 2131362773;

    public static int notification_main_column = 2131362774;

    public static int notification_main_column_container = 2131362775;

    public static int notifications_options = 2131362776;

    public static int nowrap = 2131362777;

    public static int numberpicker = 2131362778;

    public static int off = 2131362779;

    public static int offline_dialog_advertiser_name = 2131362780;

    public static int offline_dialog_image = 2131362781;

    public static int offline_dialog_text = 2131362782;

    /**
     * old_layout_search_new, at 2131362783, is 176 above layout_search_new at 2131362607.
     * old_layout_search_propertytype, at 2131362784, is 169 above layout_search_propertytype at
     * 2131362615. Each of these pairs is two separate fields with unrelated positions.
     */
    public static int old_layout_search_new = 2131362783;

    public static int old_layout_search_propertytype = 2131362784;

    public static int on = 2131362785;

    public static int onAttachStateChangeListener = 2131362786;

    public static int onDateChanged = 2131362787;

    public static int onInterceptTouchReturnSwipe = 2131362788;

    public static int one = 2131362789;

    public static int open_browser = 2131362790;

    public static int open_search_bar_placeholder_text_view = 2131362791;

    public static int open_search_bar_text_view = 2131362792;

    public static int open_search_bar_text_view_container = 2131362793;

    public static int open_search_view_background = 2131362794;

    public static int open_search_view_clear_button = 2131362795;

    public static int open_search_view_content_container = 2131362796;

    public static int open_search_view_divider = 2131362797;

    public static int open_search_view_dummy_text_view = 2131362798;

    public static int open_search_view_dummy_toolbar = 2131362799;

    public static int open_search_view_edit_text = 2131362800;

    public static int open_search_view_header_container = 2131362801;

    public static int open_search_view_root = 2131362802;

    public static int open_search_view_scrim = 2131362803;

    public static int open_search_view_search_prefix = 2131362804;

    public static int open_search_view_status_bar_spacer = 2131362805;

    public static int open_search_view_text_container = 2131362806;

    public static int open_search_view_toolbar = 2131362807;

    public static int open_search_view_toolbar_container = 2131362808;

    public static int opt_out_bridge_web_view = 2131362809;

    public static int outline = 2131362810;

    public static int outward = 2131362811;

    public static int overflow_button = 2131362812;

    public static int overshoot = 2131362813;

    public static int packed = 2131362814;

    public static int pager = 2131362815;

    public static int parallax = 2131362816;

    public static int parent = 2131362817;

    public static int parentPanel = 2131362818;

    public static int parentRelative = 2131362819;

    public static int parent_matrix = 2131362820;

    public static int password_toggle = 2131362821;

    public static int path = 2131362822;

    public static int pathRelative = 2131362823;

    public static int peekHeight = 2131362824;

    public static int percent = 2131362825;

    public static int pin = 2131362826;

    public static int placeclassified_divider = 2131362827;

    public static int placeholder_loading = 2131362828;

    public static int play_prism = 2131362829;

    public static int pooling_container_listener_holder_tag = 2131362830;

    public static int position = 2131362831;

    public static int postLayout = 2131362832;

    public static int preferences_detail = 2131362833;

    public static int preferences_header = 2131362834;

    public static int preferences_sliding_pane_layout = 2131362835;

    public static int pressed = 2131362836;

    public static int primary_button = 2131362837;

    public static int profileContainer = 2131362838;

    public static int profile_divider = 2131362839;

    public static int profile_graph = 2131362840;

    /**
     * progress at 2131362841 and Progress at 2131361800 are two fields 1041 apart, told apart only
     * by the case of the first letter. The three progress_ names follow at 2131362842 to
     * 2131362844, and progressbar_all comes after them at 2131362845 because '_' sorts below 'b'.
     */
    public static int progress = 2131362841;

    public static int progress_bar = 2131362842;

    public static int progress_circular = 2131362843;

    public static int progress_horizontal = 2131362844;

    public static int progressbar_all = 2131362845;

    public static int progressbar_consent = 2131362846;

    public static int progressbar_resultmap = 2131362847;

    public static int propertyDetailContainer = 2131362848;

    public static int protection_layout = 2131362849;

    public static int push = 2131362850;

    public static int pushNotificationsCheckBox = 2131362851;

    public static int radio = 2131362852;

    /**
     * The four radiobutton_email_ fields at 2131362853 to 2131362856 follow the alphabetical order
     * of their suffixes: never, once, realtime, thrice.
     */
    public static int radiobutton_email_never = 2131362853;

    public static int radiobutton_email_once = 2131362854;

    public static int radiobutton_email_realtime = 2131362855;

    public static int radiobutton_email_thrice = 2131362856;

    public static int radiobutton_language_dutch = 2131362857;

    public static int radiobutton_language_english = 2131362858;

    public static int radiobutton_language_french = 2131362859;

    public static int radiobutton_leadqualhowuse_investment = 2131362860;

    public static int radiobutton_leadqualhowuse_primary = 2131362861;

    public static int radiobutton_leadqualhowuse_secondary = 2131362862;

    /**
     * The four radiobutton_leadqualseeker_ fields at 2131362863 to 2131362866 also go by spelling
     * alone: overtwelve, sixtotwelve, threetosix, zerotothree.
     */
    public static int radiobutton_leadqualseeker_overtwelve = 2131362863;

    public static int radiobutton_leadqualseeker_sixtotwelve = 2131362864;

    public static int radiobutton_leadqualseeker_threetosix = 2131362865;

    public static int radiobutton_leadqualseeker_zerotothree = 2131362866;

    /**
     * The three radiobutton_leadqualvisits_ names order as _0, _10more, _1_10, at 2131362867 to
     * 2131362869. _10more comes before _1_10 because their second suffix characters are '0' (48)
     * and '_' (95).
     */
    public static int radiobutton_leadqualvisits_0 = 2131362867;

    public static int radiobutton_leadqualvisits_10more = 2131362868;

    public static int radiobutton_leadqualvisits_1_10 = 2131362869;

    public static int radiobutton_search_buy = 2131362870;

    public static int radiobutton_search_doesnotmatter = 2131362871;

    public static int radiobutton_search_monthly = 2131362872;

    public static int radiobutton_search_no = 2131362873;

    /**
     * radiobutton_search_notFilteredByVirtualTourOr360 at 2131362874 precedes
     * radiobutton_search_only at 2131362875 because 'n' sorts below 'o'. radiobutton_search_only
     * then precedes radiobutton_search_onlyVirtualTourOr360 at 2131362876 because it is a prefix
     * of that name.
     */
    public static int radiobutton_search_notFilteredByVirtualTourOr360 = 2131362874;

    public static int radiobutton_search_only = 2131362875;

    public static int radiobutton_search_onlyVirtualTourOr360 = 2131362876;

    public static int radiobutton_search_priceperm2 = 2131362877;

    public static int radiobutton_search_rent = 2131362878;

    public static int radiobutton_search_sqmperyear = 2131362879;

    public static int radiobutton_search_totalprice = 2131362880;

    public static int radiobutton_search_yearly = 2131362881;

    public static int radiobutton_search_yes = 2131362882;

    public static int radiogroup_language = 2131362883;

    public static int radiogroup_search_onlyVirtualTourOr360 = 2131362884;

    public static int radiogroup_search_pricetypebuy = 2131362885;

    public static int radiogroup_search_pricetyperent = 2131362886;

    public static int radiogroup_search_transactiontype = 2131362887;

    public static int random = 2131362888;

    public static int ratio = 2131362889;

    public static int rectangles = 2131362890;

    /**
     * recyclerView_horizontal_adFocus at 2131362891, recycler_view at 2131362892 and the
     * recyclerview_ names are three separate spellings. The 19 recyclerview_ names fill 2131362893
     * to 2131362911.
     */
    public static int recyclerView_horizontal_adFocus = 2131362891;

    public static int recycler_view = 2131362892;

    public static int recyclerview_addsearch = 2131362893;

    public static int recyclerview_billingaddress = 2131362894;

    public static int recyclerview_classifieddetail_pictures = 2131362895;

    public static int recyclerview_customergroupdetail_customers = 2131362896;

    public static int recyclerview_customerpropertylist_main = 2131362897;

    public static int recyclerview_explore = 2131362898;

    public static int recyclerview_home = 2131362899;

    public static int recyclerview_homeseemoreclassifieds = 2131362900;

    public static int recyclerview_leadqualification = 2131362901;

    public static int recyclerview_location_search = 2131362902;

    public static int recyclerview_properties_listcontainer = 2131362903;

    public static int recyclerview_propertyFilesList = 2131362904;

    public static int recyclerview_propertybgilist_listcontainer = 2131362905;

    public static int recyclerview_requestinfo_customer = 2131362906;

    public static int recyclerview_resultlist_main = 2131362907;

    public static int recyclerview_savedclassifieds_main = 2131362908;

    public static int recyclerview_savedsearches_main = 2131362909;

    public static int recyclerview_searchcode = 2131362910;

    public static int recyclerview_section_content = 2131362911;

    public static int report_drawn = 2131362912;

    public static int request_info_app_bar = 2131362913;

    public static int requestinfo = 2131362914;

    public static int restart = 2131362915;

    public static int retreat = 2131362916;

    public static int reveal = 2131362917;

    public static int reverse = 2131362918;

    public static int reverseSawtooth = 2131362919;

    public static int right = 2131362920;

    public static int rightToLeft = 2131362921;

    public static int right_icon = 2131362922;

    public static int right_side = 2131362923;

    public static int rl_count_down = 2131362924;

    public static int rounded = 2131362925;

    public static int row = 2131362926;

    public static int row_index_key = 2131362927;

    public static int row_reverse = 2131362928;

    public static int rtl = 2131362929;

    public static int satellite = 2131362930;

    public static int save_non_transition_alpha = 2131362931;

    public static int save_overlay_view = 2131362932;

    public static int save_search_banner = 2131362933;

    public static int sawtooth = 2131362934;

    public static int scale = 2131362935;

    public static int screen = 2131362936;

    public static int scroll = 2131362937;

    public static int scrollIndicatorDown = 2131362938;

    public static int scrollIndicatorUp = 2131362939;

    /**
     * scrollView at 2131362940 and scrollview at 2131362942 differ only in the case of one letter.
     * Java names are case-sensitive, so these are two fields, and scrollable at 2131362941 falls
     * between them because 'V' (86) < 'a' (97) < 'v' (118).
     */
    public static int scrollView = 2131362940;

    public static int scrollable = 2131362941;

    public static int scrollview = 2131362942;

    public static int scrollview_loadanderror_container = 2131362943;

    public static int sdk_dismiss_button = 2131362944;

    /**
     * searchHostPagerFragment at 2131362945 comes before search_badge at 2131362946 because the
     * capital 'H' sorts below the underscore. All the search_ names, up to search_voice_btn,
     * therefore come after it.
     */
    public static int searchHostPagerFragment = 2131362945;

    public static int search_badge = 2131362946;

    public static int search_bar = 2131362947;

    public static int search_bg = 2131362948;

    public static int search_button = 2131362949;

    public static int search_close_btn = 2131362950;

    public static int search_edit_frame = 2131362951;

    public static int search_go_btn = 2131362952;

    public static int search_graph = 2131362953;

    public static int search_mag_icon = 2131362954;

    public static int search_plate = 2131362955;

    public static int search_src_text = 2131362956;

    public static int search_voice_btn = 2131362957;

    public static int searchprofile_divider = 2131362958;

    public static int secondary_button = 2131362959;

    public static int section_title = 2131362960;

    public static int seekbar = 2131362961;

    public static int seekbar_value = 2131362962;

    public static int select_dialog_listview = 2131362963;

    public static int selected = 2131362964;

    public static int selected_item = 2131362965;

    public static int selection_type = 2131362966;

    public static int sell_chevron = 2131362967;

    public static int sell_description = 2131362968;

    public static int sell_icon = 2131362969;

    public static int sell_layout = 2131362970;

    public static int sell_title = 2131362971;

    public static int sellingOptionsContainer = 2131362972;

    public static int sellingOptionsFragment = 2131362973;

    public static int selling_options_divider = 2131362974;

    public static int shapeableImageView_seemore_arrowright = 2131362975;

    public static int shapeableImageView_seemore_image = 2131362976;

    public static int share_my_location = 2131362977;

    public static int sharedValueSet = 2131362978;

    public static int sharedValueUnset = 2131362979;

    public static int shortcut = 2131362980;

    public static int showCustom = 2131362981;

    public static int showHome = 2131362982;

    public static int showTitle = 2131362983;

    public static int sin = 2131362984;

    public static int skipCollapsed = 2131362985;

    public static int skipped = 2131362986;

    public static int slide = 2131362987;

    public static int sliding_pane_detail_container = 2131362988;

    public static int sliding_pane_layout = 2131362989;

    public static int snackbar_action = 2131362990;

    public static int snackbar_text = 2131362991;

    public static int snap = 2131362992;

    public static int snapMargins = 2131362993;

    public static int software = 2131362994;

    public static int south = 2131362995;

    public static int space_around = 2131362996;

    public static int space_between = 2131362997;

    public static int space_evenly = 2131362998;

    public static int spacer = 2131362999;

    /**
     * spacer at 2131362999 and spacer_above_loading_spinner at 2131363000 straddle a round
     * thousand. 2131363000 is 1208 above ALT, which makes this the 1209th field.
     */
    public static int spacer_above_loading_spinner = 2131363000;

    public static int special_effects_controller_view_tag = 2131363001;

    public static int spherical_gl_surface_view = 2131363002;

    public static int spinner = 2131363003;

    public static int spinner_edit_country = 2131363004;

    public static int spinner_edit_language = 2131363005;

    public static int spinner_edit_mobilecalltimes = 2131363006;

    public static int spinner_edit_phonecalltimes = 2131363007;

    public static int spinner_main_type = 2131363008;

    public static int spinner_search_constructiontype = 2131363009;

    public static int spinner_search_gardenorientation = 2131363010;

    public static int spinner_search_terraceorgarden = 2131363011;

    /**
     * spinner_send_type precedes spinner_sendfeedback_type, at 2131363012 and 2131363013, because
     * 'send_' and 'sendf' differ at '_' (95) and 'f' (102).
     */
    public static int spinner_send_type = 2131363012;

    public static int spinner_sendfeedback_type = 2131363013;

    public static int spinner_sendinfringement_type = 2131363014;

    public static int spinner_sendissue_type = 2131363015;

    public static int spinner_sendreport_type = 2131363016;

    public static int spline = 2131363017;

    public static int split_action_bar = 2131363018;

    public static int spread = 2131363019;

    public static int spread_inside = 2131363020;

    public static int spring = 2131363021;

    public static int square = 2131363022;

    public static int src_atop = 2131363023;

    public static int src_in = 2131363024;

    public static int src_over = 2131363025;

    public static int standard = 2131363026;

    public static int start = 2131363027;

    public static int startHorizontal = 2131363028;

    public static int startToEnd = 2131363029;

    public static int startVertical = 2131363030;

    /**
     * start, startHorizontal, startToEnd and startVertical take 2131363027 to 2131363030.
     * startToEnd precedes startVertical because 'T' (84) is below 'V' (86). start_center comes
     * after all the capital forms, at 2131363031.
     */
    public static int start_center = 2131363031;

    public static int staticLayout = 2131363032;

    public static int staticPostLayout = 2131363033;

    public static int status_bar_latest_event_content = 2131363034;

    public static int stop = 2131363035;

    public static int stretch = 2131363036;

    public static int submenuarrow = 2131363037;

    public static int submit_area = 2131363038;

    public static int subscription_divider = 2131363039;

    public static int supportScrollUp = 2131363040;

    public static int surface_view = 2131363041;

    /**
     * The four swiperefresh_ names run home, resultlist, savedclassifieds, savedsearches at
     * 2131363042 to 2131363045. The last two are split by 'c' against 's' after 'saved'.
     */
    public static int swiperefresh_home = 2131363042;

    public static int swiperefresh_resultlist = 2131363043;

    public static int swiperefresh_savedclassifieds = 2131363044;

    public static int swiperefresh_savedsearches = 2131363045;

    public static int switchWidget = 2131363046;

    public static int systemDefault = 2131363047;

    /**
     * tabMode, tablayout_savedcontainer_savedscreen, table_customerdetail_openinghours and tabs
     * hold 2131363048 to 2131363051. The capital 'M' comes first. tablayout precedes table_
     * because 'a' is below 'e' after 'tabl'. tabs comes last because 's' is above 'l'.
     */
    public static int tabMode = 2131363048;

    public static int tablayout_savedcontainer_savedscreen = 2131363049;

    public static int table_customerdetail_openinghours = 2131363050;

    public static int tabs = 2131363051;

    /**
     * The 16 tag_ names fill 2131363052 to 2131363067, from tag_accessibility_actions to
     * tag_window_insets_animation_callback.
     */
    public static int tag_accessibility_actions = 2131363052;

    public static int tag_accessibility_clickable_spans = 2131363053;

    public static int tag_accessibility_heading = 2131363054;

    public static int tag_accessibility_pane_title = 2131363055;

    public static int tag_compat_insets_dispatch = 2131363056;

    public static int tag_generated_flag = 2131363057;

    public static int tag_on_apply_window_listener = 2131363058;

    public static int tag_on_receive_content_listener = 2131363059;

    public static int tag_on_receive_content_mime_types = 2131363060;

    public static int tag_screen_reader_focusable = 2131363061;

    public static int tag_state_description = 2131363062;

    public static int tag_system_bar_state_monitor = 2131363063;

    public static int tag_transition_group = 2131363064;

    public static int tag_unhandled_key_event_manager = 2131363065;

    public static int tag_unhandled_key_listeners = 2131363066;

    public static int tag_window_insets_animation_callback = 2131363067;

    public static int terrain = 2131363068;

    /**
     * text, text2, textEnd and then the textInputLayout_ names at 2131363069, 2131363070,
     * 2131363071 and from 2131363072 repeat the pattern: the bare name, then digits, then
     * capitals.
     */
    public static int text = 2131363069;

    public static int text2 = 2131363070;

    public static int textEnd = 2131363071;

    /**
     * textInputLayout_address opens the capital-I spelling at 2131363072, which runs to
     * textInputLayout_vatnumber at 2131363093. The lower-case textinputlayout_ names start 90
     * values later, at 2131363183, so the two spellings never interleave.
     */
    public static int textInputLayout_address = 2131363072;

    public static int textInputLayout_companyname = 2131363073;

    public static int textInputLayout_country = 2131363074;

    public static int textInputLayout_edit_name = 2131363075;

    public static int textInputLayout_firstName = 2131363076;

    public static int textInputLayout_gsm = 2131363077;

    public static int textInputLayout_gsmcallingtime = 2131363078;

    public static int textInputLayout_invoice = 2131363079;

    public static int textInputLayout_language = 2131363080;

    public static int textInputLayout_lastName = 2131363081;

    public static int textInputLayout_mail = 2131363082;

    public static int textInputLayout_phonenumber = 2131363083;

    public static int textInputLayout_phonenumbercallingtime = 2131363084;

    public static int textInputLayout_search_maxBd = 2131363085;

    public static int textInputLayout_search_maxBusinessPrice = 2131363086;

    public static int textInputLayout_search_maxLivingArea = 2131363087;

    public static int textInputLayout_search_maxgroundfloor = 2131363088;

    public static int textInputLayout_search_minBd = 2131363089;

    public static int textInputLayout_search_minBusinessPrice = 2131363090;

    public static int textInputLayout_search_minLivingArea = 2131363091;

    public static int textInputLayout_search_mingroundfloor = 2131363092;

    public static int textInputLayout_vatnumber = 2131363093;

    public static int textSpacerNoButtons = 2131363094;

    public static int textSpacerNoTitle = 2131363095;

    public static int textStart = 2131363096;

    public static int textTop = 2131363097;

    /**
     * textView at 2131363098 is followed by textView10 through textView15 at 2131363099 to
     * 2131363104, and only then by textView4 at 2131363105. At the first differing character, '1'
     * (49) sorts below '4' (52). No textView1, textView2 or textView3 field exists.
     */
    public static int textView = 2131363098;

    public static int textView10 = 2131363099;

    public static int textView11 = 2131363100;

    public static int textView12 = 2131363101;

    public static int textView13 = 2131363102;

    public static int textView14 = 2131363103;

    public static int textView15 = 2131363104;

    /**
     * textView4 through textView9 run from 2131363105 to 2131363110. So textView9 minus textView10
     * is 11, not -1, and code mapping a number to one of these fields has to go through the names.
     */
    public static int textView4 = 2131363105;

    public static int textView5 = 2131363106;

    public static int textView6 = 2131363107;

    public static int textView7 = 2131363108;

    public static int textView8 = 2131363109;

    public static int textView9 = 2131363110;

    /**
     * textView_addbillingaddress at 2131363111 follows textView9 because the underscore (95) sorts
     * above every digit. The textView_ names then run to textView_version at 2131363166, 56
     * fields.
     */
    public static int textView_addbillingaddress = 2131363111;

    public static int textView_address = 2131363112;

    public static int textView_autoPromotionSection_title = 2131363113;

    public static int textView_companyname = 2131363114;

    public static int textView_country = 2131363115;

    public static int textView_edit_box = 2131363116;

    public static int textView_edit_country = 2131363117;

    public static int textView_edit_firstname = 2131363118;

    public static int textView_edit_language = 2131363119;

    public static int textView_edit_lastname = 2131363120;

    public static int textView_edit_locality = 2131363121;

    public static int textView_edit_mobilecalltimes = 2131363122;

    public static int textView_edit_mobilenumber = 2131363123;

    public static int textView_edit_name = 2131363124;

    public static int textView_edit_number = 2131363125;

    public static int textView_edit_phonecalltimes = 2131363126;

    public static int textView_edit_phonenumber = 2131363127;

    public static int textView_edit_postalcode = 2131363128;

    public static int textView_edit_street = 2131363129;

    public static int textView_edit_vatnumber = 2131363130;

    public static int textView_file_name = 2131363131;

    public static int textView_firstName = 2131363132;

    public static int textView_gsm = 2131363133;

    public static int textView_gsmcallingtime = 2131363134;

    public static int textView_invoice = 2131363135;

    public static int textView_itemCredit_amount = 2131363136;

    public static int textView_itemCredit_name = 2131363137;

    public static int textView_itemsavedsearch_description = 2131363138;

    public static int textView_itemsavedsearch_location = 2131363139;

    public static int textView_itemsavedsearch_notsupported = 2131363140;

    public static int textView_itemsavedsearch_price = 2131363141;

    public static int textView_itemsavedsearch_title = 2131363142;

    public static int textView_language = 2131363143;

    public static int textView_lastName = 2131363144;

    public static int textView_mail = 2131363145;

    public static int textView_mail_editdescription = 2131363146;

    public static int textView_mandateFunnelSection_title = 2131363147;

    public static int textView_overview = 2131363148;

    public static int textView_phonenumber = 2131363149;

    public static int textView_phonenumbercallingtime = 2131363150;

    public static int textView_properties_nbr = 2131363151;

    public static int textView_propertyDetail_gallery = 2131363152;

    public static int textView_requestInfo = 2131363153;

    public static int textView_search_gardenarea = 2131363154;

    public static int textView_search_minAccessDoor = 2131363155;

    public static int textView_search_minBdLabel = 2131363156;

    public static int textView_search_minBusinessPriceLabel = 2131363157;

    public static int textView_search_minShowroomArea = 2131363158;

    public static int textView_search_minkitchenarea = 2131363159;

    public static int textView_search_minloadingbays = 2131363160;

    public static int textView_search_nbofparkings = 2131363161;

    public static int textView_see_more = 2131363162;

    public static int textView_user_mail = 2131363163;

    public static int textView_user_name = 2131363164;

    public static int textView_vatnumber = 2131363165;

    public static int textView_version = 2131363166;

    /**
     * textWatcher at 2131363167 comes right after textView_version because 'W' (87) is above 'V'
     * (86). text_input_end_icon follows at 2131363168 because '_' (95) is above 'W'.
     * textinput_counter comes after text_input_start_icon, at 2131363171, because 'i' (105) is
     * above '_'.
     */
    public static int textWatcher = 2131363167;

    public static int text_input_end_icon = 2131363168;

    public static int text_input_error_icon = 2131363169;

    public static int text_input_start_icon = 2131363170;

    public static int textinput_counter = 2131363171;

    public static int textinput_error = 2131363172;

    public static int textinput_helper_text = 2131363173;

    public static int textinput_placeholder = 2131363174;

    public static int textinput_prefix_text = 2131363175;

    public static int textinput_suffix_text = 2131363176;

    public static int textinputedittext_requestinfo_email = 2131363177;

    public static int textinputedittext_requestinfo_firstname = 2131363178;

    public static int textinputedittext_requestinfo_lastname = 2131363179;

    public static int textinputedittext_requestinfo_message = 2131363180;

    public static int textinputedittext_requestinfo_phone = 2131363181;

    /**
     * textinputlayou_search_nbofparkings, spelled as it stands, holds 2131363182. It sorts before
     * every textinputlayout_ name because after 'textinputlayou' its underscore (95) is below 't'
     * (116). It therefore does not appear among the textinputlayout_search_ fields that start at
     * 2131363203.
     */
    public static int textinputlayou_search_nbofparkings = 2131363182;

    public static int textinputlayout_change_confirmpassword = 2131363183;

    public static int textinputlayout_change_currentpassword = 2131363184;

    public static int textinputlayout_change_newpassword = 2131363185;

    public static int textinputlayout_edit_box = 2131363186;

    public static int textinputlayout_edit_firstname = 2131363187;

    public static int textinputlayout_edit_lastname = 2131363188;

    public static int textinputlayout_edit_locality = 2131363189;

    public static int textinputlayout_edit_mobilenumber = 2131363190;

    public static int textinputlayout_edit_number = 2131363191;

    public static int textinputlayout_edit_phonenumber = 2131363192;

    public static int textinputlayout_edit_postalcode = 2131363193;

    public static int textinputlayout_edit_street = 2131363194;

    public static int textinputlayout_edit_vat = 2131363195;

    public static int textinputlayout_requestinfo_email = 2131363196;

    public static int textinputlayout_requestinfo_firstname = 2131363197;

    public static int textinputlayout_requestinfo_lastname = 2131363198;

    public static int textinputlayout_requestinfo_message = 2131363199;

    public static int textinputlayout_requestinfo_phone = 2131363200;

    public static int textinputlayout_resetpassword_confirmpassword = 2131363201;

    public static int textinputlayout_resetpassword_password = 2131363202;

    public static int textinputlayout_search_gardenarea = 2131363203;

    public static int textinputlayout_search_maxconstructionyear = 2131363204;

    public static int textinputlayout_search_maxfaces = 2131363205;

    public static int textinputlayout_search_maxfloorarea = 2131363206;

    public static int textinputlayout_search_maxlandarea = 2131363207;

    public static int textinputlayout_search_maxprice = 2131363208;

    public static int textinputlayout_search_minaccessdoor = 2131363209;

    public static int textinputlayout_search_minconstructionyear = 2131363210;

    public static int textinputlayout_search_minfaces = 2131363211;

    public static int textinputlayout_search_minfloorarea = 2131363212;

    public static int textinputlayout_search_minkitchenarea = 2131363213;

    public static int textinputlayout_search_minlandarea = 2131363214;

    public static int textinputlayout_search_minloadingbays = 2131363215;

    public static int textinputlayout_search_minprice = 2131363216;

    public static int textinputlayout_search_minshowroomarea = 2131363217;

    public static int textinputlayout_search_terracearea = 2131363218;

    public static int textinputlayout_searchcode_immowebcode = 2131363219;

    public static int textinputlayout_sendfeedback_description = 2131363220;

    /**
     * texture_view at 2131363221 sits between the textinputlayout_ names and the textview_ names
     * because 'textu' falls between 'texti' and 'textv'. The lower-case textview_ spelling then
     * covers 131 fields, from 2131363222 to textview_viewprofile_billingaddress at 2131363352.
     */
    public static int texture_view = 2131363221;

    public static int textview_ad_provider_name = 2131363222;

    public static int textview_adfocus_projectname = 2131363223;

    public static int textview_adfocus_sponsored = 2131363224;

    public static int textview_adimitem_locality = 2131363225;

    public static int textview_adimitem_name = 2131363226;

    public static int textview_adimitem_price = 2131363227;

    public static int textview_adimitem_showmore = 2131363228;

    public static int textview_adimitem_startingfrom = 2131363229;

    public static int textview_adimitem_vat = 2131363230;

    public static int textview_agencymap_address = 2131363231;

    public static int textview_agencymap_name = 2131363232;

    public static int textview_agencymap_xproperties = 2131363233;

    public static int textview_agentsignature_name = 2131363234;

    public static int textview_billingaddress_title = 2131363235;

    public static int textview_bottomsheettitle = 2131363236;

    public static int textview_classifiedsection_title = 2131363237;

    public static int textview_customerdetail_address = 2131363238;

    public static int textview_customerdetail_appointment = 2131363239;

    public static int textview_customerdetail_calltrackingtext = 2131363240;

    public static int textview_customerdetail_group = 2131363241;

    public static int textview_customerdetail_ipi = 2131363242;

    public static int textview_customerdetail_name = 2131363243;

    public static int textview_customerdetail_rentproperties = 2131363244;

    public static int textview_customerdetail_sellproperties = 2131363245;

    public static int textview_customerdetail_title = 2131363246;

    public static int textview_customerdetail_titleopeninghours = 2131363247;

    public static int textview_customerdetail_titleproperties = 2131363248;

    public static int textview_customergroupdetail_agencies = 2131363249;

    public static int textview_customergroupdetail_rentproperties = 2131363250;

    public static int textview_customergroupdetail_sellproperties = 2131363251;

    public static int textview_customergroupdetail_title = 2131363252;

    public static int textview_customergroupdetail_titleproperties = 2131363253;

    public static int textview_customerpropertylist_range = 2131363254;

    public static int textview_day_hours = 2131363255;

    public static int textview_day_name = 2131363256;

    public static int textview_expandable = 2131363257;

    public static int textview_info_privacy = 2131363258;

    public static int textview_info_termsofuse = 2131363259;

    public static int textview_insurance = 2131363260;

    public static int textview_item_bedroomsurface = 2131363261;

    public static int textview_item_locality = 2131363262;

    public static int textview_item_oldprice = 2131363263;

    public static int textview_item_price = 2131363264;

    public static int textview_item_type = 2131363265;

    public static int textview_item_vat = 2131363266;

    public static int textview_itemhomesection_title = 2131363267;

    public static int textview_loaderanderror_title = 2131363268;

    public static int textview_markerprice_map = 2131363269;

    public static int textview_mortgage = 2131363270;

    public static int textview_mortgage_badge = 2131363271;

    public static int textview_overview_availability_date = 2131363272;

    public static int textview_overview_bathroom = 2131363273;

    public static int textview_overview_bedroom = 2131363274;

    public static int textview_overview_floor = 2131363275;

    public static int textview_overview_land = 2131363276;

    public static int textview_overview_livable_area = 2131363277;

    public static int textview_popuprating_title = 2131363278;

    public static int textview_profile_beta = 2131363279;

    public static int textview_profile_consent = 2131363280;

    public static int textview_profile_cookies = 2131363281;

    public static int textview_profile_feedback = 2131363282;

    public static int textview_profile_for_sale_badge = 2131363283;

    public static int textview_profile_language = 2131363284;

    public static int textview_profile_myclassifieds = 2131363285;

    public static int textview_profile_placeclassified_for_rent = 2131363286;

    public static int textview_profile_placeclassified_for_sale = 2131363287;

    public static int textview_profile_profile = 2131363288;

    public static int textview_profile_searchprofile = 2131363289;

    public static int textview_profile_subscriptions = 2131363290;

    public static int textview_project_allproperties = 2131363291;

    public static int textview_project_partof = 2131363292;

    public static int textview_propertiesrow = 2131363293;

    public static int textview_propertiesrow_available = 2131363294;

    public static int textview_propertiesrow_price = 2131363295;

    public static int textview_propertiesrow_sold = 2131363296;

    public static int textview_propertiesrow_title = 2131363297;

    public static int textview_propertybglistrow_bd = 2131363298;

    public static int textview_propertybglistrow_floor = 2131363299;

    public static int textview_propertybglistrow_price = 2131363300;

    public static int textview_propertybglistrow_surface = 2131363301;

    public static int textview_propertydetail_address = 2131363302;

    public static int textview_propertydetail_immowebcode = 2131363303;

    public static int textview_propertydetail_legalinfo = 2131363304;

    public static int textview_propertydetail_login = 2131363305;

    public static int textview_propertydetail_maintypetransaction = 2131363306;

    public static int textview_propertydetail_old_price = 2131363307;

    public static int textview_propertydetail_price = 2131363308;

    public static int textview_propertydetail_pricelabel = 2131363309;

    public static int textview_propertydetail_projectdescription = 2131363310;

    public static int textview_propertydetail_properties = 2131363311;

    public static int textview_propertydetail_reporterror = 2131363312;

    public static int textview_propertydetail_stats = 2131363313;

    public static int textview_propertydetail_title = 2131363314;

    public static int textview_propertydetail_vat = 2131363315;

    public static int textview_read_more = 2131363316;

    public static int textview_report_ad = 2131363317;

    public static int textview_requestinfomessage_leadqualmodify = 2131363318;

    public static int textview_requestinfomessage_leadqualstart = 2131363319;

    public static int textview_requestinfomessage_message = 2131363320;

    public static int textview_resultlist_error = 2131363321;

    public static int textview_resultlist_range = 2131363322;

    public static int textview_salespitch_text = 2131363323;

    public static int textview_save_search_banner_title = 2131363324;

    public static int textview_save_search_subtitle = 2131363325;

    public static int textview_save_search_title = 2131363326;

    public static int textview_search_buildingcondition = 2131363327;

    public static int textview_search_epcscore = 2131363328;

    public static int textview_search_minconstructionyearlabel = 2131363329;

    public static int textview_search_minfaceslabel = 2131363330;

    public static int textview_search_minfloorarealabel = 2131363331;

    public static int textview_search_mingroundfloorlabel = 2131363332;

    public static int textview_search_minlandarealabel = 2131363333;

    public static int textview_search_minlivingarealabel = 2131363334;

    public static int textview_search_minpricelabel = 2131363335;

    public static int textview_search_subtypes = 2131363336;

    public static int textview_sectionrow_label = 2131363337;

    public static int textview_sectionrow_value = 2131363338;

    public static int textview_seemore_text = 2131363339;

    public static int textview_sendfeedback_instruction = 2131363340;

    public static int textview_sendfeedback_labeldescription = 2131363341;

    public static int textview_sendfeedback_labeltype = 2131363342;

    public static int textview_sendinfringement_labeltype = 2131363343;

    public static int textview_sendreport_instruction = 2131363344;

    public static int textview_sendreport_labeltype = 2131363345;

    public static int textview_sponsored_text = 2131363346;

    public static int textview_subscriptions_subtopicgrouptitle = 2131363347;

    public static int textview_subscriptions_topictitle = 2131363348;

    public static int textview_subtype_name = 2131363349;

    public static int textview_title_expandable_section = 2131363350;

    public static int textview_toolbar_search = 2131363351;

    public static int textview_viewprofile_billingaddress = 2131363352;

    public static int time = 2131363353;

    /**
     * titleDividerNoCustom at 2131363355 sits between title at 2131363354 and title_template at
     * 2131363356, because the capital 'D' sorts below the underscore.
     */
    public static int title = 2131363354;

    public static int titleDividerNoCustom = 2131363355;

    public static int title_template = 2131363356;

    public static int toggle = 2131363357;

    public static int togglebutton_resultmap_draw = 2131363358;

    public static int toolbar = 2131363359;

    public static int top = 2131363360;

    /**
     * toolbar at 2131363359 precedes top because 'too' and 'top' differ at 'o' (111) and 'p'
     * (112). topBar, topPanel and topToBottom come before top_center. topbar_constraint, with a
     * lower-case b, comes after it at 2131363365, four above topBar.
     */
    public static int topBar = 2131363361;

    public static int topPanel = 2131363362;

    public static int topToBottom = 2131363363;

    public static int top_center = 2131363364;

    public static int topbar_constraint = 2131363365;

    public static int touch_outside = 2131363366;

    public static int transitionToEnd = 2131363367;

    public static int transitionToStart = 2131363368;

    public static int transition_clip = 2131363369;

    public static int transition_current_scene = 2131363370;

    public static int transition_image_transform = 2131363371;

    public static int transition_layout_save = 2131363372;

    public static int transition_pause_alpha = 2131363373;

    public static int transition_position = 2131363374;

    public static int transition_scene_layoutid_cache = 2131363375;

    public static int transition_transform = 2131363376;

    public static int triangle = 2131363377;

    public static int tv_learn_more = 2131363378;

    public static int ua_iam_banner_content_left_image = 2131363379;

    public static int ua_iam_modal_header_body_media = 2131363380;

    public static int ua_line_height_padding = 2131363381;

    /**
     * The uc names form an 81-field run from ucAppBar at 2131363382 to ucToolbar at 2131363462.
     * The run sorts after the ua_ names because 'c' is above 'a'. ui_container_id follows at
     * 2131363463 because 'i' is above 'c'.
     */
    public static int ucAppBar = 2131363382;

    public static int ucBannerContainer = 2131363383;

    public static int ucBannerFirstLayerScrollContainer = 2131363384;

    public static int ucButtonBackground = 2131363385;

    public static int ucButtonForeground = 2131363386;

    public static int ucButtonText = 2131363387;

    public static int ucCardBottomSpacing = 2131363388;

    public static int ucCardContent = 2131363389;

    public static int ucCardDescription = 2131363390;

    public static int ucCardDividerExpandedContent = 2131363391;

    public static int ucCardExemptLabel = 2131363392;

    public static int ucCardExpandableContent = 2131363393;

    public static int ucCardHeader = 2131363394;

    public static int ucCardIcon = 2131363395;

    public static int ucCardMandatoryLabel = 2131363396;

    public static int ucCardSectionEntryDescription = 2131363397;

    public static int ucCardSectionEntryFlexbox = 2131363398;

    public static int ucCardSectionEntryTitle = 2131363399;

    public static int ucCardSectionToggleEntryInfo = 2131363400;

    public static int ucCardSectionToggleEntrySwitch = 2131363401;

    public static int ucCardSectionToggleEntryText = 2131363402;

    /**
     * ucCardSwitch, ucCardSwitchInside, ucCardSwitchList, ucCardSwitchListDivider and
     * ucCardSwitchText take 2131363403 to 2131363407. Each base name precedes its longer forms,
     * and the forms are ordered by their next capital.
     */
    public static int ucCardSwitch = 2131363403;

    public static int ucCardSwitchInside = 2131363404;

    public static int ucCardSwitchList = 2131363405;

    public static int ucCardSwitchListDivider = 2131363406;

    public static int ucCardSwitchText = 2131363407;

    public static int ucCardTitle = 2131363408;

    public static int ucCollapsingToolbar = 2131363409;

    public static int ucContentViewPager = 2131363410;

    public static int ucControllerIdCopy = 2131363411;

    public static int ucControllerIdLabel = 2131363412;

    public static int ucControllerIdValue = 2131363413;

    public static int ucCookieCardTitle = 2131363414;

    public static int ucCookieCardTitleDivider = 2131363415;

    public static int ucCookieDialogClose = 2131363416;

    public static int ucCookieDialogLayout = 2131363417;

    public static int ucCookieDialogList = 2131363418;

    public static int ucCookieDialogTitle = 2131363419;

    public static int ucCookieLoadingBox = 2131363420;

    public static int ucCookieLoadingText = 2131363421;

    public static int ucCookieRetryBox = 2131363422;

    public static int ucCookieRetryMessage = 2131363423;

    public static int ucCookieTryAgainBtn = 2131363424;

    public static int ucExemptActionButton = 2131363425;

    public static int ucExemptActionDescription = 2131363426;

    public static int ucExemptActionTitle = 2131363427;

    public static int ucFirstLayerHeaderLogo = 2131363428;

    public static int ucFooter = 2131363429;

    public static int ucFooterButtonsContainer = 2131363430;

    public static int ucFooterDivider = 2131363431;

    public static int ucFooterSwitch = 2131363432;

    public static int ucFooterSwitchText = 2131363433;

    public static int ucFooterTextProvider = 2131363434;

    public static int ucHeader = 2131363435;

    public static int ucHeaderBackButton = 2131363436;

    public static int ucHeaderCloseButton = 2131363437;

    public static int ucHeaderContentDivider = 2131363438;

    public static int ucHeaderDescription = 2131363439;

    public static int ucHeaderFirstTabRecyclerView = 2131363440;

    public static int ucHeaderFirstTabView = 2131363441;

    public static int ucHeaderFrame = 2131363442;

    public static int ucHeaderLanguageIcon = 2131363443;

    public static int ucHeaderLanguageLoading = 2131363444;

    public static int ucHeaderLanguagePicker = 2131363445;

    public static int ucHeaderLinks = 2131363446;

    public static int ucHeaderLogo = 2131363447;

    public static int ucHeaderSecondTabRecyclerView = 2131363448;

    public static int ucHeaderSecondTabView = 2131363449;

    public static int ucHeaderStub = 2131363450;

    public static int ucHeaderTabLayout = 2131363451;

    public static int ucHeaderTitle = 2131363452;

    public static int ucLanguagesAvailable = 2131363453;

    public static int ucLinkText = 2131363454;

    /**
     * ucTableDate precedes ucTableDecision, at 2131363455 and 2131363457, because 'Dat' and 'Dec'
     * differ at 'a' and 'e'. ucTableDateHeader takes the value between them because it extends
     * ucTableDate.
     */
    public static int ucTableDate = 2131363455;

    public static int ucTableDateHeader = 2131363456;

    public static int ucTableDecision = 2131363457;

    public static int ucTableDecisionHeader = 2131363458;

    public static int ucTableDecisionIcon = 2131363459;

    public static int ucTableDecisionText = 2131363460;

    public static int ucTableHeaderRow = 2131363461;

    public static int ucToolbar = 2131363462;

    public static int ui_container_id = 2131363463;

    public static int unchecked = 2131363464;

    public static int uniform = 2131363465;

    public static int unlabeled = 2131363466;

    public static int up = 2131363467;

    public static int useLogo = 2131363468;

    /**
     * version_number at 2131363469 comes before vertical at 2131363470 because 'vers' and 'vert'
     * differ at 's' and 't'.
     */
    public static int version_number = 2131363469;

    public static int vertical = 2131363470;

    public static int vertical_only = 2131363471;

    public static int video_decoder_gl_surface_view = 2131363472;

    /**
     * view, view2, viewProfileFragment and view_customerdetail_divider hold 2131363473 to
     * 2131363476, in the order bare name, digit, capital, underscore.
     */
    public static int view = 2131363473;

    public static int view2 = 2131363474;

    public static int viewProfileFragment = 2131363475;

    public static int view_customerdetail_divider = 2131363476;

    public static int view_customergroupdetail_divider = 2131363477;

    /**
     * view_customergroupdetail_divider1 and divider2, at 2131363478 and 2131363479, directly
     * follow view_customergroupdetail_divider at 2131363477. That divider field has no 0 suffix,
     * so subtracting its value matches the suffix only by coincidence of order.
     */
    public static int view_customergroupdetail_divider1 = 2131363478;

    public static int view_customergroupdetail_divider2 = 2131363479;

    public static int view_dragger_bottomsheet = 2131363480;

    public static int view_expandable_foreground = 2131363481;

    public static int view_flagsection = 2131363482;

    public static int view_maininfo_separator = 2131363483;

    public static int view_offset_helper = 2131363484;

    public static int view_pager_saved_container = 2131363485;

    public static int view_section_separator = 2131363486;

    public static int view_sendfeedback_divider = 2131363487;

    public static int view_transition = 2131363488;

    /**
     * The six view_tree_ names take 2131363489 to 2131363494, ordered by the first letter after
     * view_tree_.
     */
    public static int view_tree_disjoint_parent = 2131363489;

    public static int view_tree_lifecycle_owner = 2131363490;

    public static int view_tree_navigation_event_dispatcher_owner = 2131363491;

    public static int view_tree_on_back_pressed_dispatcher_owner = 2131363492;

    public static int view_tree_saved_state_registry_owner = 2131363493;

    public static int view_tree_view_model_store_owner = 2131363494;

    public static int visible = 2131363495;

    public static int visible_removing_fragment_view_tag = 2131363496;

    /**
     * web_view and webview are separate fields at 2131363497 and 2131363499, with web_view_banner
     * between them. '_' (95) sorts below 'v' (118), so both web_view names come first.
     */
    public static int web_view = 2131363497;

    public static int web_view_banner = 2131363498;

    public static int webview = 2131363499;

    public static int west = 2131363500;

    public static int when_playing = 2131363501;

    public static int wide = 2131363502;

    public static int window = 2131363503;

    /**
     * withText, with_icon and withinBounds order as capital, underscore, lower case after the
     * shared 'with', which gives 2131363504, 2131363505 and 2131363506.
     */
    public static int withText = 2131363504;

    public static int with_icon = 2131363505;

    public static int withinBounds = 2131363506;

    /**
     * wrap, wrap_content, wrap_content_constrained and wrap_reverse take 2131363507 to 2131363510.
     * wrapped_composition_tag comes last at 2131363511 because 'wrap_' and 'wrapp' differ at '_'
     * (95) and 'p' (112).
     */
    public static int wrap = 2131363507;

    public static int wrap_content = 2131363508;

    public static int wrap_content_constrained = 2131363509;

    public static int wrap_reverse = 2131363510;

    public static int wrapped_composition_tag = 2131363511;

    public static int x_left = 2131363512;

    public static int x_right = 2131363513;

    /**
     * zoom holds 2131363514, the highest value, as the last field. 2131363514 minus 2131361792 is
     * 1722, so 1723 fields fill the range. The largest int is 2147483647, which leaves 16120133
     * above this value, so adding one to any value here cannot overflow.
     */
    public static int zoom = 2131363514;
}
