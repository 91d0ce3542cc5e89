/*
 * Holds 986 named int values as public static fields of one final class with no methods, so other
 * code can only read or reassign a field by name. Names are listed in character-code order, and
 * the numbers rise with them from 2131361792 to 2131363514, leaving 737 values in that span held
 * by no field. Because the fields are not final, every read goes to the class at run time, and the
 * first read starts the class's initialisation, which assigns all fields in declaration order. The
 * only shared state is these fields, visible to every caller in the same class loader.
 */
package unnamed;

/**
 * The class is final, so it cannot be subclassed. It declares no constructor, so Java supplies a
 * public no-argument one. An instance would carry no state of its own, because every member is
 * static. Callers therefore reach the values through the class name rather than through an object.
 */
public final class ViewIds4 {
  /**
   * ALT holds the smallest value in the list, and zoom at the end holds the largest. The fields
   * lack the final modifier, so none is a compile-time constant. They cannot serve as case labels
   * in a switch statement, and code that needs to branch on them must use if/else chains comparing
   * with ==. Each read fetches the current field value at run time instead of having a number
   * copied into the caller.
   */
  public static int ALT = 2131361792;
  
  public static int BOTTOM_END = 2131361793;
  
  /**
   * BOTTOM_START comes right after BOTTOM_END and holds 2131361794, one above BOTTOM_END's
   * 2131361793. The comparison "BOTTOM_E" < "BOTTOM_S" decides the order, not any pairing of start
   * and end, so paired names keep no fixed start-before-end pattern.
   */
  public static int BOTTOM_START = 2131361794;
  
  public static int CTRL = 2131361795;
  
  public static int FUNCTION = 2131361796;
  
  public static int META = 2131361797;
  
  /**
   * Between NO_DEBUG (2131361798) and Progress (2131361800), the value 2131361799 belongs to no
   * field. Code must not assume that the field after a given one holds that field's value plus
   * one. Where a value is missing from the list, stepping by one lands on a number with no name
   * here.
   */
  public static int NO_DEBUG = 2131361798;
  
  /**
   * Progress mixes cases, yet it sorts among the all-uppercase names. Its first letter, P, falls
   * between N and S in character codes, and the lowercase letters that follow do not affect the
   * placement.
   */
  public static int Progress = 2131361800;
  
  public static int SHIFT = 2131361801;
  
  public static int SHOW_ALL = 2131361802;
  
  public static int SHOW_PATH = 2131361803;
  
  public static int SHOW_PROGRESS = 2131361804;
  
  public static int SYM = 2131361805;
  
  public static int TOP_END = 2131361806;
  
  public static int TOP_START = 2131361807;
  
  /**
   * above is the first lowercase name. Every uppercase letter has a lower character code than
   * every lowercase one, so the uppercase block ends first. That is why SHIFT (2131361801) and
   * TOP_START (2131361807) hold smaller values than above (2131361808).
   */
  public static int above = 2131361808;
  
  public static int accelerate = 2131361809;
  
  public static int accessibility_action_clickable_span = 2131361810;
  
  /**
   * The accessibility_custom_action_ fields are sorted as text, so their numeric suffixes do not
   * follow numeric order. _0 is 2131361811 and _1 is 2131361812, then _10 to _19 take 2131361813
   * to 2131361822 before _2 appears. Any index arithmetic on this series must look up the field by
   * name instead of adding the suffix to _0.
   */
  public static int accessibility_custom_action_0 = 2131361811;
  
  public static int accessibility_custom_action_1 = 2131361812;
  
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
   * accessibility_custom_action_2 holds 2131361823, twelve above _0 (2131361811), not two. Adding
   * the suffix to _0's value for suffix 2 would yield 2131361813, which belongs to _10.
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
  
  /**
   * accessibility_custom_action_3 is 2131361834, eleven past _2 because _20 through _29
   * (2131361824 to 2131361833) sort in between. From _4 on, the single digits run consecutively:
   * _4 = 2131361837, _5 = 2131361838, up to _9 = 2131361842. They are interrupted only after _3,
   * by _30 and _31.
   */
  public static int accessibility_custom_action_3 = 2131361834;
  
  public static int accessibility_custom_action_30 = 2131361835;
  
  public static int accessibility_custom_action_31 = 2131361836;
  
  public static int accessibility_custom_action_4 = 2131361837;
  
  public static int accessibility_custom_action_5 = 2131361838;
  
  public static int accessibility_custom_action_6 = 2131361839;
  
  public static int accessibility_custom_action_7 = 2131361840;
  
  public static int accessibility_custom_action_8 = 2131361841;
  
  /**
   * The series ends at _9 = 2131361842. That makes 32 fields holding the contiguous range
   * 2131361811 through 2131361842. A value check on that closed range therefore matches this
   * family alone, even though the order inside it is textual.
   */
  public static int accessibility_custom_action_9 = 2131361842;
  
  /**
   * action0 sorts before actionDown because the digit 0 has a lower character code than uppercase
   * D. Digits also sort before any letter in the later names.
   */
  public static int action0 = 2131361843;
  
  public static int actionDown = 2131361844;
  
  public static int actionDownUp = 2131361845;
  
  public static int actionUp = 2131361846;
  
  public static int action_bar = 2131361847;
  
  public static int action_bar_activity_content = 2131361848;
  
  public static int action_bar_container = 2131361849;
  
  public static int action_bar_root = 2131361850;
  
