/*
 * Kind 0 supplies a fixed log message; any other kind reports a missing LocalInputManager
 * composition local and then throws.
 */
package unnamed;

public final class ChannelMessageProvider implements Supplier2 {
    public final int kind;

    public ChannelMessageProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return "No channel ID, skipping analytics send.";
            default:
                CompositionLocalErrors.reportMissing("LocalInputManager");
                throw null;
        }
    }
}
