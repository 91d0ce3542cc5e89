/*
 * Exposes the view-tree disjoint parent view id from R as a mutable static field.
 */
package unnamed;

public final class ViewTreeDisjointParentIds {
    public static int view_tree_disjoint_parent = R.id.view_tree_disjoint_parent;
}
