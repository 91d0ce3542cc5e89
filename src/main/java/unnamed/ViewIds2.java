/*
 * Holds a flat table of named int values. Each public static field is declared without an
 * initializer and gets its number from the one static block at the end, so every value is set
 * once, when the class is first initialized. No methods read or combine the fields; other code
 * reads them directly by name. The fields are not final, so they are not compile-time constants:
 * readers load the current value at run time, the values cannot be used as switch case labels, and
 * any assignment elsewhere would be seen by every reader. Declaration order and assignment order
 * both follow the character order of the names, and the numbers rise along that order.
 */
package unnamed;

/**
 * Being final, the class cannot be subclassed to add or shadow entries. It declares no
 * constructor, so Java gives it a default public one; an instance made that way carries no state,
 * because all data is in the static fields.
 */
public final class ViewIds2 {
  /**
   * None of the fields has an initializer, so each holds the int default of 0 until the static
   * block runs. The JVM runs that block on the first active use of the class, which includes
   * reading one of these fields, so a normal read by name already sees the assigned number.
   */
  public static int ALT;

  /**
   * Fields are ordered by character code, not by dictionary order. Upper-case letters (65 to 90)
   * sort before '_' (95), and '_' sorts before lower-case letters (97 to 122). So the all-capital
   * names come first, and BOTTOM_END comes before BOTTOM_START because 'E' is less than 'S'.
   */
  public static int BOTTOM_END;

  public static int BOTTOM_START;

  public static int CTRL;

  public static int FUNCTION;

  public static int META;

  public static int NO_DEBUG;

  /**
   * Progress is the only name here with a capital first letter followed by lower-case letters. It
   * still sorts by its first character, so it falls between NO_DEBUG ('N') and SHIFT ('S') instead
   * of joining the lower-case names further down.
   */
  public static int Progress;

  public static int SHIFT;

  public static int SHOW_ALL;

  public static int SHOW_PATH;

  public static int SHOW_PROGRESS;

  public static int SYM;

  public static int TOP_END;

  public static int TOP_START;

  /**
   * The lower-case names start here. In character order every capital letter sorts before every
   * lower-case letter, so TOP_START is followed directly by above, both in the declarations and in
   * the static block.
   */
  public static int above;

  public static int accelerate;

  public static int accessibility_action_clickable_span;

  /**
   * The numeric suffixes of the accessibility_custom_action_ fields sort as text, not as numbers:
   * _1 is followed by _10 through _19, then _2, then _20 through _29, and so on. The assigned
   * numbers follow that text order, so the number for suffix n cannot be found by adding n to the
   * number for _0. Pick the field by its name instead.
   */
  public static int accessibility_custom_action_0;

  public static int accessibility_custom_action_1;

  public static int accessibility_custom_action_10;

  public static int accessibility_custom_action_11;

  public static int accessibility_custom_action_12;

  public static int accessibility_custom_action_13;

  public static int accessibility_custom_action_14;

  public static int accessibility_custom_action_15;

  public static int accessibility_custom_action_16;

  public static int accessibility_custom_action_17;

  public static int accessibility_custom_action_18;

  public static int accessibility_custom_action_19;

  public static int accessibility_custom_action_2;

  public static int accessibility_custom_action_20;

  public static int accessibility_custom_action_21;

  public static int accessibility_custom_action_22;

  public static int accessibility_custom_action_23;

  public static int accessibility_custom_action_24;

  public static int accessibility_custom_action_25;

  public static int accessibility_custom_action_26;

  public static int accessibility_custom_action_27;

  public static int accessibility_custom_action_28;

  public static int accessibility_custom_action_29;

  public static int accessibility_custom_action_3;

  public static int accessibility_custom_action_30;

  public static int accessibility_custom_action_31;

  public static int accessibility_custom_action_4;

  public static int accessibility_custom_action_5;

  public static int accessibility_custom_action_6;

  public static int accessibility_custom_action_7;

  public static int accessibility_custom_action_8;

  public static int accessibility_custom_action_9;

  /**
   * Digits (48 to 57) sort before capital letters, so action0 precedes actionDown. Capitals sort
   * before '_', so actionUp precedes action_bar.
   */
  public static int action0;

  public static int actionDown;

  public static int actionDownUp;

  public static int actionUp;

  public static int action_bar;

  public static int action_bar_activity_content;

  public static int action_bar_container;

  public static int action_bar_root;

  public static int action_bar_spinner;

  public static int action_bar_subtitle;

  public static int action_bar_title;

  public static int action_container;

  public static int action_context_bar;

  public static int action_divider;

  public static int action_image;

  public static int action_menu_divider;

  public static int action_menu_presenter;

  public static int action_mode_bar;

  public static int action_mode_bar_stub;

  public static int action_mode_close_button;

  public static int action_text;

  public static int actions;

  public static int activity_chooser_view_content;

  /**
   * adContainer and ad_container_view differ only in case and underscores, yet they are separate
   * fields with separate numbers. Names that look alike are not aliases, and changing one leaves
   * the other unchanged.
   */
  public static int adContainer;

  public static int adContainerAd;

  public static int adContainerDebugView;

  public static int adContainerLabelTextView;

  public static int adContainerTitleTextView;

  public static int adViewContainerLayout;

  public static int ad_container_view;

  public static int add;

  public static int adjacent;

  public static int adjust_height;

  public static int adjust_width;

  public static int advance;

  public static int alertTitle;

  public static int aligned;

  public static int all;

  public static int allStates;

  public static int always;

  /**
   * always, alwaysAllow, alwaysDisallow and always_allow are four separate entries. The capital
   * 'A' and 'D' variants come before always_allow because capitals sort before '_'.
   */
  public static int alwaysAllow;

  public static int alwaysDisallow;

  public static int always_allow;

  public static int amu_text;

  public static int androidx_compose_ui_view_compose_view_context;

  public static int androidx_compose_ui_view_composition_context;

  public static int androidx_credential_pendingCredentialRequest;

  public static int androidx_window_activity_scope;

  public static int animateToEnd;

  public static int animateToStart;

  public static int antiClockwise;

  public static int anticipate;

  public static int appBarLayout;

  public static int appCompatImageView2;

  public static int appCompatImageView7;

  public static int appCompatTextView;

  public static int appCompatTextView2;

  public static int appCompatTextView3;

  public static int arc;

  public static int asConfigured;

  public static int async;

  public static int auto;

  public static int autoComplete;

  public static int autoCompleteToEnd;

  public static int autoCompleteToStart;

  public static int autoHide;

  public static int autoLimit;

  public static int auto_clear_focus_behavior_tag;

  public static int availableSpace;

  public static int axisRelative;

  /**
   * balloon is followed by balloonOverlayView before the balloon_ names, because 'O' (79) sorts
   * before '_' (95). Entries that share a prefix are therefore not always adjacent in the way the
   * prefix might suggest.
   */
  public static int balloon;

  public static int balloonOverlayView;

  public static int balloon_arrow;

  public static int balloon_card;

  public static int balloon_content;

  public static int balloon_text;

  public static int balloon_wrapper;

  public static int banner_body;

  public static int banner_content_root;

  public static int banner_image;

  public static int banner_root;

  public static int banner_title;

  public static int barrier;

  public static int baseline;

  public static int beginning;

  public static int below;

  public static int bestChoice;

  public static int blocking;

  public static int body_scroll;

  public static int bottom;

  public static int bottomToTop;

  public static int bounce;

  public static int browser_actions_header_text;

  public static int browser_actions_menu_item_icon;

  public static int browser_actions_menu_item_text;

  public static int browser_actions_menu_items;

  public static int browser_actions_menu_view;

  public static int btn_watch_again;

  /**
   * button, button2 and button3 sit next to each other, with buttonPanel after them and the
   * button_ names after that. The order is again digits, then capitals, then '_'.
   */
  public static int button;

  public static int button2;

  public static int button3;

  public static int buttonPanel;

  public static int button_expandable;

  public static int button_item_call;

  public static int button_itemhomesection_seemore;

  public static int button_loadanderror_loggin;

  public static int button_loadanderror_register;

  /**
   * button_middle_, button_minus_ and button_plus_customnumberpicker are ordered by the word after
   * button_ ("middle" < "minus" < "plus"), not by any screen position. Their numbers follow that
   * order too.
   */
  public static int button_middle_customnumberpicker;

  public static int button_minus_customnumberpicker;

  public static int button_nosavesearches;

  public static int button_plus_customnumberpicker;

  public static int button_rateapp_later_or_never;

  public static int button_rateapp_rateus;

  public static int button_resultlist_refresh;

  public static int button_save_search_primary;

  public static int button_save_search_secondary;

  public static int button_seemore;

  public static int callMeasure;

  public static int cancel_action;

  public static int cancel_button;

  public static int card_content_root;

  public static int card_no_savedsearches;

  public static int card_root;

  public static int cardview_agentpicture;

  public static int cardview_item;

  public static int cardview_pitch;

  public static int carryVelocity;

  public static int center;

  public static int centerCrop;

  public static int centerInside;

  public static int center_horizontal;

  public static int center_vertical;

  public static int chain;

  public static int chain2;

  /**
   * checkbox comes before all checkbox_ names because a shorter name that is a prefix of a longer
   * one sorts first.
   */
  public static int checkbox;

  public static int checkbox_requestinfo_savesearch;

  public static int checkbox_requestinfomessage_askmoreinfo;

  public static int checkbox_requestinfomessage_leadqualification;

  public static int checkbox_requestinfomessage_requestaddress;

  public static int checkbox_requestinfomessage_requestleaflet;

  public static int checkbox_requestinfomessage_schedulevisit;

  public static int checkbox_subscriptions_subtopiccode;

  public static int checkbox_subscriptions_topiccode;

  public static int checked;

  public static int chronometer;

  public static int circle_center;

  public static int clear_text;

  public static int clip_horizontal;

  public static int clip_vertical;

  public static int clockwise;

  public static int closest;

  public static int coil3_request_manager;

  public static int collapseActionView;

  public static int collapse_button;

  public static int column;

  public static int column_reverse;

  public static int compatibility_mode;

  public static int compose_prefetch_scheduler;

  public static int compose_view;

  public static int compose_view_saveable_id_tag;

  public static int composeview_requestinfo_identity;

  public static int compress;

  public static int confirm_button;

  public static int consent_main_container;

  public static int constraint;

  public static int constraint_layout_info_container;

