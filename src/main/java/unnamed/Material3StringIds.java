/*
 * Static table of Material 3 string resource ids, one int per string name, with values rising by
 * exactly one per field in name order. The fields are static but not final, so readers see
 * whatever value is currently assigned. Because the step is always one, the count of a run is its
 * last id minus its first plus one; for the whole table that is 2132018114 - 2132018049 + 1 = 66
 * fields.
 */
package unnamed;

public final class Material3StringIds {
    /**
     * The bottom sheet run covers 2132018049 to 2132018053, five ids.
     */
    public static int m3c_bottom_sheet_collapse_description =  2132018049;
    public static int m3c_bottom_sheet_dismiss_description =  2132018050;
    public static int m3c_bottom_sheet_drag_handle_description =  2132018051;
    public static int m3c_bottom_sheet_expand_description =  2132018052;
    public static int m3c_bottom_sheet_pane_title =  2132018053;
    /**
     * The date input run covers 2132018054 to 2132018061, eight ids.
     */
    public static int m3c_date_input_headline =  2132018054;
    public static int m3c_date_input_headline_description =  2132018055;
    public static int m3c_date_input_invalid_for_pattern =  2132018056;
    public static int m3c_date_input_invalid_not_allowed =  2132018057;
    public static int m3c_date_input_invalid_year_range =  2132018058;
    public static int m3c_date_input_label =  2132018059;
    public static int m3c_date_input_no_input_description =  2132018060;
    public static int m3c_date_input_title =  2132018061;
    /**
     * The date picker run covers 2132018062 to 2132018078, fifteen ids.
     */
    public static int m3c_date_picker_headline =  2132018062;
    public static int m3c_date_picker_headline_description =  2132018063;
    public static int m3c_date_picker_navigate_to_year_description =  2132018064;
    public static int m3c_date_picker_no_selection_description =  2132018065;
    public static int m3c_date_picker_scroll_to_earlier_years =  2132018066;
    public static int m3c_date_picker_scroll_to_later_years =  2132018067;
    public static int m3c_date_picker_switch_to_calendar_mode =  2132018068;
    public static int m3c_date_picker_switch_to_day_selection =  2132018069;
    public static int m3c_date_picker_switch_to_input_mode =  2132018070;
    public static int m3c_date_picker_switch_to_next_month =  2132018071;
    public static int m3c_date_picker_switch_to_previous_month =  2132018072;
    public static int m3c_date_picker_switch_to_year_selection =  2132018073;
    public static int m3c_date_picker_title =  2132018074;
    public static int m3c_date_picker_today_description =  2132018075;
    public static int m3c_date_picker_year_picker_pane_title =  2132018076;
    /**
     * The date range run covers 2132018077 to 2132018084, eight ids.
     */
    public static int m3c_date_range_input_invalid_range_input =  2132018077;
    public static int m3c_date_range_input_title =  2132018078;
    public static int m3c_date_range_picker_day_in_range =  2132018079;
    public static int m3c_date_range_picker_end_headline =  2132018080;
    public static int m3c_date_range_picker_scroll_to_next_month =  2132018081;
    public static int m3c_date_range_picker_scroll_to_previous_month =  2132018082;
    public static int m3c_date_range_picker_start_headline =  2132018083;
    public static int m3c_date_range_picker_title =  2132018084;
    /**
     * Dialog, dropdown menu and floating toolbar entries take 2132018085 to 2132018090.
     */
    public static int m3c_dialog =  2132018085;
    public static int m3c_dropdown_menu_collapsed =  2132018086;
    public static int m3c_dropdown_menu_expanded =  2132018087;
    public static int m3c_dropdown_menu_toggle =  2132018088;
    public static int m3c_floating_toolbar_collapse =  2132018089;
    public static int m3c_floating_toolbar_expand =  2132018090;
    /**
     * Search bar, snackbar and suggestions entries take 2132018091 to 2132018094.
     */
    public static int m3c_search_bar_search =  2132018091;
    public static int m3c_snackbar_dismiss =  2132018092;
    public static int m3c_snackbar_pane_title =  2132018093;
    public static int m3c_suggestions_available =  2132018094;
    /**
     * The time input and time picker run covers 2132018095 to 2132018110, sixteen ids.
     */
    public static int m3c_time_input_dialog_title =  2132018095;
    public static int m3c_time_picker_am =  2132018096;
    public static int m3c_time_picker_dialog_title =  2132018097;
    public static int m3c_time_picker_hour =  2132018098;
    public static int m3c_time_picker_hour_24h_suffix =  2132018099;
    public static int m3c_time_picker_hour_selection =  2132018100;
    public static int m3c_time_picker_hour_suffix =  2132018101;
    public static int m3c_time_picker_hour_text_field =  2132018102;
    public static int m3c_time_picker_minute =  2132018103;
    public static int m3c_time_picker_minute_selection =  2132018104;
    public static int m3c_time_picker_minute_suffix =  2132018105;
    public static int m3c_time_picker_minute_text_field =  2132018106;
    public static int m3c_time_picker_period_toggle_description =  2132018107;
    public static int m3c_time_picker_pm =  2132018108;
    public static int m3c_time_picker_toggle_keyboard =  2132018109;
    public static int m3c_time_picker_toggle_touch =  2132018110;
    /**
     * Tooltip and wide navigation rail entries close the table with 2132018111 to 2132018114.
     */
    public static int m3c_tooltip_long_press_label =  2132018111;
    public static int m3c_tooltip_pane_description =  2132018112;
    public static int m3c_wide_navigation_rail_close_rail =  2132018113;
    public static int m3c_wide_navigation_rail_pane_title =  2132018114;
}