  public static int action_bar_spinner = 2131361851;
  
  public static int action_bar_subtitle = 2131361852;
  
  /**
   * After action_bar_title (2131361853), the next field, action_container, holds 2131361859. The
   * five values 2131361854 to 2131361858 belong to no field here. A loop that walks the
   * action_bar_ values by incrementing would step into numbers with no name.
   */
  public static int action_bar_title = 2131361853;
  
  public static int action_container = 2131361859;
  
  public static int action_context_bar = 2131361860;
  
  public static int action_divider = 2131361864;
  
  public static int action_image = 2131361868;
  
  public static int action_menu_divider = 2131361869;
  
  public static int action_menu_presenter = 2131361870;
  
  public static int action_mode_bar = 2131361871;
  
  public static int action_mode_bar_stub = 2131361872;
  
  public static int action_mode_close_button = 2131361873;
  
  /**
   * action_text (2131361880) comes before actions (2131361885) because underscore (code 95) sorts
   * below lowercase s (code 115). In the same way, names that continue with an underscore
   * generally precede longer names that continue with a lowercase letter.
   */
  public static int action_text = 2131361880;
  
  public static int actions = 2131361885;
  
  public static int activity_chooser_view_content = 2131361886;
  
  public static int adContainer = 2131361887;
  
  public static int adContainerAd = 2131361888;
  
  public static int adContainerDebugView = 2131361889;
  
  public static int adContainerLabelTextView = 2131361890;
  
  public static int adContainerTitleTextView = 2131361891;
  
  /**
   * adViewContainerLayout (2131361892) precedes ad_container_view (2131361893), since uppercase V
   * (86) sorts below underscore (95). The two names differ in case and separator and are distinct
   * fields with distinct values.
   */
  public static int adViewContainerLayout = 2131361892;
  
  public static int ad_container_view = 2131361893;
  
  public static int add = 2131361894;
  
  public static int adjacent = 2131361896;
  
  public static int adjust_height = 2131361897;
  
  public static int adjust_width = 2131361898;
  
  public static int advance = 2131361899;
  
  public static int alertTitle = 2131361900;
  
  public static int aligned = 2131361901;
  
  public static int all = 2131361902;
  
  public static int allStates = 2131361903;
  
  /**
   * always, alwaysAllow, alwaysDisallow and always_allow are four separate fields holding
   * 2131361904, 2131361905, 2131361906 and 2131361907. Java identifiers are exact and
   * case-sensitive, so alwaysAllow and always_allow cannot stand in for each other, even though
   * they read alike.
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
  
  /**
   * antiClockwise holds 2131361915 and counterclockwise holds 2131362173. Names that look like
   * synonyms still carry unrelated numbers, so equality tests must use the exact field intended.
   */
  public static int antiClockwise = 2131361915;
  
  public static int anticipate = 2131361916;
  
  public static int appBarLayout = 2131361917;
  
  /**
   * appCompatImageView2 is 2131361920 and appCompatImageView7 is 2131361925. No fields here hold
   * the values in between, so numbered suffixes do not imply a complete sequence of fields.
   */
  public static int appCompatImageView2 = 2131361920;
  
  public static int appCompatImageView7 = 2131361925;
  
  public static int appCompatTextView = 2131361927;
  
  public static int appCompatTextView2 = 2131361928;
  
  public static int appCompatTextView3 = 2131361929;
  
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
  
  public static int availableSpace = 2131361944;
  
  public static int axisRelative = 2131361945;
  
  public static int balloon = 2131361948;
  
  public static int balloonOverlayView = 2131361949;
  
  public static int balloon_arrow = 2131361950;
  
  public static int balloon_card = 2131361951;
  
  public static int balloon_content = 2131361952;
  
  public static int balloon_text = 2131361953;
  
  public static int balloon_wrapper = 2131361954;
  
  public static int banner_body = 2131361956;
  
  public static int banner_content_root = 2131361958;
  
  public static int banner_image = 2131361959;
  
  public static int banner_root = 2131361961;
  
  public static int banner_title = 2131361962;
  
  public static int barrier = 2131361964;
  
  public static int baseline = 2131361972;
  
  public static int beginning = 2131361974;
  
  public static int below = 2131361975;
  
  public static int bestChoice = 2131361976;
  
  public static int blocking = 2131361979;
  
  public static int body_scroll = 2131361981;
  
  public static int bottom = 2131361982;
  
  public static int bottomToTop = 2131361984;
  
  public static int bounce = 2131361988;
  
  public static int browser_actions_header_text = 2131361993;
  
  public static int browser_actions_menu_item_icon = 2131361994;
  
  public static int browser_actions_menu_item_text = 2131361995;
  
  public static int browser_actions_menu_items = 2131361996;
  
  public static int browser_actions_menu_view = 2131361997;
  
  /**
   * btn_watch_again (2131362005) follows browser_actions_menu_view (2131361997), a jump of eight.
   * That jump is one of many such places where the list skips values.
   */
  public static int btn_watch_again = 2131362005;
  
  /**
   * button, button2 and button3 hold 2131362006, 2131362007 and 2131362008. Here the suffix order
   * matches the value order only because no name with a two-digit suffix sorts between them.
   */
  public static int button = 2131362006;
  
  public static int button2 = 2131362007;
  
  public static int button3 = 2131362008;
  
  public static int buttonPanel = 2131362009;
  
  public static int button_expandable = 2131362025;
  
  public static int button_item_call = 2131362026;
  
