package unnamed;

public final class ResultSupplier2 implements TypedSource2 {
    public final VideoEventForwarder forwarder;

    public ResultSupplier2(VideoEventForwarder forwarder) {
        this.forwarder = forwarder;
    }

    /**
     * Returns the forwarder's target once Calculator.check has accepted it.
     */
    @Override
    public final Object get() {
        Object checked = forwarder.target;
        Calculator.check(checked);
        return checked;
    }
}
