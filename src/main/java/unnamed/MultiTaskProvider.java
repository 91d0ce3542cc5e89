/*
 * Runs one of three tasks, chosen by caseId, against the untyped target. The target must have the
 * type that case casts to.
 */
package unnamed;

import com.zenrinia.feature.classified.detail.ui.fragment.ClassifiedGalleryFragment;
import kotlin.Unit;

public final class MultiTaskProvider implements Supplier2 {
    public final int caseId;
    public final Object target;

    public MultiTaskProvider(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final Object get() {
        int i = this.caseId;
        Object obj = this.target;
        switch (i) {
            case 0:
                // Looks up the fragment's navigation controller, calls f() on it, and returns Unit
                // as the result.
                NavHelper.findNavController((ClassifiedGalleryFragment) obj).f();
                return Unit.INSTANCE;
            case 1:
                SqliteDrivers.Driver driver = (SqliteDrivers.Driver) obj;
                // ":memory:" is SQLite's name for a database held only in memory, so each call
                // opens a new, empty one.
                return driver.open(":memory:");
            default:
                be.pellatix.advertising.banner.nativerenderer.b nativeRenderer = (be.pellatix.advertising.banner.nativerenderer.b) obj;
                // The new d receives the target, a ForegroundEventFilter built on that same
                // target, and the target's w field.
                return new be.pellatix.advertising.banner.nativerenderer.d(nativeRenderer, new ForegroundEventFilter(nativeRenderer), nativeRenderer.w);
        }
    }
}
