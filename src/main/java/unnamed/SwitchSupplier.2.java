package unnamed;

/**
 * The tag picks both the behaviour and the payload type. A mismatched payload throws
 * ClassCastException.
 */
public final class SwitchSupplier implements Supplier {
    public final int tag;
    public final Object payload;

    public SwitchSupplier(Object obj, int i) {
        this.tag = i;
        this.payload = obj;
    }

    @Override // unnamed.Supplier
    public final Object get() {
        switch (this.tag) {
            case 0:
                ((Supplier) this.payload).get();
                return Boolean.TRUE;
            case 1:
                return ((CachingDeviceInfoProvider) this.payload).delegate.getInfo();
            // Any tag other than 0 or 1 builds a new state on every call.
            default:
                SwipeConfig it = (SwipeConfig) this.payload;
                return new SwipeToDismissState(it);
        }
    }
}
