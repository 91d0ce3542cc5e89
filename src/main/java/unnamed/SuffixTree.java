/*
 * State for walking and building a suffix tree over an int array: a root, an active node, a read
 * position, and counts of remaining characters and pending suffixes. walkEdges moves the active
 * node down while whole edges fit within remainder. advanceSuffix climbs to the parent, or
 * restarts at the root, before walking again. toString renders the tree as a Graphviz digraph
 * whose edge labels are text slices.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;

public final class SuffixTree {
    public final TreeNode2 root;
    public final int text[];
    public TreeNode2 activeNode;
    public int remainder;
    public int position;
    public int pendingSuffixes;

    public SuffixTree(int text[]) {
        this.text = text;
        // The root uses -1 for both edge bounds because it has no incoming edge.
        root = new TreeNode2(-1, -1);
        activeNode = root;
    }

    public boolean matchesRange(int start1, int end1, int start2, int end2) {
        // Range should at least match one position.
        if (start1 < 0 || start2 < 0) {
            return false;
        }

        // Ends are clamped to the last index of the text. Sizes are compared after clamping, so an
        // overrunning range still matches a shorter one of equal clamped size.
        end1 = Math.min(text.length - 1, end1);
        // For example, with text length 5 and ranges 1..3 and 2..9, end2 clamps to 4, both spans
        // are 2, and positions 1-3 are compared with 2-4.
        end2 = Math.min(text.length - 1, end2);

        // Ranges have different sizes
        if (end1 - start1 != end2 - start2) {
            return false;
        }

        // Each character shall be the same pair-wise.
        for (int offset = 0; offset + start1 <= end1; ++offset) {
            if (text[offset + start1] != text[offset + start2]) {
                return false;
            }
        }

        return true;
    }

    public void walkEdges() {
        // With no remaining characters there is nothing to walk, and text[position] is not read.
        if (remainder == 0) {
            return;
        }

        // Requires activeNode to have a child keyed by text[position].
        TreeNode2 next = (TreeNode2) activeNode.children.get(text[position]);
        while (true) {
            int edgeLength = next.end - next.start + 1;
            // An edge longer than remainder holds the active point, so the walk stops there;
            // remainder 5 over edges of lengths 2 and 4 crosses the first, leaves 3, and stops on
            // the second.
            if (edgeLength > remainder) {
                break;
            }
            position += edgeLength;
            activeNode = next;
            remainder -= edgeLength;
            // At zero the current edge is kept, and since its length exceeds zero the next check
            // ends the loop.
            if (remainder > 0) {
                next = (TreeNode2) activeNode.children.get(text[position]);
            }
        }
    }

    public void advanceSuffix() {
        // With a parent, only the active node moves up; remainder and position change only on a
        // restart from the root.
        if (activeNode.parent != null) {
            activeNode = activeNode.parent;
        } else {
            activeNode = root;
            if (remainder > 0) {
                --remainder;
            }
            // Position advances only while some suffixes are still pending.
            if (pendingSuffixes > 0) {
                ++position;
            }
        }

        walkEdges();
    }

    /**
     * Depth-first recursion that emits one DOT edge line per child, so the call depth grows with
     * tree height.
     */
    public void appendEdges(TreeNode2 node, StringBuilder builder) {
        for (TreeNode2 child : (Collection<TreeNode2>) node.children.values()) {
            builder.append("  ").append(node).append(" -> ").append(child);
            builder.append(" [label=\"");
            // The label is the inclusive start..end slice of text, with the end clamped to the
            // text length.
            builder.append(
                    Arrays.toString(Arrays.copyOfRange(text, child.start, Math.min(text.length, child.end + 1))));
            builder.append("\"]\n");
            appendEdges(child, builder);
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("digraph {\n");
        appendEdges(root, builder);
        builder.append("}");
        return builder.toString();
    }
}
