/*
 * Runs text measurement inside a nested mutable snapshot, wrapped in a trace section named
 * "BackgroundTextMeasurement". It resolves a Typography from the node and measure policy, then
 * builds a TextPrefetcher from density, layout direction, font resolver, style and children, and
 * runs its prepare and finish steps. Snapshot changes are applied and checked only when the
 * measuring work completes; if it throws, the snapshot is disposed and the throwable rethrown. The
 * trace section is ended on every path through the finally block.
 */
package unnamed;

import android.os.Trace;

import java.util.List;

public final class BackgroundMeasureTask2 implements Runnable {
    public final Typography measureNode;
    public final MeasureMode measurePolicy;
    public final List children;
    public final AccountInfo density;
    public final DensityConverter2 layoutDirection;
    public final FontSource.Resolver fontFamilyResolver;
    public final boolean forceUpdate;

    public BackgroundMeasureTask2(Typography typography, MeasureMode measurePolicy, List list, AccountInfo accountInfo, DensityConverter2 layoutDirection, FontSource.Resolver fontFamilyResolver, boolean forceUpdate) {
        this.measureNode = typography;
        this.measurePolicy = measurePolicy;
        this.children = list;
        this.density = accountInfo;
        this.layoutDirection = layoutDirection;
        this.fontFamilyResolver = fontFamilyResolver;
        this.forceUpdate = forceUpdate;
    }

    @Override
    public final void run() {
        Trace.beginSection("BackgroundTextMeasurement");
        try {
            SnapshotBase current = SnapshotManager.current();
            // Only a mutable current snapshot can take a nested mutable one; any other kind is
            // treated as null and leads to the IllegalStateException below.
            if (!(current instanceof MutableSnapshotBase)) {
                current = null;
            }
            MutableSnapshotBase mutableSnapshot = current != null ? ((MutableSnapshotBase) current).takeNested(null, null) : null;
            if (mutableSnapshot == null) {
                throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
            }
            try {
                // Entering makes the nested snapshot current on this thread; the finally block
                // restores the previous one, so the thread is not left inside the nested snapshot
                // even when measuring throws.
                SnapshotBase previous = mutableSnapshot.enter();
                try {
                    Typography style = TypographyResolver.resolve(this.measureNode, this.measurePolicy);
                    List list = this.children;
                    if (list == null) {
                        // A null children list is replaced by the shared empty list, so
                        // TextPrefetcher always receives a list.
                        list = EmptyItems.INSTANCE;
                    }
                    TextPrefetcher itemHolder = new TextPrefetcher(this.density, this.layoutDirection, this.fontFamilyResolver, style, list, this.forceUpdate);
                    // prepare runs before finish.
                    itemHolder.prepare();
                    itemHolder.finish();
                    UnitResult unit = UnitResult.INSTANCE;
                } finally {
                    SnapshotBase.restore(previous);
                }
            } catch (Throwable t) {
                mutableSnapshot.dispose();
                throw t;
            }
            // Changes made inside the nested snapshot are published only here; check reports an
            // apply that did not succeed.
            mutableSnapshot.applyChanges().check();
            mutableSnapshot.dispose();
        } finally {
            Trace.endSection();
        }
    }
}