  public static int consume_window_insets_tag;

  public static int container;

  public static int content;

  public static int contentPanel;

  public static int content_frame;

  public static int contiguous;

  public static int continuousVelocity;

  public static int coordinator;

  public static int cos;

  public static int counterclockwise;

  public static int cradle;

  public static int currentState;

  public static int custom;

  public static int customPanel;

  public static int cut;

  public static int dark;

  public static int dataBinding;

  public static int date_picker_actions;

  public static int decelerate;

  public static int decelerateAndComplete;

  public static int decor_content_parent;

  public static int default_activity_button;

  public static int deltaRelative;

  public static int design_bottom_sheet;

  public static int design_menu_item_action_area;

  public static int design_menu_item_action_area_stub;

  public static int design_menu_item_text;

  public static int design_navigation_view;

  public static int dialog_button;

  public static int direct;

  public static int disableHome;

  public static int disabled;

  public static int disjoint;

  public static int dragAnticlockwise;

  public static int dragClockwise;

  public static int dragDown;

  public static int dragEnd;

  public static int dragLeft;

  public static int dragRight;

  public static int dragStart;

  public static int dragUp;

  public static int draggable;

  public static int dropdown_menu;

  public static int easeIn;

  public static int easeInOut;

  public static int easeOut;

  public static int east;

  public static int edge;

  public static int edit_query;

  public static int edit_text_id;

  public static int elastic;

  public static int embed;

  /**
   * end, endToStart and end_padder follow the same rule: the shorter prefix first, then the
   * capital, then '_'.
   */
  public static int end;

  public static int endToStart;

  public static int end_padder;

  public static int enterAlways;

  public static int enterAlwaysCollapsed;

  public static int entireSpace;

  public static int escape;

  public static int exitUntilCollapsed;

  /**
   * Every exo_ name shares the prefix and sorts among the others by what follows it. They form one
   * unbroken block in the declarations and also in the numbering.
   */
  public static int exo_ad_overlay;

  public static int exo_artwork;

  public static int exo_audio_track;

  public static int exo_basic_controls;

  public static int exo_bottom_bar;

  public static int exo_buffering;

  public static int exo_center_controls;

  public static int exo_check;

  public static int exo_content_frame;

  public static int exo_controller;

  public static int exo_controller_placeholder;

  public static int exo_controls_background;

  public static int exo_duration;

  public static int exo_error_message;

  public static int exo_extra_controls;

  public static int exo_extra_controls_scroll_view;

  public static int exo_ffwd;

  public static int exo_ffwd_with_amount;

  public static int exo_fullscreen;

  public static int exo_icon;

  public static int exo_main_text;

  public static int exo_minimal_controls;

  public static int exo_minimal_fullscreen;

  public static int exo_next;

  public static int exo_overflow_hide;

  public static int exo_overflow_show;

  public static int exo_overlay;

  public static int exo_pause;

  public static int exo_play;

  public static int exo_play_pause;

  public static int exo_playback_speed;

  public static int exo_position;

  public static int exo_prev;

  public static int exo_progress;

  public static int exo_progress_placeholder;

  public static int exo_repeat_toggle;

  public static int exo_rew;

  public static int exo_rew_with_amount;

  public static int exo_settings;

  public static int exo_settings_listview;

  public static int exo_shuffle;

  public static int exo_shutter;

  public static int exo_sub_text;

  public static int exo_subtitle;

  public static int exo_subtitles;

  public static int exo_text;

  public static int exo_time;

  public static int exo_track_selection_view;

  public static int exo_vr;

  public static int expand_activities_button;

  public static int expanded_menu;

  public static int fade;

  public static int fill;

  public static int fill_horizontal;

  public static int fill_vertical;

  public static int filled;

  public static int financial_divider;

  public static int fingerprint_description;

  public static int fingerprint_error;

  public static int fingerprint_icon;

  public static int fingerprint_subtitle;

  public static int fit;

  public static int fitCenter;

  public static int fitEnd;

  public static int fitStart;

  public static int fitToContents;

  public static int fitXY;

  public static int fixed;

  public static int fixed_height;

  public static int fixed_width;

  public static int flex_end;

  public static int flex_start;

  public static int flip;

  public static int floating;

  public static int follow_system;

  public static int forever;

  public static int fragment_container_view_tag;

  public static int framelayout_container;

  public static int framelayout_whatsnew_container;

  public static int frost;

  public static int fullscreen_header;

  public static int ghost_view;

  public static int ghost_view_holder;

  public static int glide_custom_view_target_tag;

  public static int global_loading_spinner;

  public static int gone;

  public static int group;

  public static int group_divider;

  public static int guideline;

  public static int guideline_end;

  public static int guideline_start;

  public static int header_title;

  public static int hidden;

  public static int hidden_error_view;

  public static int hide_graphics_layer_in_inspector_tag;

  public static int hide_ime_id;

  public static int hide_in_inspector_tag;

  public static int hideable;

  public static int home;

  public static int homeAsUp;

  public static int honorRequest;

  public static int horizontal;

  public static int horizontal_only;

  public static int hsdp_service_prism_with_loading_indicator;

  public static int hybrid;

  public static int icon;

  public static int icon_frame;

  public static int icon_group;

  public static int icon_only;

  public static int ifRoom;

  public static int ignore;

  public static int ignoreRequest;

  public static int image;

  public static int imageView;

  public static int imageView2;

  /**
   * imageView and imageview differ only in the case of 'v'. Because 'V' (86) sorts before 'v'
   * (118), all imageView entries come before all imageview entries, and a search by name has to
   * match the case exactly.
   */
  public static int imageView_adfocus_picture;

  public static int imageView_noSavedSearches_picture;

  public static int image_content_root;

  public static int image_root;

  public static int image_view;

  /**
   * For single-digit suffixes such as _1, _2 and _3, text order and numeric order agree, so these
   * three customer-logo entries really are in suffix order.
   */
  public static int imageview_adimitem_customerlogo_1;

  public static int imageview_adimitem_customerlogo_2;

  public static int imageview_adimitem_customerlogo_3;

  public static int imageview_agencymap_customerlogo;

  public static int imageview_agentpicture;

  public static int imageview_customerdetail_contactlogo;

  public static int imageview_extralargeitem_customerlogo;

  public static int imageview_item_bg;

  public static int imageview_item_peb;

  public static int imageview_item_picture;

  public static int imageview_item_picture_small1;

  public static int imageview_item_picture_small2;

  public static int imageview_item_picture_small3;

  public static int imageview_item_video_picto;

  public static int imageview_largeitem_customerlogo;

  public static int imageview_loaderanderror_picture;

  public static int imageview_pitch_caret;

  public static int imageview_popuprating;

  public static int imageview_requestinfo_savesearch_tooltip;

  public static int imageview_save_search_icon;

  public static int imageview_saveicon;

  public static int imageview_sectionrow_value;

  public static int imageview_sectionrow_value_icon;

  public static int imageview_sponsored_icon;

  public static int imageview_subscriptions_arrow;

  public static int immediateStop;

  public static int include;

  public static int include5;

  public static int include6;

  public static int included;

  public static int indeterminate;

  public static int indirect;

  public static int info;

  public static int inspection_slot_table_set;

  public static int invisible;

  public static int inward;

  public static int is_pooling_container_tag;

  public static int italic;

  public static int item_loading;

  public static int item_menuleadqualification_reset;

  /**
   * The item_sort_ names are ordered by their text ("newest", "postalcode", "price_asc",
   * "price_desc", "relevance"), not by the order a menu might show them. The numbers give no
   * ranking of the sort options.
   */
  public static int item_sort_newest;

  public static int item_sort_postalcode;

  public static int item_sort_price_asc;

  public static int item_sort_price_desc;

  public static int item_sort_relevance;

  public static int item_touch_helper_previous_elevation;

  public static int iv_close_interstitial;

  public static int iv_skip;

  public static int iv_sound_interstitial;

  public static int jumpCut;

  public static int jumpToEnd;

  public static int jumpToStart;

  public static int labeled;

  /**
   * layout2 comes right after layout. As with button2, the digit places it before any capital or
   * '_' continuation of the same prefix.
   */
  public static int layout;

  public static int layout2;

  public static int layout_classifieds_section;

  public static int layout_error_nosavedsearches;

  public static int layout_expandablesection_header;

  public static int layout_loaderanderror;

  public static int layout_requestinfo_messagetype;

  public static int layout_resultitem_maininfosection;

  public static int layout_saveicon;

  public static int layout_sponsored_info;

  public static int lblCountdown;

  public static int left;

  public static int leftToRight;

  public static int legacy;

  public static int light;

  public static int line1;

  public static int line3;

  public static int linear;

  public static int linearlayout_leadqualification;

  public static int linearlayout_sectionrow_label;

  public static int linearlayout_sectionrow_value;

  public static int linearlayout_sponsored_info;

  public static int linearlayout_subscriptions_subtopic;

  public static int linearlayout_subscriptions_subtopicgroup;

  public static int linearlayout_subscriptions_topics;

  public static int listMode;

  public static int list_item;

  public static int locale;

  public static int ltr;

  public static int lytCountdown;

  public static int m3_side_sheet;

  public static int marquee;

  public static int masked;

  public static int match_constraint;

  public static int match_parent;

  public static int materialTextView;

  public static int material_clock_display;

  public static int material_clock_display_and_toggle;

  public static int material_clock_face;

  public static int material_clock_hand;

  public static int material_clock_level;

  public static int material_clock_period_am_button;

  public static int material_clock_period_pm_button;

  public static int material_clock_period_toggle;

  public static int material_hour_text_input;

  public static int material_hour_tv;

  public static int material_label;

  public static int material_minute_text_input;

  public static int material_minute_tv;

  public static int material_textinput_timepicker;

  public static int material_timepicker_cancel_button;

  public static int material_timepicker_container;

  public static int material_timepicker_mode_button;

  public static int material_timepicker_ok_button;

  public static int material_timepicker_view;

  public static int material_value_index;

  public static int matrix;

  public static int media_actions;

  public static int media_controller_compat_view_tag;

  public static int menu;

  public static int message;

  public static int message_body;

  public static int message_title;

  public static int middle;

  public static int mini;

  public static int modal_content_root;

  public static int modal_root;

  public static int month_grid;

  public static int month_navigation_bar;

  public static int month_navigation_fragment_toggle;

  public static int month_navigation_next;

  public static int month_navigation_previous;

  public static int month_title;

