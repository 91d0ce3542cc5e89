/*
 * Tree node covering the integer range from start to end, with a parent link and a map of
 * children; new nodes start with no parent.
 */
package unnamed;

import java.util.HashMap;

public final class TreeNode2 {
    public TreeNode2 parent;
    public int start;
    public final int end;
    public final HashMap children = new HashMap<>(0);

    public TreeNode2(int start, int end) {
        // start equal to end is allowed; only start above end is rejected.
        if (start > end) {
            ArgumentChecks.fail();
            throw null;
        } else {
            this.start = start;
            this.end = end;
            this.parent = null;
        }
    }

    @Override
    public final String toString() {
        int identityHashCode = System.identityHashCode(this);
        String valueOf = String.valueOf(identityHashCode);
        StringBuilder sb = new StringBuilder(valueOf.length() + 4);
        return StringBuilders.concat(identityHashCode, "Node", sb);
    }
}
