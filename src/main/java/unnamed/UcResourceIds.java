/*
 * Static table of resource ids for names prefixed uc_, one int per name, rising by exactly one per
 * field in name order. That gives 2131558833 - 2131558814 + 1 = 20 entries from uc_button to
 * uc_tag. The fields are not final, so readers see whatever value is currently assigned.
 */
package unnamed;

public final class UcResourceIds {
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
    /**
     * The five header entries sit together at 2131558824 to 2131558828.
     */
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
}
