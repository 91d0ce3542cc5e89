/*
 * Holds three mutable int ids named for view tags, read as plain static fields.
 */
package unnamed;

public final class ViewTagIds {
    public static int fragment_container_view_tag = 2131362375;
    public static int special_effects_controller_view_tag = 2131363001;
    public static int visible_removing_fragment_view_tag = 2131363496;
}
