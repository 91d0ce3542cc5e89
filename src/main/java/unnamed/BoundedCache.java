/*
 * A SizedCache with Object keys and values whose constructor passes its int straight to the
 * parent.
 */
package unnamed;

public final class BoundedCache extends SizedCache<Object, Object> {
    public BoundedCache(int i) {
        super(i);
    }
}