  public static int motion_base;

  /**
   * The mtrl_calendar_ entries are declared as one run ordered by the text after the prefix.
   */
  public static int mtrl_calendar_day_selector_frame;

  public static int mtrl_calendar_days_of_week;

  public static int mtrl_calendar_frame;

  public static int mtrl_calendar_main_pane;

  public static int mtrl_calendar_months;

  public static int mtrl_calendar_selection_frame;

  public static int mtrl_calendar_text_input_frame;

  public static int mtrl_calendar_year_selector_frame;

  public static int mtrl_card_checked_layer_id;

  public static int mtrl_child_content_container;

  public static int mtrl_internal_children_alpha_tag;

  public static int mtrl_motion_snapshot_view;

  public static int mtrl_picker_edit_text_date;

  public static int mtrl_picker_edit_text_range_end;

  public static int mtrl_picker_edit_text_range_start;

  public static int mtrl_picker_fullscreen;

  public static int mtrl_picker_header;

  public static int mtrl_picker_header_selection_text;

  public static int mtrl_picker_header_title_and_selection;

  public static int mtrl_picker_header_toggle;

  public static int mtrl_picker_text_input_date;

  public static int mtrl_picker_text_input_range_end;

  public static int mtrl_picker_text_input_range_start;

  public static int mtrl_picker_title_text;

  public static int mtrl_snackbar_close;

  public static int mtrl_view_tag_bottom_padding;

  public static int multiply;

  public static int nav_controller_view_tag;

  public static int nav_host_fragment_container;

  public static int navigation_bar_item_active_indicator_view;

  public static int navigation_bar_item_content_container;

  public static int navigation_bar_item_icon_container;

  public static int navigation_bar_item_icon_view;

  public static int navigation_bar_item_inner_content_container;

  public static int navigation_bar_item_labels_group;

  public static int navigation_bar_item_large_label_view;

  public static int navigation_bar_item_small_label_view;

  public static int navigation_header_container;

  public static int navigation_menu_subheader_label;

  public static int nestedScrollView;

  public static int never;

  public static int neverCompleteToEnd;

  public static int neverCompleteToStart;

  public static int never_allow;

  public static int noScroll;

  public static int noState;

  public static int none;

  public static int normal;

  public static int north;

  public static int notification_background;

  public static int notification_main_column;

  public static int notification_main_column_container;

  public static int nowrap;

  public static int off;

  public static int offline_dialog_advertiser_name;

  public static int offline_dialog_image;

  public static int offline_dialog_text;

  /**
   * on, onAttachStateChangeListener and onDateChanged sort together because they share the prefix
   * "on", even though the two longer names read as listener or callback names. The table itself
   * treats all three the same way.
   */
  public static int on;

  public static int onAttachStateChangeListener;

  public static int onDateChanged;

  /**
   * Every open_search_bar_ name comes before every open_search_view_ name because "bar" sorts
   * before "view". Within each group the order follows the rest of the name.
   */
  public static int open_search_bar_placeholder_text_view;

  public static int open_search_bar_text_view;

  public static int open_search_bar_text_view_container;

  public static int open_search_view_background;

  public static int open_search_view_clear_button;

  public static int open_search_view_content_container;

  public static int open_search_view_divider;

  public static int open_search_view_dummy_text_view;

  public static int open_search_view_dummy_toolbar;

  public static int open_search_view_edit_text;

  public static int open_search_view_header_container;

  public static int open_search_view_root;

  public static int open_search_view_scrim;

  public static int open_search_view_search_prefix;

  public static int open_search_view_status_bar_spacer;

  public static int open_search_view_text_container;

  public static int open_search_view_toolbar;

  public static int open_search_view_toolbar_container;

  public static int opt_out_bridge_web_view;

  public static int outline;

  public static int outward;

  public static int overflow_button;

  public static int overshoot;

  public static int packed;

  public static int parallax;

  public static int parent;

  public static int parentPanel;

  public static int parentRelative;

  public static int parent_matrix;

  public static int password_toggle;

  public static int path;

  public static int pathRelative;

  public static int peekHeight;

  public static int percent;

  public static int pin;

  public static int placeholder_loading;

  public static int play_prism;

  public static int pooling_container_listener_holder_tag;

  public static int position;

  public static int postLayout;

  public static int preferences_detail;

  public static int preferences_header;

  public static int preferences_sliding_pane_layout;

  public static int pressed;

  public static int primary_button;

  public static int profile_divider;

  public static int progress_circular;

  public static int progress_horizontal;

  public static int progressbar_all;

  public static int progressbar_consent;

  public static int protection_layout;

  public static int radio;

  /**
   * The radiobutton_leadqualseeker_ suffixes "overtwelve", "sixtotwelve", "threetosix" and
   * "zerotothree" sort alphabetically. As a result the numbers do not follow the ranges these
   * words spell out, and code must not infer an ordering of the choices from the numbers.
   */
  public static int radiobutton_leadqualhowuse_investment;

  public static int radiobutton_leadqualhowuse_primary;

  public static int radiobutton_leadqualhowuse_secondary;

  public static int radiobutton_leadqualseeker_overtwelve;

  public static int radiobutton_leadqualseeker_sixtotwelve;

  public static int radiobutton_leadqualseeker_threetosix;

  public static int radiobutton_leadqualseeker_zerotothree;

  /**
   * radiobutton_leadqualvisits_10more comes before radiobutton_leadqualvisits_1_10 because after
   * the shared "1" the next characters are '0' (48) and '_' (95). Text order puts the larger range
   * first here.
   */
  public static int radiobutton_leadqualvisits_0;

  public static int radiobutton_leadqualvisits_10more;

  public static int radiobutton_leadqualvisits_1_10;

  public static int rectangles;

  public static int recycler_view;

  public static int recyclerview_leadqualification;

  public static int recyclerview_requestinfo_customer;

  public static int recyclerview_section_content;

  public static int report_drawn;

  public static int requestinfo;

  public static int retreat;

  public static int reverseSawtooth;

  public static int right;

  public static int rightToLeft;

  public static int right_icon;

  public static int right_side;

  public static int rl_count_down;

  public static int rounded;

  public static int row;

  public static int row_index_key;

  public static int row_reverse;

  public static int rtl;

  public static int satellite;

  public static int save_non_transition_alpha;

  public static int save_overlay_view;

  public static int save_search_banner;

  public static int sawtooth;

  public static int scale;

  public static int screen;

  public static int scroll;

  public static int scrollIndicatorDown;

  public static int scrollIndicatorUp;

  public static int scrollView;

  public static int scrollable;

  public static int scrollview_loadanderror_container;

  public static int sdk_dismiss_button;

  public static int search_badge;

  public static int search_bar;

  public static int search_button;

  public static int search_close_btn;

  public static int search_edit_frame;

  public static int search_go_btn;

  public static int search_mag_icon;

  public static int search_plate;

  public static int search_src_text;

  public static int search_voice_btn;

  public static int secondary_button;

  public static int seekbar;

  public static int seekbar_value;

  public static int select_dialog_listview;

  public static int selected;

  public static int selection_type;

  public static int sharedValueSet;

  public static int sharedValueUnset;

  public static int shortcut;

  public static int showCustom;

  public static int showHome;

  public static int showTitle;

  public static int sin;

  public static int skipCollapsed;

  public static int skipped;

  public static int slide;

  public static int sliding_pane_detail_container;

  public static int sliding_pane_layout;

  public static int snackbar_action;

  public static int snackbar_text;

  public static int snap;

  public static int snapMargins;

  public static int south;

  public static int space_around;

  public static int space_between;

  public static int space_evenly;

  public static int spacer;

  public static int spacer_above_loading_spinner;

  public static int special_effects_controller_view_tag;

  public static int spherical_gl_surface_view;

  public static int spinner;

  public static int spline;

  public static int split_action_bar;

  public static int spread;

  public static int spread_inside;

  public static int spring;

  public static int square;

  /**
   * src_atop, src_in and src_over sort by the part after "src_" ("atop" < "in" < "over").
   */
  public static int src_atop;

  public static int src_in;

  public static int src_over;

  public static int standard;

  public static int start;

  public static int startHorizontal;

  public static int startToEnd;

  public static int startVertical;

  public static int start_center;

  public static int staticLayout;

  public static int staticPostLayout;

  public static int status_bar_latest_event_content;

  public static int stop;

  public static int stretch;

  public static int submenuarrow;

  public static int submit_area;

  public static int surface_view;

  public static int switchWidget;

  public static int systemDefault;

  public static int tabMode;

  /**
   * The tag_ entries form one run ordered by the text after "tag_". The accessibility names come
   * first and the window name comes last.
   */
  public static int tag_accessibility_actions;

  public static int tag_accessibility_clickable_spans;

  public static int tag_accessibility_heading;

  public static int tag_accessibility_pane_title;

  public static int tag_compat_insets_dispatch;

  public static int tag_generated_flag;

  public static int tag_on_apply_window_listener;

  public static int tag_on_receive_content_listener;

  public static int tag_on_receive_content_mime_types;

  public static int tag_screen_reader_focusable;

  public static int tag_state_description;

  public static int tag_system_bar_state_monitor;

  public static int tag_transition_group;

  public static int tag_unhandled_key_event_manager;

  public static int tag_unhandled_key_listeners;

  public static int tag_window_insets_animation_callback;

  public static int terrain;

  /**
   * text, text2 and textEnd are next to each other (prefix, then digit, then capital).
   * textSpacerNoButtons is next in order but does not follow directly in the numbering.
   */
  public static int text;

  public static int text2;

  public static int textEnd;

  public static int textSpacerNoButtons;

  public static int textSpacerNoTitle;

  public static int textStart;

  public static int textTop;

  public static int textView;

  /**
   * textView10 is declared before textView4 for the same reason that
   * accessibility_custom_action_10 comes before _2: suffixes sort as text, so "10" is less than
   * "4".
   */
  public static int textView10;

  public static int textView12;

  public static int textView13;

  public static int textView4;

  public static int textView5;

  public static int textView6;

  public static int textView7;

  public static int textView8;

  public static int textView9;

  /**
   * textView_properties_nbr and the other textView_ names follow every textViewN entry, because
   * '_' (95) sorts after all digits (48 to 57).
   */
  public static int textView_properties_nbr;

  public static int textView_see_more;

  public static int textView_version;

  public static int textWatcher;

  public static int text_input_end_icon;

  public static int text_input_error_icon;