  public static int button_itemhomesection_seemore = 2131362027;
  
  public static int button_loadanderror_loggin = 2131362028;
  
  public static int button_loadanderror_register = 2131362029;
  
  public static int button_middle_customnumberpicker = 2131362032;
  
  public static int button_minus_customnumberpicker = 2131362033;
  
  public static int button_nosavesearches = 2131362034;
  
  public static int button_plus_customnumberpicker = 2131362036;
  
  public static int button_rateapp_later_or_never = 2131362044;
  
  public static int button_rateapp_rateus = 2131362045;
  
  public static int button_resultlist_refresh = 2131362048;
  
  public static int button_save_search_primary = 2131362050;
  
  public static int button_save_search_secondary = 2131362051;
  
  public static int button_seemore = 2131362055;
  
  public static int callMeasure = 2131362066;
  
  public static int cancel_action = 2131362067;
  
  public static int cancel_button = 2131362068;
  
  public static int card_content_root = 2131362070;
  
  public static int card_no_savedsearches = 2131362071;
  
  public static int card_root = 2131362073;
  
  public static int cardview_agentpicture = 2131362074;
  
  public static int cardview_item = 2131362075;
  
  public static int cardview_pitch = 2131362076;
  
  public static int carryVelocity = 2131362078;
  
  /**
   * center, centerCrop, centerInside, center_horizontal and center_vertical run 2131362079 to
   * 2131362083 without gaps. The rule is again that uppercase letters sort before underscore.
   */
  public static int center = 2131362079;
  
  public static int centerCrop = 2131362080;
  
  public static int centerInside = 2131362081;
  
  public static int center_horizontal = 2131362082;
  
  public static int center_vertical = 2131362083;
  
  public static int chain = 2131362084;
  
  public static int chain2 = 2131362085;
  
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
  
  public static int chronometer = 2131362102;
  
  public static int circle_center = 2131362103;
  
  public static int clear_text = 2131362112;
  
  public static int clip_horizontal = 2131362113;
  
  public static int clip_vertical = 2131362114;
  
  public static int clockwise = 2131362115;
  
  public static int closest = 2131362117;
  
  public static int coil3_request_manager = 2131362119;
  
  public static int collapseActionView = 2131362120;
  
  public static int collapse_button = 2131362121;
  
  public static int column = 2131362123;
  
  public static int column_reverse = 2131362124;
  
  public static int compatibility_mode = 2131362125;
  
  public static int compose_prefetch_scheduler = 2131362127;
  
  public static int compose_view = 2131362128;
  
  public static int compose_view_saveable_id_tag = 2131362129;
  
  public static int composeview_requestinfo_identity = 2131362130;
  
  public static int compress = 2131362131;
  
  public static int confirm_button = 2131362132;
  
  public static int consent_main_container = 2131362134;
  
  public static int constraint = 2131362135;
  
  public static int constraint_layout_info_container = 2131362137;
  
  public static int consume_window_insets_tag = 2131362145;
  
  /**
   * container (2131362152) and content (2131362156) differ by four. The values 2131362153 to
   * 2131362155 have no field here, so neither name's value can be derived from the other.
   */
  public static int container = 2131362152;
  
  public static int content = 2131362156;
  
  public static int contentPanel = 2131362157;
  
  public static int content_frame = 2131362158;
  
  public static int contiguous = 2131362160;
  
  public static int continuousVelocity = 2131362161;
  
  public static int coordinator = 2131362163;
  
  public static int cos = 2131362172;
  
  public static int counterclockwise = 2131362173;
  
  public static int cradle = 2131362174;
  
  public static int currentState = 2131362176;
  
  public static int custom = 2131362177;
  
  public static int customPanel = 2131362178;
  
  public static int cut = 2131362192;
  
  public static int dark = 2131362193;
  
  public static int dataBinding = 2131362194;
  
  public static int date_picker_actions = 2131362195;
  
  public static int decelerate = 2131362197;
  
  public static int decelerateAndComplete = 2131362198;
  
  public static int decor_content_parent = 2131362199;
  
  public static int default_activity_button = 2131362200;
  
  public static int deltaRelative = 2131362201;
  
  public static int design_bottom_sheet = 2131362204;
  
  public static int design_menu_item_action_area = 2131362205;
  
  public static int design_menu_item_action_area_stub = 2131362206;
  
  public static int design_menu_item_text = 2131362207;
  
  public static int design_navigation_view = 2131362208;
  
  public static int dialog_button = 2131362212;
  
  public static int direct = 2131362214;
  
  public static int disableHome = 2131362215;
  
  public static int disabled = 2131362219;
  
  public static int disjoint = 2131362220;
  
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
  
  public static int easeIn = 2131362234;
  
  public static int easeInOut = 2131362235;
  
  public static int easeOut = 2131362236;
  
  public static int east = 2131362237;
  
  public static int edge = 2131362238;
  
  public static int edit_query = 2131362246;
  
  public static int edit_text_id = 2131362247;
  
  public static int elastic = 2131362272;
  
  public static int embed = 2131362275;
  
  public static int end = 2131362277;
  
  public static int endToStart = 2131362278;
  
  public static int end_padder = 2131362279;
  
  public static int enterAlways = 2131362280;
  
  public static int enterAlwaysCollapsed = 2131362281;
  
  public static int entireSpace = 2131362282;
  
  public static int escape = 2131362283;
  
  public static int exitUntilCollapsed = 2131362289;
  
