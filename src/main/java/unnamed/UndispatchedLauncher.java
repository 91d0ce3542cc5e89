package unnamed;

/**
 * Undispatched Launcher.
 */
public final class UndispatchedLauncher implements Supplier2 {
    public final LaunchScope scope;
    public final Transformer2 block;

    /**
     * Creates a launcher for the given scope and block.
     */
    public UndispatchedLauncher(LaunchScope scope, Transformer2 block) {
        this.scope = scope;
        this.block = block;
    }

    @Override
    public Object invoke() {
        CoroutineBuilders.launch(this.scope, null, StartMode.UNDISPATCHED, new UndispatchedBlock(null, this.block), 1);

        return Unit2.INSTANCE;
    }
}
