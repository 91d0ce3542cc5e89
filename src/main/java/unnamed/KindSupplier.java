package unnamed;

public final class KindSupplier implements Supplier2 {
    public final int kind;
    public final Object target;

    public KindSupplier(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object create() {
        switch (this.kind) {
            // Kind 0 expects session data and builds a line such as "New session: " followed by
            // its id.
            case 0:
                return StringConcatenator.concat("New session: ", ((SessionData) this.target).sessionId);
            // Any other kind expects a Job2 and returns its unboxed result passed through
            // ResultUtil.getOrNull.
            default:
                return (FlingDecay.ResultValue) ResultUtil.getOrNull(((Job2) this.target).unbox());
        }
    }
}