  /**
   * The exo_ fields from exo_ad_overlay (2131362290) to exo_vr (2131362338) form an unbroken run.
   * That is 49 fields for the 49 values in that closed range. A check such as value >=
   * exo_ad_overlay && value <= exo_vr therefore accepts exactly this group, as long as none of
   * these fields is reassigned.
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
  
  /**
   * exo_vr closes the contiguous exo_ run at 2131362338. The next field, expand_activities_button,
   * is 2131362339, one higher, so an upper bound one past exo_vr would wrongly include it.
   */
  public static int exo_vr = 2131362338;
  
  public static int expand_activities_button = 2131362339;
  
  public static int expanded_menu = 2131362341;
  
  public static int fade = 2131362345;
  
  public static int fill = 2131362347;
  
  public static int fill_horizontal = 2131362348;
  
  public static int fill_vertical = 2131362349;
  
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
  
  public static int fitXY = 2131362361;
  
  public static int fixed = 2131362362;
  
  public static int fixed_height = 2131362363;
  
  public static int fixed_width = 2131362364;
  
  public static int flex_end = 2131362365;
  
  public static int flex_start = 2131362366;
  
  public static int flip = 2131362368;
  
  public static int floating = 2131362369;
  
  public static int follow_system = 2131362370;
  
  public static int forever = 2131362373;
  
  public static int fragment_container_view_tag = 2131362375;
  
  public static int framelayout_container = 2131362383;
  
  public static int framelayout_whatsnew_container = 2131362386;
  
  public static int frost = 2131362387;
  
  public static int fullscreen_header = 2131362388;
  
  public static int ghost_view = 2131362389;
  
  public static int ghost_view_holder = 2131362390;
  
  public static int glide_custom_view_target_tag = 2131362391;
  
  public static int global_loading_spinner = 2131362392;
  
  /**
   * gone (2131362393), invisible (2131362522) and visible (2131363495) are ordinary int fields
   * here. Their values come only from these assignments and are not related to one another by any
   * shown arithmetic.
   */
  public static int gone = 2131362393;
  
  public static int group = 2131362396;
  
  public static int group_divider = 2131362397;
  
  public static int guideline = 2131362403;
  
  public static int guideline_end = 2131362405;
  
  public static int guideline_start = 2131362406;
  
  public static int header_title = 2131362411;
  
  public static int hidden = 2131362413;
  
  public static int hidden_error_view = 2131362414;
  
  public static int hide_graphics_layer_in_inspector_tag = 2131362415;
  
  public static int hide_ime_id = 2131362416;
  
  public static int hide_in_inspector_tag = 2131362417;
  
  public static int hideable = 2131362418;
  
  public static int home = 2131362420;
  
  public static int homeAsUp = 2131362421;
  
  public static int honorRequest = 2131362423;
  
  public static int horizontal = 2131362424;
  
  public static int horizontal_only = 2131362425;
  
  public static int hsdp_service_prism_with_loading_indicator = 2131362431;
  
  public static int hybrid = 2131362432;
  
  public static int icon = 2131362434;
  
  public static int icon_frame = 2131362435;
  
  public static int icon_group = 2131362436;
  
  public static int icon_only = 2131362437;
  
  public static int ifRoom = 2131362439;
  
  public static int ignore = 2131362440;
  
  public static int ignoreRequest = 2131362441;
  
  /**
   * image, imageView, imageView2, imageView_adfocus_picture, image_content_root, image_view and
   * the imageview_ entries are all separate fields. Case and underscores decide their order:
   * uppercase V (86), then underscore (95), then lowercase v (118). That is why imageView
   * (2131362444) is less than image_view (2131362453), which is less than
   * imageview_adimitem_customerlogo_1 (2131362454).
   */
  public static int image = 2131362442;
  
  public static int imageView = 2131362444;
  
  public static int imageView2 = 2131362445;
  
  public static int imageView_adfocus_picture = 2131362447;
  
  public static int imageView_noSavedSearches_picture = 2131362450;
  
  public static int image_content_root = 2131362451;
  
  public static int image_root = 2131362452;
  
  public static int image_view = 2131362453;
  
  /**
   * The customerlogo_1, _2 and _3 fields hold three consecutive values, 2131362454 to 2131362456.
   * That holds only because single-digit suffixes sort in numeric order when no two-digit suffix
   * is present.
   */
  public static int imageview_adimitem_customerlogo_1 = 2131362454;
  
  public static int imageview_adimitem_customerlogo_2 = 2131362455;
  
  public static int imageview_adimitem_customerlogo_3 = 2131362456;
  
  public static int imageview_agencymap_customerlogo = 2131362457;
  
  public static int imageview_agentpicture = 2131362458;
  
  public static int imageview_customerdetail_contactlogo = 2131362462;
  
  public static int imageview_extralargeitem_customerlogo = 2131362470;
  
  public static int imageview_item_bg = 2131362473;
  
  public static int imageview_item_peb = 2131362474;
  
  public static int imageview_item_picture = 2131362475;
  
  public static int imageview_item_picture_small1 = 2131362476;
  
  public static int imageview_item_picture_small2 = 2131362477;
  
  public static int imageview_item_picture_small3 = 2131362478;
  
  public static int imageview_item_video_picto = 2131362479;
  
  public static int imageview_largeitem_customerlogo = 2131362480;
  
  public static int imageview_loaderanderror_picture = 2131362481;
  