  public static int text_input_start_icon;

  public static int textinput_counter;

  public static int textinput_error;

  public static int textinput_helper_text;

  public static int textinput_placeholder;

  public static int textinput_prefix_text;

  public static int textinput_suffix_text;

  /**
   * The textinputedittext_requestinfo_ entries and the textinputlayout_requestinfo_ entries share
   * the same five suffixes in the same order. Nothing in this class links a field in one group to
   * its counterpart in the other; any link between them lies outside these declarations.
   */
  public static int textinputedittext_requestinfo_email;

  public static int textinputedittext_requestinfo_firstname;

  public static int textinputedittext_requestinfo_lastname;

  public static int textinputedittext_requestinfo_message;

  public static int textinputedittext_requestinfo_phone;

  public static int textinputlayout_requestinfo_email;

  public static int textinputlayout_requestinfo_firstname;

  public static int textinputlayout_requestinfo_lastname;

  public static int textinputlayout_requestinfo_message;

  public static int textinputlayout_requestinfo_phone;

  public static int texture_view;

  public static int textview_ad_provider_name;

  public static int textview_adfocus_projectname;

  public static int textview_adfocus_sponsored;

  public static int textview_adimitem_locality;

  public static int textview_adimitem_name;

  public static int textview_adimitem_price;

  public static int textview_adimitem_startingfrom;

  public static int textview_adimitem_vat;

  public static int textview_agencymap_address;

  public static int textview_agencymap_name;

  public static int textview_agencymap_xproperties;

  public static int textview_classifiedsection_title;

  public static int textview_day_hours;

  public static int textview_day_name;

  public static int textview_expandable;

  public static int textview_info_privacy;

  public static int textview_info_termsofuse;

  public static int textview_item_bedroomsurface;

  public static int textview_item_locality;

  public static int textview_item_oldprice;

  public static int textview_item_price;

  public static int textview_item_type;

  public static int textview_item_vat;

  public static int textview_loaderanderror_title;

  public static int textview_markerprice_map;

  public static int textview_popuprating_title;

  public static int textview_report_ad;

  public static int textview_requestinfomessage_leadqualmodify;

  public static int textview_requestinfomessage_leadqualstart;

  public static int textview_requestinfomessage_message;

  public static int textview_resultlist_error;

  public static int textview_salespitch_text;

  public static int textview_save_search_banner_title;

  public static int textview_save_search_subtitle;

  public static int textview_save_search_title;

  public static int textview_sectionrow_label;

  public static int textview_sectionrow_value;

  public static int textview_seemore_text;

  public static int textview_sponsored_text;

  public static int textview_subscriptions_subtopicgrouptitle;

  public static int textview_subscriptions_topictitle;

  public static int textview_title_expandable_section;

  public static int time;

  public static int title;

  public static int titleDividerNoCustom;

  public static int title_template;

  public static int toolbar;

  public static int top;

  public static int topPanel;

  public static int topToBottom;

  public static int top_center;

  public static int touch_outside;

  public static int transition_clip;

  public static int transition_current_scene;

  public static int transition_image_transform;

  public static int transition_layout_save;

  public static int transition_pause_alpha;

  public static int transition_position;

  public static int transition_scene_layoutid_cache;

  public static int transition_transform;

  public static int triangle;

  public static int tv_learn_more;

  /**
   * The uc names form the longest run of one prefix in the table. They sort by the capital letter
   * after "uc", so ucAppBar is first and ucToolbar is last.
   */
  public static int ucAppBar;

  public static int ucBannerContainer;

  public static int ucBannerFirstLayerScrollContainer;

  public static int ucButtonBackground;

  public static int ucButtonForeground;

  public static int ucButtonText;

  public static int ucCardBottomSpacing;

  public static int ucCardContent;

  public static int ucCardDescription;

  public static int ucCardDividerExpandedContent;

  public static int ucCardExemptLabel;

  public static int ucCardExpandableContent;

  public static int ucCardHeader;

  public static int ucCardIcon;

  public static int ucCardMandatoryLabel;

  public static int ucCardSectionEntryDescription;

  public static int ucCardSectionEntryFlexbox;

  public static int ucCardSectionEntryTitle;

  public static int ucCardSectionToggleEntryInfo;

  public static int ucCardSectionToggleEntrySwitch;

  public static int ucCardSectionToggleEntryText;

  public static int ucCardSwitch;

  public static int ucCardSwitchInside;

  public static int ucCardSwitchList;

  public static int ucCardSwitchListDivider;

  public static int ucCardSwitchText;

  public static int ucCardTitle;

  public static int ucCollapsingToolbar;

  public static int ucContentViewPager;

  public static int ucControllerIdCopy;

  public static int ucControllerIdLabel;

  public static int ucControllerIdValue;

  public static int ucCookieCardTitle;

  public static int ucCookieCardTitleDivider;

  public static int ucCookieDialogClose;

  public static int ucCookieDialogLayout;

  public static int ucCookieDialogList;

  public static int ucCookieDialogTitle;

  public static int ucCookieLoadingBox;

  public static int ucCookieLoadingText;

  public static int ucCookieRetryBox;

  public static int ucCookieRetryMessage;

  public static int ucCookieTryAgainBtn;

  public static int ucExemptActionButton;

  public static int ucExemptActionDescription;

  public static int ucExemptActionTitle;

  public static int ucFirstLayerHeaderLogo;

  public static int ucFooter;

  public static int ucFooterButtonsContainer;

  public static int ucFooterDivider;

  public static int ucFooterSwitch;

  public static int ucFooterSwitchText;

  public static int ucFooterTextProvider;

  public static int ucHeader;

  public static int ucHeaderBackButton;

  public static int ucHeaderCloseButton;

  public static int ucHeaderContentDivider;

  public static int ucHeaderDescription;

  public static int ucHeaderFirstTabRecyclerView;

  public static int ucHeaderFirstTabView;

  public static int ucHeaderFrame;

  public static int ucHeaderLanguageIcon;

  public static int ucHeaderLanguageLoading;

  public static int ucHeaderLanguagePicker;

  public static int ucHeaderLinks;

  public static int ucHeaderLogo;

  public static int ucHeaderSecondTabRecyclerView;

  public static int ucHeaderSecondTabView;

  public static int ucHeaderStub;

  public static int ucHeaderTabLayout;

  public static int ucHeaderTitle;

  public static int ucLanguagesAvailable;

  public static int ucLinkText;

  public static int ucTableDate;

  public static int ucTableDateHeader;

  public static int ucTableDecision;

  public static int ucTableDecisionHeader;

  public static int ucTableDecisionIcon;

  public static int ucTableDecisionText;

  public static int ucTableHeaderRow;

  public static int ucToolbar;

  /**
   * ui_container_id comes after all uc names because "uc" sorts before "ui" ('c' < 'i').
   */
  public static int ui_container_id;

  public static int unchecked;

  public static int uniform;

  public static int unlabeled;

  public static int up;

  public static int useLogo;

  public static int vertical;

  public static int vertical_only;

  public static int video_decoder_gl_surface_view;

  public static int view;

  public static int view_expandable_foreground;

  public static int view_flagsection;

  public static int view_offset_helper;

  public static int view_section_separator;

  public static int view_transition;

  public static int view_tree_disjoint_parent;

  /**
   * The view_tree_ entries sit together and sort by the text after "view_tree_".
   */
  public static int view_tree_lifecycle_owner;

  public static int view_tree_navigation_event_dispatcher_owner;

  public static int view_tree_on_back_pressed_dispatcher_owner;

  public static int view_tree_saved_state_registry_owner;

  public static int view_tree_view_model_store_owner;

  public static int visible;

  public static int visible_removing_fragment_view_tag;

  public static int web_view_banner;

  public static int webview;

  public static int west;

  public static int when_playing;

  public static int wide;

  public static int window;

  public static int withText;

  public static int with_icon;

  public static int withinBounds;

  public static int wrap;

  /**
   * wrap, wrap_content, wrap_content_constrained and wrap_reverse sort as prefix first, then by
   * the next word ("content" < "reverse").
   */
  public static int wrap_content;

  public static int wrap_content_constrained;

  public static int wrap_reverse;

  public static int wrapped_composition_tag;

  /**
   * x_left and x_right are the only names starting with "x". They come just before zoom.
   */
  public static int x_left;

  public static int x_right;

  /**
   * zoom is declared last and is assigned last, and it receives the largest number in the table.
   */
  public static int zoom;

