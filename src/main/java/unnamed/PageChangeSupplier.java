/*
 * Returns by kind: kind 0 gives a fixed log message about pausing timers, and any other kind gives
 * a new PackedIntOffset of 0.
 */
package unnamed;

public final class PageChangeSupplier implements Fn0 {
    public final int kind;

    public PageChangeSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return "Page change: pausing timers (media loading)";
            default:
                return new PackedIntOffset(0L);
        }
    }
}