  public static int imageview_pitch_caret = 2131362485;
  
  public static int imageview_popuprating = 2131362486;
  
  public static int imageview_requestinfo_savesearch_tooltip = 2131362494;
  
  public static int imageview_save_search_icon = 2131362496;
  
  public static int imageview_saveicon = 2131362497;
  
  public static int imageview_sectionrow_value = 2131362498;
  
  public static int imageview_sectionrow_value_icon = 2131362499;
  
  public static int imageview_sponsored_icon = 2131362500;
  
  public static int imageview_subscriptions_arrow = 2131362501;
  
  public static int immediateStop = 2131362502;
  
  /**
   * include (2131362503), include5 (2131362507) and include6 (2131362508) leave 2131362504 to
   * 2131362506 unheld. No field named include1 to include4 exists here.
   */
  public static int include = 2131362503;
  
  public static int include5 = 2131362507;
  
  public static int include6 = 2131362508;
  
  public static int included = 2131362512;
  
  public static int indeterminate = 2131362513;
  
  public static int indirect = 2131362515;
  
  public static int info = 2131362516;
  
  public static int inspection_slot_table_set = 2131362521;
  
  public static int invisible = 2131362522;
  
  public static int inward = 2131362523;
  
  public static int is_pooling_container_tag = 2131362525;
  
  public static int italic = 2131362526;
  
  public static int item_loading = 2131362527;
  
  public static int item_menuleadqualification_reset = 2131362531;
  
  public static int item_sort_newest = 2131362536;
  
  public static int item_sort_postalcode = 2131362537;
  
  public static int item_sort_price_asc = 2131362538;
  
  public static int item_sort_price_desc = 2131362539;
  
  public static int item_sort_relevance = 2131362541;
  
  public static int item_touch_helper_previous_elevation = 2131362542;
  
  public static int iv_close_interstitial = 2131362543;
  
  public static int iv_skip = 2131362544;
  
  public static int iv_sound_interstitial = 2131362545;
  
  public static int jumpCut = 2131362546;
  
  public static int jumpToEnd = 2131362547;
  
  public static int jumpToStart = 2131362548;
  
  public static int labeled = 2131362550;
  
  public static int layout = 2131362552;
  
  public static int layout2 = 2131362553;
  
  public static int layout_classifieds_section = 2131362557;
  
  public static int layout_error_nosavedsearches = 2131362562;
  
  public static int layout_expandablesection_header = 2131362563;
  
  public static int layout_loaderanderror = 2131362565;
  
  public static int layout_requestinfo_messagetype = 2131362573;
  
  public static int layout_resultitem_maininfosection = 2131362574;
  
  public static int layout_saveicon = 2131362576;
  
  public static int layout_sponsored_info = 2131362627;
  
  public static int lblCountdown = 2131362628;
  
  public static int left = 2131362630;
  
  public static int leftToRight = 2131362631;
  
  public static int legacy = 2131362632;
  
  public static int light = 2131362633;
  
  public static int line1 = 2131362634;
  
  public static int line3 = 2131362635;
  
  public static int linear = 2131362636;
  
  public static int linearlayout_leadqualification = 2131362638;
  
  public static int linearlayout_sectionrow_label = 2131362642;
  
  public static int linearlayout_sectionrow_value = 2131362643;
  
  public static int linearlayout_sponsored_info = 2131362644;
  
  public static int linearlayout_subscriptions_subtopic = 2131362645;
  
  public static int linearlayout_subscriptions_subtopicgroup = 2131362646;
  
  public static int linearlayout_subscriptions_topics = 2131362647;
  
  public static int listMode = 2131362648;
  
  public static int list_item = 2131362649;
  
  public static int locale = 2131362652;
  
  public static int ltr = 2131362657;
  
  public static int lytCountdown = 2131362658;
  
  public static int m3_side_sheet = 2131362659;
  
  public static int marquee = 2131362660;
  
  public static int masked = 2131362661;
  
  public static int match_constraint = 2131362662;
  
  public static int match_parent = 2131362663;
  
  public static int materialTextView = 2131362664;
  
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
  
  public static int media_actions = 2131362690;
  
  public static int media_controller_compat_view_tag = 2131362691;
  
  public static int menu = 2131362692;
  
  public static int message = 2131362693;
  
  public static int message_body = 2131362694;
  
  public static int message_title = 2131362695;
  
  public static int middle = 2131362696;
  
  public static int mini = 2131362697;
  
  public static int modal_content_root = 2131362700;
  
  public static int modal_root = 2131362701;
  
  public static int month_grid = 2131362702;
  
  public static int month_navigation_bar = 2131362703;
  
  public static int month_navigation_fragment_toggle = 2131362704;
  
  public static int month_navigation_next = 2131362705;
  
  public static int month_navigation_previous = 2131362706;
  
  public static int month_title = 2131362707;
  
  public static int motion_base = 2131362708;
  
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
  
  public static int nav_controller_view_tag = 2131362739;
  
  public static int nav_host_fragment_container = 2131362741;
  
  public static int navigation_bar_item_active_indicator_view = 2131362743;
  
  public static int navigation_bar_item_content_container = 2131362744;
  
  public static int navigation_bar_item_icon_container = 2131362745;
  
  public static int navigation_bar_item_icon_view = 2131362746;
  
  public static int navigation_bar_item_inner_content_container = 2131362747;
  
  public static int navigation_bar_item_labels_group = 2131362748;
  
