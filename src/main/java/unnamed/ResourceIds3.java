/*
 * Holds one integer resource id for the view_tree_lifecycle_owner tag.
 */
package unnamed;

public final class ResourceIds3 {
    public static int view_tree_lifecycle_owner = 2131363490;
}
