/*
 * Pool that groups values under keys and returns them last in, first out, with groups ordered by
 * recency on a circular doubly linked ring around a sentinel head. pop moves its key's group to
 * the front and takes that group's newest value. put appends the value, placing a new group at the
 * tail. evict takes a value from the oldest non-empty group and discards empty groups along the
 * way. When an equal key is already stored, the caller's key is recycled.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public final class LruGroupCache<K extends CacheKey3, V> {
    /**
     * Each key in this map has exactly one node linked into the ring. evict removes a group from
     * both the map and the ring together.
     */
    public final HashMap keyToNode = new HashMap();
    /**
     * Sentinel of the ring: head.next is the most recently popped group and head.prev the oldest.
     */
    public final CacheNode<K, V> head = new CacheNode<>();

    public static final class CacheNode<K, V> {
        public final K key;
        public ArrayList values;

        /**
         * A new node links to itself, so unlinking it before it joins the ring changes nothing.
         */
        public CacheNode<K, V> next = this;
        public CacheNode<K, V> prev = this;

        public CacheNode(CacheKey3 key) {
            this.key = (K) key;
        }

        public CacheNode() {
            this(null);
        }
    }

    public final V pop(K k4) {
        CacheNode cacheNode = (CacheNode) this.keyToNode.get(k4);
        // A new key becomes the node's key. An equal key that is already stored keeps the stored
        // instance, and the caller's key is recycled.
        if (cacheNode == null) {
            cacheNode = new CacheNode(k4);
            this.keyToNode.put(k4, cacheNode);
        } else {
            k4.recycle();
        }
        // Unlink the node and move it right after the head.
        CacheNode prev = cacheNode.prev;
        prev.next = cacheNode.next;
        cacheNode.next.prev = prev;
        cacheNode.prev = head;
        cacheNode.next = head.next;
        cacheNode.next.prev = cacheNode;
        cacheNode.prev.next = cacheNode;
        ArrayList values = cacheNode.values;
        // Values come from the end of the list. An empty or missing list yields null, but the
        // group still moves to the front.
        int size = values != null ? values.size() : 0;
        if (size > 0) {
            return (V) cacheNode.values.remove(size - 1);
        }
        return null;
    }

    public final void put(K k4, V v) {
        CacheNode cacheNode = (CacheNode) this.keyToNode.get(k4);
        if (cacheNode == null) {
            // New groups join at the tail, so evict reaches them first until they are popped.
            cacheNode = new CacheNode(k4);
            // Link the new node right before the head.
            cacheNode.prev = cacheNode;
            cacheNode.prev = head.prev;
            cacheNode.next = head;
            head.prev = cacheNode;
            cacheNode.prev.next = cacheNode;
            this.keyToNode.put(k4, cacheNode);
        } else {
            k4.recycle();
        }
        ArrayList values = cacheNode.values;
        if (values == null) {
            values = new ArrayList();
            cacheNode.values = values;
        }
        // The same value put twice is stored twice.
        values.add(v);
    }

    public final V evict() {
        CacheNode cacheNode = this.head;
        CacheNode cacheNode2 = cacheNode.prev;
        // Walks from the oldest group towards the head. Example: with A at the front holding 2
        // values and B at the tail empty, B is unlinked and its key recycled, then A returns its
        // last value.
        while (!cacheNode2.equals(cacheNode)) {
            Object key = cacheNode2.key;
            ArrayList values = cacheNode2.values;
            int size = values != null ? values.size() : 0;
            Object pop = null;
            if (size > 0) {
                pop = cacheNode2.values.remove(size - 1);
            }
            if (pop != null) {
                return (V) pop;
            }
            CacheNode prev = cacheNode2.prev;
            prev.next = cacheNode2.next;
            cacheNode2.next.prev = prev;
            this.keyToNode.remove(key);
            ((CacheKey3) key).recycle();
            // The unlinked node still keeps its prev link, so the walk continues to the next older
            // group.
            cacheNode2 = cacheNode2.prev;
        }
        return null;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
        boolean z = false;
        CacheNode cacheNode = this.head;
        CacheNode cacheNode2 = cacheNode.next;
        while (!cacheNode2.equals(cacheNode)) {
            z = true;
            sb.append('{');
            sb.append(cacheNode2.key);
            sb.append(':');
            ArrayList arrayList = cacheNode2.values;
            sb.append(arrayList != null ? arrayList.size() : 0);
            sb.append("}, ");
            cacheNode2 = cacheNode2.next;
        }
        if (z) {
            // Removes the trailing comma and space after the last entry.
            sb.delete(sb.length() - 2, sb.length());
        }
        sb.append(" )");
        String result = sb.toString();
        return result;
    }
}