  public static int navigation_bar_item_large_label_view = 2131362749;
  
  public static int navigation_bar_item_small_label_view = 2131362750;
  
  public static int navigation_header_container = 2131362751;
  
  public static int navigation_menu_subheader_label = 2131362753;
  
  /**
   * nestedScrollView is 2131362758 and never is 2131362763. This is another spot where the values
   * step by more than one.
   */
  public static int nestedScrollView = 2131362758;
  
  public static int never = 2131362763;
  
  public static int neverCompleteToEnd = 2131362764;
  
  public static int neverCompleteToStart = 2131362765;
  
  public static int never_allow = 2131362766;
  
  /**
   * noScroll (2131362767), noState (2131362768) and none (2131362769) sort this way because
   * uppercase S (83) precedes lowercase n (110) in the third character.
   */
  public static int noScroll = 2131362767;
  
  public static int noState = 2131362768;
  
  public static int none = 2131362769;
  
  public static int normal = 2131362770;
  
  public static int north = 2131362771;
  
  public static int notification_background = 2131362773;
  
  public static int notification_main_column = 2131362774;
  
  public static int notification_main_column_container = 2131362775;
  
  public static int nowrap = 2131362777;
  
  public static int off = 2131362779;
  
  public static int offline_dialog_advertiser_name = 2131362780;
  
  public static int offline_dialog_image = 2131362781;
  
  public static int offline_dialog_text = 2131362782;
  
  public static int on = 2131362785;
  
  public static int onAttachStateChangeListener = 2131362786;
  
  public static int onDateChanged = 2131362787;
  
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
  
  public static int parallax = 2131362816;
  
  public static int parent = 2131362817;
  
  public static int parentPanel = 2131362818;
  
  public static int parentRelative = 2131362819;
  
  /**
   * parent, parentPanel, parentRelative and parent_matrix hold 2131362817 to 2131362820 in that
   * order. Suffixes beginning with an uppercase letter sort before the underscore form.
   */
  public static int parent_matrix = 2131362820;
  
  public static int password_toggle = 2131362821;
  
  public static int path = 2131362822;
  
  public static int pathRelative = 2131362823;
  
  public static int peekHeight = 2131362824;
  
  public static int percent = 2131362825;
  
  public static int pin = 2131362826;
  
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
  
  public static int profile_divider = 2131362839;
  
  /**
   * progress_circular (2131362843), progress_horizontal (2131362844) and progressbar_all
   * (2131362845) show underscore (95) sorting before lowercase b (98). This also means that
   * Progress near the top, at 2131361800, is far from these values.
   */
  public static int progress_circular = 2131362843;
  
  public static int progress_horizontal = 2131362844;
  
  public static int progressbar_all = 2131362845;
  
  public static int progressbar_consent = 2131362846;
  
  public static int protection_layout = 2131362849;
  
  public static int radio = 2131362852;
  
  public static int radiobutton_leadqualhowuse_investment = 2131362860;
  
  public static int radiobutton_leadqualhowuse_primary = 2131362861;
  
  public static int radiobutton_leadqualhowuse_secondary = 2131362862;
  
  public static int radiobutton_leadqualseeker_overtwelve = 2131362863;
  
  public static int radiobutton_leadqualseeker_sixtotwelve = 2131362864;
  
  public static int radiobutton_leadqualseeker_threetosix = 2131362865;
  
  public static int radiobutton_leadqualseeker_zerotothree = 2131362866;
  
  /**
   * radiobutton_leadqualvisits_0, _10more and _1_10 hold 2131362867, 2131362868 and 2131362869 in
   * that text order. 1 followed by 0 (48) precedes 1 followed by underscore (95). The middle value
   * therefore belongs to _10more, not to _1_10.
   */
  public static int radiobutton_leadqualvisits_0 = 2131362867;
  
  public static int radiobutton_leadqualvisits_10more = 2131362868;
  
  public static int radiobutton_leadqualvisits_1_10 = 2131362869;
  
  /**
   * rectangles is 2131362890, twenty-one above radiobutton_leadqualvisits_1_10 (2131362869). The
   * twenty values 2131362870 to 2131362889 are held by no field here.
   */
  public static int rectangles = 2131362890;
  
  public static int recycler_view = 2131362892;
  
  public static int recyclerview_leadqualification = 2131362901;
  
  public static int recyclerview_requestinfo_customer = 2131362906;
  
  public static int recyclerview_section_content = 2131362911;
  
  public static int report_drawn = 2131362912;
  
  public static int requestinfo = 2131362914;
  
  public static int retreat = 2131362916;
  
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
  
  /**
   * scroll, scrollIndicatorDown, scrollIndicatorUp, scrollView, scrollable and
   * scrollview_loadanderror_container run from 2131362937 to 2131362943 with one skipped value,
   * 2131362942. The order follows character codes: uppercase before lowercase a (97), and a before
   * lowercase v (118).
   */
  public static int scroll = 2131362937;
  
  public static int scrollIndicatorDown = 2131362938;
  
  public static int scrollIndicatorUp = 2131362939;
  
  public static int scrollView = 2131362940;
  
  public static int scrollable = 2131362941;
  
  public static int scrollview_loadanderror_container = 2131362943;
  
  public static int sdk_dismiss_button = 2131362944;
  
  public static int search_badge = 2131362946;
  
  public static int search_bar = 2131362947;
  
  public static int search_button = 2131362949;
  
  public static int search_close_btn = 2131362950;
  
