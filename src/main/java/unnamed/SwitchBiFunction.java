/*
 * Two-argument function whose mode picks the action. Mode 0 sets the second argument as the
 * release block on the CacheEntry's holder and returns Unit2.INSTANCE. Any other mode passes both
 * arguments to a ScreenTransitionSpecs.
 */
package unnamed;

public final class SwitchBiFunction implements Function22 {
    public final int mode;

    public SwitchBiFunction(final int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.mode) {
            default:
                // A new ScreenTransitionSpecs(0) is built on every call.
                return new ScreenTransitionSpecs(0).invoke((Payload2)o, (Integer)o2);
            case 0:
                ReleaseHolders.holderOf((CacheEntry)o).setReleaseBlock((Transformer2)o2);
                return Unit2.INSTANCE;
        }
    }
}
