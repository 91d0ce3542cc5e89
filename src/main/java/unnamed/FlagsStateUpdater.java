/*
 * Reads two switches from FlagSource, packs them into a bit mask and stores the resulting FlagSet
 * in the given state.
 */
package unnamed;

public final class FlagsStateUpdater implements Supplier {
    public final FlagSource flagSource;
    public final GraphicsLayerConfig state;

    public FlagsStateUpdater(FlagSource flagSource, GraphicsLayerConfig state) {
        this.flagSource = flagSource;
        this.state = state;
    }

    @Override
    public final Object compute() {
        FlagSource flagSource = this.flagSource;
        int flags = 0;

        if (flagSource.isPrimaryEnabled()) {
            // Primary sets bit value 1 and secondary sets 2. Both enabled gives 3, only secondary
            // gives 2, and neither gives 0.
            flags = 1;
        }
        if (flagSource.isSecondaryEnabled()) {
            flags |= 2;
        }
        FlagSet flagSet = new FlagSet(flags);
        state.setValue(flagSet);
        return Unit2.INSTANCE;
    }
}