  public static int search_edit_frame = 2131362951;
  
  public static int search_go_btn = 2131362952;
  
  public static int search_mag_icon = 2131362954;
  
  public static int search_plate = 2131362955;
  
  public static int search_src_text = 2131362956;
  
  public static int search_voice_btn = 2131362957;
  
  public static int secondary_button = 2131362959;
  
  public static int seekbar = 2131362961;
  
  public static int seekbar_value = 2131362962;
  
  public static int select_dialog_listview = 2131362963;
  
  public static int selected = 2131362964;
  
  public static int selection_type = 2131362966;
  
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
  
  public static int south = 2131362995;
  
  public static int space_around = 2131362996;
  
  public static int space_between = 2131362997;
  
  public static int space_evenly = 2131362998;
  
  public static int spacer = 2131362999;
  
  public static int spacer_above_loading_spinner = 2131363000;
  
  public static int special_effects_controller_view_tag = 2131363001;
  
  public static int spherical_gl_surface_view = 2131363002;
  
  public static int spinner = 2131363003;
  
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
  
  public static int start_center = 2131363031;
  
  public static int staticLayout = 2131363032;
  
  public static int staticPostLayout = 2131363033;
  
  public static int status_bar_latest_event_content = 2131363034;
  
  public static int stop = 2131363035;
  
  public static int stretch = 2131363036;
  
  public static int submenuarrow = 2131363037;
  
  public static int submit_area = 2131363038;
  
  public static int surface_view = 2131363041;
  
  public static int switchWidget = 2131363046;
  
  public static int systemDefault = 2131363047;
  
  public static int tabMode = 2131363048;
  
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
  
  public static int text = 2131363069;
  
  public static int text2 = 2131363070;
  
  public static int textEnd = 2131363071;
  
  public static int textSpacerNoButtons = 2131363094;
  
  public static int textSpacerNoTitle = 2131363095;
  
  public static int textStart = 2131363096;
  
  public static int textTop = 2131363097;
  
  /**
   * textView, textView10, textView12 and textView13 hold 2131363098, 2131363099, 2131363101 and
   * 2131363102. No field here is named textView11, and 2131363100 between them is held by no
   * field. The value for a textView suffix cannot be computed from its number.
   */
  public static int textView = 2131363098;
  
  public static int textView10 = 2131363099;
  
  public static int textView12 = 2131363101;
  
  public static int textView13 = 2131363102;
  
  /**
   * textView4 is 2131363105, three past textView13 (2131363102). textView4 to textView9 then run
   * consecutively to 2131363110, so among textView4 to textView9 each suffix n maps to 2131363101
   * + n. That rule fails for the two-digit suffixes above.
   */
  public static int textView4 = 2131363105;
  
  public static int textView5 = 2131363106;
  
  public static int textView6 = 2131363107;
  
  public static int textView7 = 2131363108;
  
  public static int textView8 = 2131363109;
  
  public static int textView9 = 2131363110;
  
  public static int textView_properties_nbr = 2131363151;
  
  public static int textView_see_more = 2131363162;
  
  public static int textView_version = 2131363166;
  
  /**
   * textWatcher (2131363167) sorts before text_input_end_icon (2131363168) because uppercase W
   * (87) is below underscore (95). text_input_ entries in turn precede textinput_ ones because
   * underscore is below lowercase i (105).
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
   * The textinputlayout_requestinfo_ fields start at 2131363196, fifteen above
   * textinputedittext_requestinfo_phone (2131363181). Within each group of five, email, firstname,
   * lastname, message and phone take consecutive values in alphabetical order.
   */
  public static int textinputlayout_requestinfo_email = 2131363196;
  
  public static int textinputlayout_requestinfo_firstname = 2131363197;
  
  public static int textinputlayout_requestinfo_lastname = 2131363198;
  
  public static int textinputlayout_requestinfo_message = 2131363199;
  
  public static int textinputlayout_requestinfo_phone = 2131363200;
  
  /**
   * texture_view (2131363221) falls between the textinput and textview groups. texture's fifth
   * letter u (117) sorts after i and before v.
   */
  public static int texture_view = 2131363221;
  
  public static int textview_ad_provider_name = 2131363222;
  
  public static int textview_adfocus_projectname = 2131363223;
  
  public static int textview_adfocus_sponsored = 2131363224;
  
  public static int textview_adimitem_locality = 2131363225;
  
  public static int textview_adimitem_name = 2131363226;
  
  public static int textview_adimitem_price = 2131363227;
  
  public static int textview_adimitem_startingfrom = 2131363229;
  
  public static int textview_adimitem_vat = 2131363230;
  
  public static int textview_agencymap_address = 2131363231;
  
  public static int textview_agencymap_name = 2131363232;
  
  public static int textview_agencymap_xproperties = 2131363233;
  
  public static int textview_classifiedsection_title = 2131363237;
  
  public static int textview_day_hours = 2131363255;
  
  public static int textview_day_name = 2131363256;
  
  public static int textview_expandable = 2131363257;
  
  public static int textview_info_privacy = 2131363258;
  
  public static int textview_info_termsofuse = 2131363259;
  
  public static int textview_item_bedroomsurface = 2131363261;
  
  public static int textview_item_locality = 2131363262;
  
  public static int textview_item_oldprice = 2131363263;
  
  public static int textview_item_price = 2131363264;
  
  public static int textview_item_type = 2131363265;
  
  public static int textview_item_vat = 2131363266;
  
