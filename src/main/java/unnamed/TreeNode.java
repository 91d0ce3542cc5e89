/*
 * Map entry that is also a node in a circular doubly linked list through prev and next, with left,
 * right, parent and height links for a tree. The no-argument constructor builds a sentinel; the
 * other splices a new node between given neighbors. equals and hashCode use both key and value,
 * treating null as a value.
 */
package unnamed;

import java.util.Map;

public final class TreeNode implements Map.Entry {
    public final Object key;
    public TreeNode left;
    public TreeNode next;
    public TreeNode parent;
    public TreeNode prev;
    public TreeNode right;
    public Object value;
    public int height;

    // Sentinel node
    public TreeNode() {
        key = null;
        // Self-links form an empty ring, so later splices need no null checks.
        prev = this;
        next = this;
    }

    public TreeNode(TreeNode parent, Object key, TreeNode next, TreeNode prev) {
        this.parent = parent;
        this.key = key;
        this.height = 1;
        this.next = next;
        this.prev = prev;
        // Both prev and next must be non-null, or this throws NullPointerException.
        prev.next = this;
        next.prev = this;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof Map.Entry) {
            Map.Entry e = (Map.Entry) o;
            Object k1 = key;
            Object k2 = e.getKey();
            if (k1 == null ? k2 == null : k1.equals(k2)) {
                Object v1 = value;
                Object v2 = e.getValue();
                if (v1 == null ? v2 == null : v1.equals(v2)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final Object getKey() {
        return key;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final int hashCode() {
        // Null hashes as 0, and key and value hashes are XORed, for example 6 ^ 3 = 5.
        int keyHash = (key == null ? 0 : key.hashCode());
        int valueHash = (value == null ? 0 : value.hashCode());
        return keyHash ^ valueHash;
    }

    @Override
    public final Object setValue(Object value) {
        // Only value can change, because key is final.
        Object oldValue = this.value;
        this.value = value;
        return oldValue;
    }

    @Override
    public final String toString() {
        // A null key or value prints as "null".
        return key + "=" + value;
    }
}