  static {
    // The assignments run once, top to bottom, during class initialization. The JVM makes that
    // initialization happen once and become visible to every thread, so readers on any thread see
    // these numbers. The first value is 2131361792 and the last, for zoom, is 2131363514, a span
    // of 1722.
    ALT = 2131361792;
    BOTTOM_END = 2131361793;
    BOTTOM_START = 2131361794;
    CTRL = 2131361795;
    FUNCTION = 2131361796;
    META = 2131361797;
    NO_DEBUG = 2131361798;
    // Progress gets 2131361800 while NO_DEBUG gets 2131361798, so 2131361799 is not used here. The
    // numbers have gaps, and the next field is not always the previous number plus one.
    Progress = 2131361800;
    SHIFT = 2131361801;
    SHOW_ALL = 2131361802;
    SHOW_PATH = 2131361803;
    SHOW_PROGRESS = 2131361804;
    SYM = 2131361805;
    TOP_END = 2131361806;
    TOP_START = 2131361807;
    above = 2131361808;
    accelerate = 2131361809;
    accessibility_action_clickable_span = 2131361810;
    accessibility_custom_action_0 = 2131361811;
    accessibility_custom_action_1 = 2131361812;
    accessibility_custom_action_10 = 2131361813;
    accessibility_custom_action_11 = 2131361814;
    accessibility_custom_action_12 = 2131361815;
    accessibility_custom_action_13 = 2131361816;
    accessibility_custom_action_14 = 2131361817;
    accessibility_custom_action_15 = 2131361818;
    accessibility_custom_action_16 = 2131361819;
    accessibility_custom_action_17 = 2131361820;
    accessibility_custom_action_18 = 2131361821;
    accessibility_custom_action_19 = 2131361822;
    // A worked case of the suffix ordering: _0 is 2131361811, _1 is 2131361812, _10 is 2131361813,
    // and _2 is 2131361823. Computing _0 + 2 would give 2131361813, which is the number for _10,
    // not for _2.
    accessibility_custom_action_2 = 2131361823;
    accessibility_custom_action_20 = 2131361824;
    accessibility_custom_action_21 = 2131361825;
    accessibility_custom_action_22 = 2131361826;
    accessibility_custom_action_23 = 2131361827;
    accessibility_custom_action_24 = 2131361828;
    accessibility_custom_action_25 = 2131361829;
    accessibility_custom_action_26 = 2131361830;
    accessibility_custom_action_27 = 2131361831;
    accessibility_custom_action_28 = 2131361832;
    accessibility_custom_action_29 = 2131361833;
    accessibility_custom_action_3 = 2131361834;
    accessibility_custom_action_30 = 2131361835;
    accessibility_custom_action_31 = 2131361836;
    accessibility_custom_action_4 = 2131361837;
    accessibility_custom_action_5 = 2131361838;
    accessibility_custom_action_6 = 2131361839;
    accessibility_custom_action_7 = 2131361840;
    accessibility_custom_action_8 = 2131361841;
    accessibility_custom_action_9 = 2131361842;
    action0 = 2131361843;
    actionDown = 2131361844;
    actionDownUp = 2131361845;
    actionUp = 2131361846;
    action_bar = 2131361847;
    action_bar_activity_content = 2131361848;
    action_bar_container = 2131361849;
    action_bar_root = 2131361850;
    action_bar_spinner = 2131361851;
    action_bar_subtitle = 2131361852;
    action_bar_title = 2131361853;
    // action_container is 2131361859, six above action_bar_title at 2131361853. The values in
    // between are not used by this table.
    action_container = 2131361859;
    action_context_bar = 2131361860;
    action_divider = 2131361864;
    action_image = 2131361868;
    action_menu_divider = 2131361869;
    action_menu_presenter = 2131361870;
    action_mode_bar = 2131361871;
    action_mode_bar_stub = 2131361872;
    action_mode_close_button = 2131361873;
    action_text = 2131361880;
    actions = 2131361885;
    activity_chooser_view_content = 2131361886;
    // adContainer is 2131361887 and ad_container_view is 2131361893, six apart, with the other
    // adContainer and adView names in between.
    adContainer = 2131361887;
    adContainerAd = 2131361888;
    adContainerDebugView = 2131361889;
    adContainerLabelTextView = 2131361890;
    adContainerTitleTextView = 2131361891;
    adViewContainerLayout = 2131361892;
    ad_container_view = 2131361893;
    add = 2131361894;
    adjacent = 2131361896;
    adjust_height = 2131361897;
    adjust_width = 2131361898;
    advance = 2131361899;
    alertTitle = 2131361900;
    aligned = 2131361901;
    all = 2131361902;
    allStates = 2131361903;
    always = 2131361904;
    alwaysAllow = 2131361905;
    alwaysDisallow = 2131361906;
    always_allow = 2131361907;
    amu_text = 2131361908;
    androidx_compose_ui_view_compose_view_context = 2131361909;
    androidx_compose_ui_view_composition_context = 2131361910;
    androidx_credential_pendingCredentialRequest = 2131361911;
    androidx_window_activity_scope = 2131361912;
    animateToEnd = 2131361913;
    animateToStart = 2131361914;
    antiClockwise = 2131361915;
    anticipate = 2131361916;
    appBarLayout = 2131361917;
    // appCompatImageView2 is 2131361920 and appCompatImageView7 is 2131361925. The digits in these
    // names do not predict how far apart the numbers are.
    appCompatImageView2 = 2131361920;
    appCompatImageView7 = 2131361925;
    appCompatTextView = 2131361927;
    appCompatTextView2 = 2131361928;
    appCompatTextView3 = 2131361929;
    arc = 2131361933;
    asConfigured = 2131361934;
    async = 2131361935;
    auto = 2131361936;
    autoComplete = 2131361937;
    autoCompleteToEnd = 2131361938;
    autoCompleteToStart = 2131361939;
    autoHide = 2131361940;
    autoLimit = 2131361941;
    auto_clear_focus_behavior_tag = 2131361942;
    availableSpace = 2131361944;
    axisRelative = 2131361945;
    balloon = 2131361948;
    balloonOverlayView = 2131361949;
    balloon_arrow = 2131361950;
    balloon_card = 2131361951;
    balloon_content = 2131361952;
    balloon_text = 2131361953;
    balloon_wrapper = 2131361954;
    banner_body = 2131361956;
    banner_content_root = 2131361958;
    banner_image = 2131361959;
    banner_root = 2131361961;
    banner_title = 2131361962;
    barrier = 2131361964;
    baseline = 2131361972;
    beginning = 2131361974;
    below = 2131361975;
    bestChoice = 2131361976;
    blocking = 2131361979;
    body_scroll = 2131361981;
    bottom = 2131361982;
    bottomToTop = 2131361984;
    bounce = 2131361988;
    browser_actions_header_text = 2131361993;
    browser_actions_menu_item_icon = 2131361994;
    browser_actions_menu_item_text = 2131361995;
    browser_actions_menu_items = 2131361996;
    browser_actions_menu_view = 2131361997;
    btn_watch_again = 2131362005;
    // button, button2, button3 and buttonPanel take the consecutive numbers 2131362006 to
    // 2131362009. The next button_ entry, button_expandable, is 2131362025, sixteen higher.
    button = 2131362006;
    button2 = 2131362007;
    button3 = 2131362008;
    buttonPanel = 2131362009;
    button_expandable = 2131362025;
    button_item_call = 2131362026;
    button_itemhomesection_seemore = 2131362027;
    button_loadanderror_loggin = 2131362028;
    button_loadanderror_register = 2131362029;
    // The middle, minus and plus customnumberpicker buttons get 2131362032, 2131362033 and
    // 2131362036, so the last step is three.
    button_middle_customnumberpicker = 2131362032;
    button_minus_customnumberpicker = 2131362033;
    button_nosavesearches = 2131362034;
    button_plus_customnumberpicker = 2131362036;
    button_rateapp_later_or_never = 2131362044;
    button_rateapp_rateus = 2131362045;
    button_resultlist_refresh = 2131362048;
    button_save_search_primary = 2131362050;
    button_save_search_secondary = 2131362051;
    button_seemore = 2131362055;
    callMeasure = 2131362066;
    cancel_action = 2131362067;
    cancel_button = 2131362068;
    card_content_root = 2131362070;
    card_no_savedsearches = 2131362071;
    card_root = 2131362073;
    cardview_agentpicture = 2131362074;
    cardview_item = 2131362075;
    cardview_pitch = 2131362076;
    carryVelocity = 2131362078;
    center = 2131362079;
    centerCrop = 2131362080;
    centerInside = 2131362081;
    center_horizontal = 2131362082;
    center_vertical = 2131362083;
    chain = 2131362084;
    chain2 = 2131362085;
    checkbox = 2131362088;
    checkbox_requestinfo_savesearch = 2131362089;
    checkbox_requestinfomessage_askmoreinfo = 2131362090;
    checkbox_requestinfomessage_leadqualification = 2131362091;
    checkbox_requestinfomessage_requestaddress = 2131362092;
    checkbox_requestinfomessage_requestleaflet = 2131362093;
    checkbox_requestinfomessage_schedulevisit = 2131362094;
    checkbox_subscriptions_subtopiccode = 2131362095;
    checkbox_subscriptions_topiccode = 2131362096;
    checked = 2131362097;
    chronometer = 2131362102;
    circle_center = 2131362103;
    clear_text = 2131362112;
    clip_horizontal = 2131362113;
    clip_vertical = 2131362114;
    clockwise = 2131362115;
    closest = 2131362117;
    coil3_request_manager = 2131362119;
    collapseActionView = 2131362120;
    collapse_button = 2131362121;
    column = 2131362123;
    column_reverse = 2131362124;
    compatibility_mode = 2131362125;
    compose_prefetch_scheduler = 2131362127;
    compose_view = 2131362128;
    compose_view_saveable_id_tag = 2131362129;
    composeview_requestinfo_identity = 2131362130;
    compress = 2131362131;
    confirm_button = 2131362132;
    consent_main_container = 2131362134;
    constraint = 2131362135;
    constraint_layout_info_container = 2131362137;
    consume_window_insets_tag = 2131362145;
    container = 2131362152;
    content = 2131362156;
    contentPanel = 2131362157;
    content_frame = 2131362158;
    contiguous = 2131362160;
    continuousVelocity = 2131362161;
    coordinator = 2131362163;
    cos = 2131362172;
    counterclockwise = 2131362173;
    cradle = 2131362174;
    currentState = 2131362176;
    custom = 2131362177;
    customPanel = 2131362178;
    cut = 2131362192;
    dark = 2131362193;
    dataBinding = 2131362194;
    date_picker_actions = 2131362195;
    decelerate = 2131362197;
    decelerateAndComplete = 2131362198;
    decor_content_parent = 2131362199;
    default_activity_button = 2131362200;
    deltaRelative = 2131362201;
    design_bottom_sheet = 2131362204;
    design_menu_item_action_area = 2131362205;
    design_menu_item_action_area_stub = 2131362206;
    design_menu_item_text = 2131362207;
    design_navigation_view = 2131362208;
    dialog_button = 2131362212;
    direct = 2131362214;
    disableHome = 2131362215;
    disabled = 2131362219;
    disjoint = 2131362220;
    dragAnticlockwise = 2131362223;
    dragClockwise = 2131362224;
    dragDown = 2131362225;
    dragEnd = 2131362226;
    dragLeft = 2131362227;
    dragRight = 2131362228;
    dragStart = 2131362229;
    dragUp = 2131362230;
    draggable = 2131362231;
    dropdown_menu = 2131362232;
    easeIn = 2131362234;
    easeInOut = 2131362235;
    easeOut = 2131362236;
    east = 2131362237;
    edge = 2131362238;
    edit_query = 2131362246;
    edit_text_id = 2131362247;
    elastic = 2131362272;
    embed = 2131362275;
    end = 2131362277;
    endToStart = 2131362278;
    end_padder = 2131362279;
    enterAlways = 2131362280;
    enterAlwaysCollapsed = 2131362281;
    entireSpace = 2131362282;
    escape = 2131362283;
    exitUntilCollapsed = 2131362289;
    // From exo_ad_overlay at 2131362290 to exo_vr at 2131362338, each exo_ assignment is one above
    // the previous one: 49 consecutive values with no gap.
    exo_ad_overlay = 2131362290;
    exo_artwork = 2131362291;
    exo_audio_track = 2131362292;
    exo_basic_controls = 2131362293;
    exo_bottom_bar = 2131362294;
    exo_buffering = 2131362295;
    exo_center_controls = 2131362296;
    exo_check = 2131362297;
    exo_content_frame = 2131362298;
    exo_controller = 2131362299;
    exo_controller_placeholder = 2131362300;
    exo_controls_background = 2131362301;
    exo_duration = 2131362302;
    exo_error_message = 2131362303;
    exo_extra_controls = 2131362304;
    exo_extra_controls_scroll_view = 2131362305;
    exo_ffwd = 2131362306;
    exo_ffwd_with_amount = 2131362307;
    exo_fullscreen = 2131362308;
    exo_icon = 2131362309;
    exo_main_text = 2131362310;
    exo_minimal_controls = 2131362311;
    exo_minimal_fullscreen = 2131362312;
    exo_next = 2131362313;
    exo_overflow_hide = 2131362314;
    exo_overflow_show = 2131362315;
    exo_overlay = 2131362316;
    exo_pause = 2131362317;
    exo_play = 2131362318;
    // exo_play_pause (2131362319) comes before exo_playback_speed (2131362320) because '_' (95)
    // sorts before 'b' (98).
    exo_play_pause = 2131362319;
    exo_playback_speed = 2131362320;
    exo_position = 2131362321;
    exo_prev = 2131362322;
    exo_progress = 2131362323;
    exo_progress_placeholder = 2131362324;
    exo_repeat_toggle = 2131362325;
    exo_rew = 2131362326;
    exo_rew_with_amount = 2131362327;
    exo_settings = 2131362328;
    exo_settings_listview = 2131362329;
    exo_shuffle = 2131362330;
    exo_shutter = 2131362331;
    exo_sub_text = 2131362332;
    exo_subtitle = 2131362333;
    exo_subtitles = 2131362334;
    exo_text = 2131362335;
    exo_time = 2131362336;
    exo_track_selection_view = 2131362337;
    exo_vr = 2131362338;
    expand_activities_button = 2131362339;
    expanded_menu = 2131362341;
    fade = 2131362345;
    fill = 2131362347;
    fill_horizontal = 2131362348;
    fill_vertical = 2131362349;
    filled = 2131362350;
    financial_divider = 2131362351;
    fingerprint_description = 2131362352;
    fingerprint_error = 2131362353;
    fingerprint_icon = 2131362354;
    fingerprint_subtitle = 2131362355;
    fit = 2131362356;
    fitCenter = 2131362357;
    fitEnd = 2131362358;
    fitStart = 2131362359;
    fitToContents = 2131362360;
    fitXY = 2131362361;
    fixed = 2131362362;
    fixed_height = 2131362363;
    fixed_width = 2131362364;
    flex_end = 2131362365;
    flex_start = 2131362366;
    flip = 2131362368;
    floating = 2131362369;
    follow_system = 2131362370;
    forever = 2131362373;
    fragment_container_view_tag = 2131362375;
    framelayout_container = 2131362383;
    framelayout_whatsnew_container = 2131362386;
    frost = 2131362387;
    fullscreen_header = 2131362388;
    ghost_view = 2131362389;
    ghost_view_holder = 2131362390;
    glide_custom_view_target_tag = 2131362391;
    global_loading_spinner = 2131362392;
    gone = 2131362393;
    group = 2131362396;
    group_divider = 2131362397;
    guideline = 2131362403;
    guideline_end = 2131362405;
    guideline_start = 2131362406;
    header_title = 2131362411;
    hidden = 2131362413;
    hidden_error_view = 2131362414;
    hide_graphics_layer_in_inspector_tag = 2131362415;
    hide_ime_id = 2131362416;
    hide_in_inspector_tag = 2131362417;
    hideable = 2131362418;
    home = 2131362420;
    homeAsUp = 2131362421;
    honorRequest = 2131362423;
    horizontal = 2131362424;
    horizontal_only = 2131362425;
    hsdp_service_prism_with_loading_indicator = 2131362431;
    hybrid = 2131362432;
    icon = 2131362434;
    icon_frame = 2131362435;
    icon_group = 2131362436;
    icon_only = 2131362437;
    ifRoom = 2131362439;
    ignore = 2131362440;
    ignoreRequest = 2131362441;
    image = 2131362442;
    imageView = 2131362444;
    imageView2 = 2131362445;
    imageView_adfocus_picture = 2131362447;
    imageView_noSavedSearches_picture = 2131362450;
    image_content_root = 2131362451;
    image_root = 2131362452;
    image_view = 2131362453;
    // customerlogo_1, _2 and _3 get 2131362454, 2131362455 and 2131362456, so here suffix order
    // and numeric order agree.
    imageview_adimitem_customerlogo_1 = 2131362454;
    imageview_adimitem_customerlogo_2 = 2131362455;
    imageview_adimitem_customerlogo_3 = 2131362456;
    imageview_agencymap_customerlogo = 2131362457;
    imageview_agentpicture = 2131362458;
    imageview_customerdetail_contactlogo = 2131362462;
    imageview_extralargeitem_customerlogo = 2131362470;
    imageview_item_bg = 2131362473;
    imageview_item_peb = 2131362474;
    imageview_item_picture = 2131362475;
    imageview_item_picture_small1 = 2131362476;
    imageview_item_picture_small2 = 2131362477;
    imageview_item_picture_small3 = 2131362478;
    imageview_item_video_picto = 2131362479;
    imageview_largeitem_customerlogo = 2131362480;
    imageview_loaderanderror_picture = 2131362481;
    imageview_pitch_caret = 2131362485;
    imageview_popuprating = 2131362486;
    imageview_requestinfo_savesearch_tooltip = 2131362494;
    imageview_save_search_icon = 2131362496;
    imageview_saveicon = 2131362497;
    imageview_sectionrow_value = 2131362498;
    imageview_sectionrow_value_icon = 2131362499;
    imageview_sponsored_icon = 2131362500;
    imageview_subscriptions_arrow = 2131362501;
    immediateStop = 2131362502;
    include = 2131362503;
    include5 = 2131362507;
    include6 = 2131362508;
    included = 2131362512;
    indeterminate = 2131362513;
    indirect = 2131362515;
    info = 2131362516;
    inspection_slot_table_set = 2131362521;
    invisible = 2131362522;
    inward = 2131362523;
    is_pooling_container_tag = 2131362525;
    italic = 2131362526;
    item_loading = 2131362527;
    item_menuleadqualification_reset = 2131362531;
    // item_sort_newest to item_sort_price_desc take 2131362536 to 2131362539 in steps of one.
    // item_sort_relevance is 2131362541, a step of two.
    item_sort_newest = 2131362536;
    item_sort_postalcode = 2131362537;
    item_sort_price_asc = 2131362538;
    item_sort_price_desc = 2131362539;
    item_sort_relevance = 2131362541;
    item_touch_helper_previous_elevation = 2131362542;
    iv_close_interstitial = 2131362543;
    iv_skip = 2131362544;
    iv_sound_interstitial = 2131362545;
    jumpCut = 2131362546;
    jumpToEnd = 2131362547;
    jumpToStart = 2131362548;
    labeled = 2131362550;
    layout = 2131362552;
    layout2 = 2131362553;
    layout_classifieds_section = 2131362557;
    layout_error_nosavedsearches = 2131362562;
    layout_expandablesection_header = 2131362563;
    layout_loaderanderror = 2131362565;
    layout_requestinfo_messagetype = 2131362573;
    layout_resultitem_maininfosection = 2131362574;
    layout_saveicon = 2131362576;
    // layout_sponsored_info is 2131362627, while layout_saveicon just before it is 2131362576.
    // That gap of 51 is one of the wider jumps between neighboring fields in this block.
    layout_sponsored_info = 2131362627;
    lblCountdown = 2131362628;
    left = 2131362630;
    leftToRight = 2131362631;
    legacy = 2131362632;
    light = 2131362633;
    line1 = 2131362634;
    line3 = 2131362635;
    linear = 2131362636;
    linearlayout_leadqualification = 2131362638;
    linearlayout_sectionrow_label = 2131362642;
    linearlayout_sectionrow_value = 2131362643;
    linearlayout_sponsored_info = 2131362644;
    linearlayout_subscriptions_subtopic = 2131362645;
    linearlayout_subscriptions_subtopicgroup = 2131362646;
    linearlayout_subscriptions_topics = 2131362647;
    listMode = 2131362648;
    list_item = 2131362649;
    locale = 2131362652;
    ltr = 2131362657;
    lytCountdown = 2131362658;
    m3_side_sheet = 2131362659;
    marquee = 2131362660;
    masked = 2131362661;
    match_constraint = 2131362662;
    match_parent = 2131362663;
    materialTextView = 2131362664;
    material_clock_display = 2131362668;
    material_clock_display_and_toggle = 2131362669;
    material_clock_face = 2131362670;
    material_clock_hand = 2131362671;
    material_clock_level = 2131362672;
    material_clock_period_am_button = 2131362673;
    material_clock_period_pm_button = 2131362674;
    material_clock_period_toggle = 2131362675;
    material_hour_text_input = 2131362676;
    material_hour_tv = 2131362677;
    material_label = 2131362678;
    material_minute_text_input = 2131362679;
    material_minute_tv = 2131362680;
    material_textinput_timepicker = 2131362681;
    material_timepicker_cancel_button = 2131362682;
    material_timepicker_container = 2131362683;
    material_timepicker_mode_button = 2131362684;
    material_timepicker_ok_button = 2131362685;
    material_timepicker_view = 2131362686;
    material_value_index = 2131362687;
    matrix = 2131362688;
    media_actions = 2131362690;
    media_controller_compat_view_tag = 2131362691;
    menu = 2131362692;
    message = 2131362693;
    message_body = 2131362694;
    message_title = 2131362695;
    middle = 2131362696;
    mini = 2131362697;
    modal_content_root = 2131362700;
    modal_root = 2131362701;
    month_grid = 2131362702;
    month_navigation_bar = 2131362703;
    month_navigation_fragment_toggle = 2131362704;
    month_navigation_next = 2131362705;
    month_navigation_previous = 2131362706;
    month_title = 2131362707;
    motion_base = 2131362708;
    // The eight mtrl_calendar_ entries take 2131362710 to 2131362717 without a gap.
    mtrl_calendar_day_selector_frame = 2131362710;
    mtrl_calendar_days_of_week = 2131362711;
    mtrl_calendar_frame = 2131362712;
    mtrl_calendar_main_pane = 2131362713;
    mtrl_calendar_months = 2131362714;
    mtrl_calendar_selection_frame = 2131362715;
    mtrl_calendar_text_input_frame = 2131362716;
    mtrl_calendar_year_selector_frame = 2131362717;
    mtrl_card_checked_layer_id = 2131362718;
    mtrl_child_content_container = 2131362719;
    mtrl_internal_children_alpha_tag = 2131362720;
    mtrl_motion_snapshot_view = 2131362721;
    mtrl_picker_edit_text_date = 2131362722;
    mtrl_picker_edit_text_range_end = 2131362723;
    mtrl_picker_edit_text_range_start = 2131362724;
    mtrl_picker_fullscreen = 2131362725;
    mtrl_picker_header = 2131362726;
    mtrl_picker_header_selection_text = 2131362727;
    mtrl_picker_header_title_and_selection = 2131362728;
    mtrl_picker_header_toggle = 2131362729;
    mtrl_picker_text_input_date = 2131362730;
    mtrl_picker_text_input_range_end = 2131362731;
    mtrl_picker_text_input_range_start = 2131362732;
    mtrl_picker_title_text = 2131362733;
    mtrl_snackbar_close = 2131362734;
    mtrl_view_tag_bottom_padding = 2131362735;
    multiply = 2131362736;
    nav_controller_view_tag = 2131362739;
    nav_host_fragment_container = 2131362741;
    navigation_bar_item_active_indicator_view = 2131362743;
    navigation_bar_item_content_container = 2131362744;
    navigation_bar_item_icon_container = 2131362745;
    navigation_bar_item_icon_view = 2131362746;
    navigation_bar_item_inner_content_container = 2131362747;
    navigation_bar_item_labels_group = 2131362748;
    navigation_bar_item_large_label_view = 2131362749;
    navigation_bar_item_small_label_view = 2131362750;
    navigation_header_container = 2131362751;
    navigation_menu_subheader_label = 2131362753;
    nestedScrollView = 2131362758;
    never = 2131362763;
    neverCompleteToEnd = 2131362764;
    neverCompleteToStart = 2131362765;
    never_allow = 2131362766;
    noScroll = 2131362767;
    noState = 2131362768;
    none = 2131362769;
    normal = 2131362770;
    north = 2131362771;
    notification_background = 2131362773;
    notification_main_column = 2131362774;
    notification_main_column_container = 2131362775;
    nowrap = 2131362777;
    off = 2131362779;
    offline_dialog_advertiser_name = 2131362780;
    offline_dialog_image = 2131362781;
    offline_dialog_text = 2131362782;
    on = 2131362785;
    onAttachStateChangeListener = 2131362786;
    onDateChanged = 2131362787;
    // The eighteen open_search_ entries run from 2131362791 to 2131362808, each one higher than
    // the last.
    open_search_bar_placeholder_text_view = 2131362791;
    open_search_bar_text_view = 2131362792;
    open_search_bar_text_view_container = 2131362793;
    open_search_view_background = 2131362794;
    open_search_view_clear_button = 2131362795;
    open_search_view_content_container = 2131362796;
    open_search_view_divider = 2131362797;
    open_search_view_dummy_text_view = 2131362798;
    open_search_view_dummy_toolbar = 2131362799;
    open_search_view_edit_text = 2131362800;
    open_search_view_header_container = 2131362801;
    open_search_view_root = 2131362802;
    open_search_view_scrim = 2131362803;
    open_search_view_search_prefix = 2131362804;
    open_search_view_status_bar_spacer = 2131362805;
    open_search_view_text_container = 2131362806;
    open_search_view_toolbar = 2131362807;
    open_search_view_toolbar_container = 2131362808;
    opt_out_bridge_web_view = 2131362809;
    outline = 2131362810;
    outward = 2131362811;
    overflow_button = 2131362812;
    overshoot = 2131362813;
    packed = 2131362814;
    parallax = 2131362816;
    parent = 2131362817;
    parentPanel = 2131362818;
    parentRelative = 2131362819;
    parent_matrix = 2131362820;
    password_toggle = 2131362821;
    path = 2131362822;
    pathRelative = 2131362823;
    peekHeight = 2131362824;
    percent = 2131362825;
    pin = 2131362826;
    placeholder_loading = 2131362828;
    play_prism = 2131362829;
    pooling_container_listener_holder_tag = 2131362830;
    position = 2131362831;
    postLayout = 2131362832;
    preferences_detail = 2131362833;
    preferences_header = 2131362834;
    preferences_sliding_pane_layout = 2131362835;
    pressed = 2131362836;
    primary_button = 2131362837;
    profile_divider = 2131362839;
    progress_circular = 2131362843;
    progress_horizontal = 2131362844;
    progressbar_all = 2131362845;
    progressbar_consent = 2131362846;
    protection_layout = 2131362849;
    radio = 2131362852;
    radiobutton_leadqualhowuse_investment = 2131362860;
    radiobutton_leadqualhowuse_primary = 2131362861;
    radiobutton_leadqualhowuse_secondary = 2131362862;
    radiobutton_leadqualseeker_overtwelve = 2131362863;
    radiobutton_leadqualseeker_sixtotwelve = 2131362864;
    radiobutton_leadqualseeker_threetosix = 2131362865;
    radiobutton_leadqualseeker_zerotothree = 2131362866;
    // visits_0 is 2131362867, visits_10more is 2131362868 and visits_1_10 is 2131362869, so the
    // 10-or-more choice gets the lower number of the last two.
    radiobutton_leadqualvisits_0 = 2131362867;
    radiobutton_leadqualvisits_10more = 2131362868;
    radiobutton_leadqualvisits_1_10 = 2131362869;
    rectangles = 2131362890;
    recycler_view = 2131362892;
    recyclerview_leadqualification = 2131362901;
    recyclerview_requestinfo_customer = 2131362906;
    recyclerview_section_content = 2131362911;
    report_drawn = 2131362912;
    requestinfo = 2131362914;
    retreat = 2131362916;
    reverseSawtooth = 2131362919;
    right = 2131362920;
    rightToLeft = 2131362921;
    right_icon = 2131362922;
    right_side = 2131362923;
    rl_count_down = 2131362924;
    rounded = 2131362925;
    row = 2131362926;
    row_index_key = 2131362927;
    row_reverse = 2131362928;
    rtl = 2131362929;
    satellite = 2131362930;
    save_non_transition_alpha = 2131362931;
    save_overlay_view = 2131362932;
    save_search_banner = 2131362933;
    sawtooth = 2131362934;
    scale = 2131362935;
    screen = 2131362936;
    scroll = 2131362937;
    scrollIndicatorDown = 2131362938;
    scrollIndicatorUp = 2131362939;
    scrollView = 2131362940;
    scrollable = 2131362941;
    scrollview_loadanderror_container = 2131362943;
    sdk_dismiss_button = 2131362944;
    search_badge = 2131362946;
    search_bar = 2131362947;
    search_button = 2131362949;
    search_close_btn = 2131362950;
    search_edit_frame = 2131362951;
    search_go_btn = 2131362952;
    search_mag_icon = 2131362954;
    search_plate = 2131362955;
    search_src_text = 2131362956;
    search_voice_btn = 2131362957;
    secondary_button = 2131362959;
    seekbar = 2131362961;
    seekbar_value = 2131362962;
    select_dialog_listview = 2131362963;
    selected = 2131362964;
    selection_type = 2131362966;
    sharedValueSet = 2131362978;
    sharedValueUnset = 2131362979;
    shortcut = 2131362980;
    showCustom = 2131362981;
    showHome = 2131362982;
    showTitle = 2131362983;
    sin = 2131362984;
    skipCollapsed = 2131362985;
    skipped = 2131362986;
    slide = 2131362987;
    sliding_pane_detail_container = 2131362988;
    sliding_pane_layout = 2131362989;
    snackbar_action = 2131362990;
    snackbar_text = 2131362991;
    snap = 2131362992;
    snapMargins = 2131362993;
    south = 2131362995;
    space_around = 2131362996;
    space_between = 2131362997;
    space_evenly = 2131362998;
    spacer = 2131362999;
    spacer_above_loading_spinner = 2131363000;
    special_effects_controller_view_tag = 2131363001;
    spherical_gl_surface_view = 2131363002;
    spinner = 2131363003;
    // spline is 2131363017 and spinner, just before it, is 2131363003, a jump of fourteen.
    spline = 2131363017;
    split_action_bar = 2131363018;
    spread = 2131363019;
    spread_inside = 2131363020;
    spring = 2131363021;
    square = 2131363022;
    src_atop = 2131363023;
    src_in = 2131363024;
    src_over = 2131363025;
    standard = 2131363026;
    start = 2131363027;
    startHorizontal = 2131363028;
    startToEnd = 2131363029;
    startVertical = 2131363030;
    start_center = 2131363031;
    staticLayout = 2131363032;
    staticPostLayout = 2131363033;
    status_bar_latest_event_content = 2131363034;
    stop = 2131363035;
    stretch = 2131363036;
    submenuarrow = 2131363037;
    submit_area = 2131363038;
    surface_view = 2131363041;
    switchWidget = 2131363046;
    systemDefault = 2131363047;
    tabMode = 2131363048;
    // The sixteen tag_ entries take 2131363052 to 2131363067 consecutively.
    tag_accessibility_actions = 2131363052;
    tag_accessibility_clickable_spans = 2131363053;
    tag_accessibility_heading = 2131363054;
    tag_accessibility_pane_title = 2131363055;
    tag_compat_insets_dispatch = 2131363056;
    tag_generated_flag = 2131363057;
    tag_on_apply_window_listener = 2131363058;
    tag_on_receive_content_listener = 2131363059;
    tag_on_receive_content_mime_types = 2131363060;
    tag_screen_reader_focusable = 2131363061;
    tag_state_description = 2131363062;
    tag_system_bar_state_monitor = 2131363063;
    tag_transition_group = 2131363064;
    tag_unhandled_key_event_manager = 2131363065;
    tag_unhandled_key_listeners = 2131363066;
    tag_window_insets_animation_callback = 2131363067;
    terrain = 2131363068;
    text = 2131363069;
    text2 = 2131363070;
    textEnd = 2131363071;
    textSpacerNoButtons = 2131363094;
    textSpacerNoTitle = 2131363095;
    textStart = 2131363096;
    textTop = 2131363097;
    textView = 2131363098;
    // textView10 is 2131363099, textView12 is 2131363101 (two higher) and textView4 is 2131363105.
    // The numbers follow text order, not the numbers in the names.
    textView10 = 2131363099;
    textView12 = 2131363101;
    textView13 = 2131363102;
    textView4 = 2131363105;
    textView5 = 2131363106;
    textView6 = 2131363107;
    textView7 = 2131363108;
    textView8 = 2131363109;
    textView9 = 2131363110;
    textView_properties_nbr = 2131363151;
    textView_see_more = 2131363162;
    textView_version = 2131363166;
    textWatcher = 2131363167;
    text_input_end_icon = 2131363168;
    text_input_error_icon = 2131363169;
    text_input_start_icon = 2131363170;
    textinput_counter = 2131363171;
    textinput_error = 2131363172;
    textinput_helper_text = 2131363173;
    textinput_placeholder = 2131363174;
    textinput_prefix_text = 2131363175;
    textinput_suffix_text = 2131363176;
    // Each textinputedittext_requestinfo_ number is 19 below the textinputlayout_requestinfo_
    // number with the same suffix: email 2131363177 against 2131363196, and phone 2131363181
    // against 2131363200. That offset holds for these five pairs only because of how they are
    // ordered; nothing here requires it.
    textinputedittext_requestinfo_email = 2131363177;
    textinputedittext_requestinfo_firstname = 2131363178;
    textinputedittext_requestinfo_lastname = 2131363179;
    textinputedittext_requestinfo_message = 2131363180;
    textinputedittext_requestinfo_phone = 2131363181;
    textinputlayout_requestinfo_email = 2131363196;
    textinputlayout_requestinfo_firstname = 2131363197;
    textinputlayout_requestinfo_lastname = 2131363198;
    textinputlayout_requestinfo_message = 2131363199;
    textinputlayout_requestinfo_phone = 2131363200;
    texture_view = 2131363221;
    textview_ad_provider_name = 2131363222;
    textview_adfocus_projectname = 2131363223;
    textview_adfocus_sponsored = 2131363224;
    textview_adimitem_locality = 2131363225;
    textview_adimitem_name = 2131363226;
    textview_adimitem_price = 2131363227;
    textview_adimitem_startingfrom = 2131363229;
    textview_adimitem_vat = 2131363230;
    textview_agencymap_address = 2131363231;
    textview_agencymap_name = 2131363232;
    textview_agencymap_xproperties = 2131363233;
    textview_classifiedsection_title = 2131363237;
    textview_day_hours = 2131363255;
    textview_day_name = 2131363256;
    textview_expandable = 2131363257;
    textview_info_privacy = 2131363258;
    textview_info_termsofuse = 2131363259;
    textview_item_bedroomsurface = 2131363261;
    textview_item_locality = 2131363262;
    textview_item_oldprice = 2131363263;
    textview_item_price = 2131363264;
    textview_item_type = 2131363265;
    textview_item_vat = 2131363266;
    textview_loaderanderror_title = 2131363268;
    textview_markerprice_map = 2131363269;
    textview_popuprating_title = 2131363278;
    textview_report_ad = 2131363317;
    textview_requestinfomessage_leadqualmodify = 2131363318;
    textview_requestinfomessage_leadqualstart = 2131363319;
    textview_requestinfomessage_message = 2131363320;
    textview_resultlist_error = 2131363321;
    textview_salespitch_text = 2131363323;
    textview_save_search_banner_title = 2131363324;
    textview_save_search_subtitle = 2131363325;
    textview_save_search_title = 2131363326;
    textview_sectionrow_label = 2131363337;
    textview_sectionrow_value = 2131363338;
    textview_seemore_text = 2131363339;
    textview_sponsored_text = 2131363346;
    textview_subscriptions_subtopicgrouptitle = 2131363347;
    textview_subscriptions_topictitle = 2131363348;
    textview_title_expandable_section = 2131363350;
    time = 2131363353;
    title = 2131363354;
    titleDividerNoCustom = 2131363355;
    title_template = 2131363356;
    toolbar = 2131363359;
    top = 2131363360;
    topPanel = 2131363362;
    topToBottom = 2131363363;
    top_center = 2131363364;
    touch_outside = 2131363366;
    transition_clip = 2131363369;
    transition_current_scene = 2131363370;
    transition_image_transform = 2131363371;
    transition_layout_save = 2131363372;
    transition_pause_alpha = 2131363373;
    transition_position = 2131363374;
    transition_scene_layoutid_cache = 2131363375;
    transition_transform = 2131363376;
    triangle = 2131363377;
    tv_learn_more = 2131363378;
    // The uc block runs from ucAppBar at 2131363382 to ucToolbar at 2131363462 with no gap, 81
    // consecutive values.
    ucAppBar = 2131363382;
    ucBannerContainer = 2131363383;
    ucBannerFirstLayerScrollContainer = 2131363384;
    ucButtonBackground = 2131363385;
    ucButtonForeground = 2131363386;
    ucButtonText = 2131363387;
    ucCardBottomSpacing = 2131363388;
    ucCardContent = 2131363389;
    ucCardDescription = 2131363390;
    ucCardDividerExpandedContent = 2131363391;
    ucCardExemptLabel = 2131363392;
    ucCardExpandableContent = 2131363393;
    ucCardHeader = 2131363394;
    ucCardIcon = 2131363395;
    ucCardMandatoryLabel = 2131363396;
    ucCardSectionEntryDescription = 2131363397;
    ucCardSectionEntryFlexbox = 2131363398;
    ucCardSectionEntryTitle = 2131363399;
    ucCardSectionToggleEntryInfo = 2131363400;
    ucCardSectionToggleEntrySwitch = 2131363401;
    ucCardSectionToggleEntryText = 2131363402;
    ucCardSwitch = 2131363403;
    ucCardSwitchInside = 2131363404;
    ucCardSwitchList = 2131363405;
    ucCardSwitchListDivider = 2131363406;
    ucCardSwitchText = 2131363407;
    ucCardTitle = 2131363408;
    ucCollapsingToolbar = 2131363409;
    ucContentViewPager = 2131363410;
    ucControllerIdCopy = 2131363411;
    ucControllerIdLabel = 2131363412;
    ucControllerIdValue = 2131363413;
    ucCookieCardTitle = 2131363414;
    ucCookieCardTitleDivider = 2131363415;
    ucCookieDialogClose = 2131363416;
    ucCookieDialogLayout = 2131363417;
    ucCookieDialogList = 2131363418;
    ucCookieDialogTitle = 2131363419;
    ucCookieLoadingBox = 2131363420;
    ucCookieLoadingText = 2131363421;
    ucCookieRetryBox = 2131363422;
    ucCookieRetryMessage = 2131363423;
    ucCookieTryAgainBtn = 2131363424;
    ucExemptActionButton = 2131363425;
    ucExemptActionDescription = 2131363426;
    ucExemptActionTitle = 2131363427;
    ucFirstLayerHeaderLogo = 2131363428;
    ucFooter = 2131363429;
    ucFooterButtonsContainer = 2131363430;
    ucFooterDivider = 2131363431;
    ucFooterSwitch = 2131363432;
    ucFooterSwitchText = 2131363433;
    ucFooterTextProvider = 2131363434;
    ucHeader = 2131363435;
    ucHeaderBackButton = 2131363436;
    ucHeaderCloseButton = 2131363437;
    ucHeaderContentDivider = 2131363438;
    ucHeaderDescription = 2131363439;
    ucHeaderFirstTabRecyclerView = 2131363440;
    ucHeaderFirstTabView = 2131363441;
    ucHeaderFrame = 2131363442;
    ucHeaderLanguageIcon = 2131363443;
    ucHeaderLanguageLoading = 2131363444;
    ucHeaderLanguagePicker = 2131363445;
    ucHeaderLinks = 2131363446;
    ucHeaderLogo = 2131363447;
    ucHeaderSecondTabRecyclerView = 2131363448;
    ucHeaderSecondTabView = 2131363449;
    ucHeaderStub = 2131363450;
    ucHeaderTabLayout = 2131363451;
    ucHeaderTitle = 2131363452;
    ucLanguagesAvailable = 2131363453;
    ucLinkText = 2131363454;
    ucTableDate = 2131363455;
    ucTableDateHeader = 2131363456;
    ucTableDecision = 2131363457;
    ucTableDecisionHeader = 2131363458;
    ucTableDecisionIcon = 2131363459;
    ucTableDecisionText = 2131363460;
    ucTableHeaderRow = 2131363461;
    ucToolbar = 2131363462;
    ui_container_id = 2131363463;
    unchecked = 2131363464;
    uniform = 2131363465;
    unlabeled = 2131363466;
    up = 2131363467;
    useLogo = 2131363468;
    vertical = 2131363470;
    vertical_only = 2131363471;
    video_decoder_gl_surface_view = 2131363472;
    view = 2131363473;
    view_expandable_foreground = 2131363481;
    view_flagsection = 2131363482;
    view_offset_helper = 2131363484;
    view_section_separator = 2131363486;
    view_transition = 2131363488;
    view_tree_disjoint_parent = 2131363489;
    // The six view_tree_ entries take 2131363489 to 2131363494 in order.
    view_tree_lifecycle_owner = 2131363490;
    view_tree_navigation_event_dispatcher_owner = 2131363491;
    view_tree_on_back_pressed_dispatcher_owner = 2131363492;
    view_tree_saved_state_registry_owner = 2131363493;
    view_tree_view_model_store_owner = 2131363494;
    visible = 2131363495;
    visible_removing_fragment_view_tag = 2131363496;
    web_view_banner = 2131363498;
    webview = 2131363499;
    west = 2131363500;
    when_playing = 2131363501;
    wide = 2131363502;
    window = 2131363503;
    withText = 2131363504;
    with_icon = 2131363505;
    withinBounds = 2131363506;
    wrap = 2131363507;
    wrap_content = 2131363508;
    wrap_content_constrained = 2131363509;
    wrap_reverse = 2131363510;
    wrapped_composition_tag = 2131363511;
    x_left = 2131363512;
    x_right = 2131363513;
    // zoom gets 2131363514, the largest value here. The int range ends at 2147483647, so adding
    // more than 16120133 to this value in int arithmetic overflows to a negative number.
    zoom = 2131363514;
  }
}