  public static int textview_loaderanderror_title = 2131363268;
  
  public static int textview_markerprice_map = 2131363269;
  
  public static int textview_popuprating_title = 2131363278;
  
  public static int textview_report_ad = 2131363317;
  
  public static int textview_requestinfomessage_leadqualmodify = 2131363318;
  
  public static int textview_requestinfomessage_leadqualstart = 2131363319;
  
  public static int textview_requestinfomessage_message = 2131363320;
  
  public static int textview_resultlist_error = 2131363321;
  
  public static int textview_salespitch_text = 2131363323;
  
  public static int textview_save_search_banner_title = 2131363324;
  
  public static int textview_save_search_subtitle = 2131363325;
  
  public static int textview_save_search_title = 2131363326;
  
  public static int textview_sectionrow_label = 2131363337;
  
  public static int textview_sectionrow_value = 2131363338;
  
  public static int textview_seemore_text = 2131363339;
  
  public static int textview_sponsored_text = 2131363346;
  
  public static int textview_subscriptions_subtopicgrouptitle = 2131363347;
  
  public static int textview_subscriptions_topictitle = 2131363348;
  
  public static int textview_title_expandable_section = 2131363350;
  
  public static int time = 2131363353;
  
  public static int title = 2131363354;
  
  public static int titleDividerNoCustom = 2131363355;
  
  public static int title_template = 2131363356;
  
  public static int toolbar = 2131363359;
  
  public static int top = 2131363360;
  
  public static int topPanel = 2131363362;
  
  public static int topToBottom = 2131363363;
  
  public static int top_center = 2131363364;
  
  public static int touch_outside = 2131363366;
  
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
  
  /**
   * The fields from ucAppBar (2131363382) to ucToolbar (2131363462) form an unbroken run of 81
   * fields for the 81 values in that closed range. A range test between those two fields matches
   * this group exactly, provided neither bound is reassigned.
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
  
  public static int ucTableDate = 2131363455;
  
  public static int ucTableDateHeader = 2131363456;
  
  public static int ucTableDecision = 2131363457;
  
  public static int ucTableDecisionHeader = 2131363458;
  
  public static int ucTableDecisionIcon = 2131363459;
  
  public static int ucTableDecisionText = 2131363460;
  
  public static int ucTableHeaderRow = 2131363461;
  
  /**
   * ucToolbar ends the contiguous uc run at 2131363462. ui_container_id follows at 2131363463, so
   * the run's upper bound is exclusive of that next field only if the test uses <= ucToolbar
   * rather than < ui_container_id + 1 or anything larger.
   */
  public static int ucToolbar = 2131363462;
  
  public static int ui_container_id = 2131363463;
  
  public static int unchecked = 2131363464;
  
  public static int uniform = 2131363465;
  
  public static int unlabeled = 2131363466;
  
  public static int up = 2131363467;
  
  public static int useLogo = 2131363468;
  
  public static int vertical = 2131363470;
  
  public static int vertical_only = 2131363471;
  
  public static int video_decoder_gl_surface_view = 2131363472;
  
  public static int view = 2131363473;
  
  public static int view_expandable_foreground = 2131363481;
  
  public static int view_flagsection = 2131363482;
  
  public static int view_offset_helper = 2131363484;
  
  public static int view_section_separator = 2131363486;
  
  public static int view_transition = 2131363488;
  
  public static int view_tree_disjoint_parent = 2131363489;
  
  /**
   * The view_tree_ fields run consecutively from view_tree_disjoint_parent (2131363489) to
   * view_tree_view_model_store_owner (2131363494). They are sorted by the word after view_tree_,
   * not grouped by any relation shown here.
   */
  public static int view_tree_lifecycle_owner = 2131363490;
  
  public static int view_tree_navigation_event_dispatcher_owner = 2131363491;
  
  public static int view_tree_on_back_pressed_dispatcher_owner = 2131363492;
  
  public static int view_tree_saved_state_registry_owner = 2131363493;
  
  public static int view_tree_view_model_store_owner = 2131363494;
  
  public static int visible = 2131363495;
  
  public static int visible_removing_fragment_view_tag = 2131363496;
  
  public static int web_view_banner = 2131363498;
  
  public static int webview = 2131363499;
  
  public static int west = 2131363500;
  
  public static int when_playing = 2131363501;
  
  public static int wide = 2131363502;
  
  public static int window = 2131363503;
  
  public static int withText = 2131363504;
  
  public static int with_icon = 2131363505;
  
  public static int withinBounds = 2131363506;
  
  /**
   * wrap, wrap_content, wrap_content_constrained and wrap_reverse take 2131363507 to 2131363510.
   * wrap_content sorts before wrap_content_constrained because a name that is a prefix of another
   * always sorts first.
   */
  public static int wrap = 2131363507;
  
  public static int wrap_content = 2131363508;
  
  public static int wrap_content_constrained = 2131363509;
  
  public static int wrap_reverse = 2131363510;
  
  public static int wrapped_composition_tag = 2131363511;
  
  public static int x_left = 2131363512;
  
  public static int x_right = 2131363513;
  
  /**
   * zoom holds the largest value, 2131363514, which is 1722 above ALT's 2131361792. It is still
   * 16120133 below Integer.MAX_VALUE (2147483647), so adding small offsets to any field here stays
   * within int range. Every field holds a positive number, so none equals 0 or -1.
   */
  public static int zoom = 2131363514;
}
