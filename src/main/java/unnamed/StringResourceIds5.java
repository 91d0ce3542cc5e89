/*
 * Android string resource ids, one public static int per string name, used to look up text through
 * Resources.
 */
package unnamed;

public final class StringResourceIds5 {
    /**
     * The ids run consecutively from 2131886080 upward in name order. They must match the
     * generated resource table, so changing a number points lookups at a different or missing
     * string. The fields are not final, so callers read them at run time instead of having the
     * values inlined as constants.
     */
    public static int ds_review = 2131886080;
    public static int exo_controls_fastforward_by_amount_description = 2131886081;
    public static int exo_controls_rewind_by_amount_description = 2131886082;
    public static int key_facts_bedroom_count = 2131886083;
    public static int key_facts_units_count = 2131886084;
    public static int mtrl_badge_content_description = 2131886085;
    public static int new_build = 2131886086;
    public static int see_x_properties = 2131886087;
    public static int ua_selected_count = 2131886088;
    public static int x_active_properties = 2131886089;
    public static int x_bathrooms = 2131886090;
    public static int x_bedrooms = 2131886091;
    public static int x_documents = 2131886092;
    public static int x_of_x_photos = 2131886093;
    public static int x_photos = 2131886094;
    public static int x_properties = 2131886095;
    public static int x_properties_available = 2131886096;
    public static int x_properties_for_rent = 2131886097;
    public static int x_properties_for_sale = 2131886098;
    public static int x_rented = 2131886099;
    public static int x_results = 2131886100;
    public static int x_results_found = 2131886101;
    public static int x_sold = 2131886102;
}
