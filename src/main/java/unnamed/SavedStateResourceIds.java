/*
 * Exposes the view-tree saved state registry owner view id from R as a mutable static field.
 */
package unnamed;

public final class SavedStateResourceIds {
    public static int view_tree_saved_state_registry_owner = R.id.view_tree_saved_state_registry_owner;
}
