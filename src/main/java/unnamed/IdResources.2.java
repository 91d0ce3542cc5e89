package unnamed;

/**
 * Integer view ids, each a field looked up by name.
 */
public final class IdResources {
    /**
     * These fields are not final, so a reader sees the current value rather than one copied in at
     * compile time.
     */
    public static int accessibility_action_clickable_span = 2131361810;
    /**
     * The custom action ids run in text order, not number order: 0, 1, 10 to 19, 2, 20 and so on,
     * so action N is not the first id plus N.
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
    public static int accessibility_custom_action_9 = 2131361842;
    /**
     * From here on the ids have gaps (for example 2131361859 to 2131361864), so no id can be found
     * by adding an offset to a neighbour.
     */
    public static int action_container = 2131361859;
    public static int action_divider = 2131361864;
    public static int action_image = 2131361868;
    public static int action_text = 2131361880;
    public static int actions = 2131361885;
    public static int async = 2131361935;
    public static int blocking = 2131361979;
    public static int chronometer = 2131362102;
    public static int dialog_button = 2131362212;
    public static int edit_text_id = 2131362247;
    public static int forever = 2131362373;
    public static int hide_ime_id = 2131362416;
    public static int icon = 2131362434;
    public static int icon_group = 2131362436;
    public static int info = 2131362516;
    public static int italic = 2131362526;
    /**
     * line1 and line3 are next to each other (2131362634, 2131362635); there is no line2 in this
     * class.
     */
    public static int line1 = 2131362634;
    public static int line3 = 2131362635;
    public static int normal = 2131362770;
    public static int notification_background = 2131362773;
    public static int notification_main_column = 2131362774;
    public static int notification_main_column_container = 2131362775;
    public static int right_icon = 2131362922;
    public static int right_side = 2131362923;
    public static int tag_accessibility_actions = 2131363052;
    public static int tag_accessibility_clickable_spans = 2131363053;
    public static int tag_accessibility_heading = 2131363054;
    public static int tag_accessibility_pane_title = 2131363055;
    public static int tag_compat_insets_dispatch = 2131363056;
    /**
     * 2131363057 is skipped between tag_compat_insets_dispatch and this field.
     */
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
    /**
     * text and text2 are consecutive, as are time and title further down.
     */
    public static int text = 2131363069;
    public static int text2 = 2131363070;
    public static int time = 2131363353;
    public static int title = 2131363354;
}
