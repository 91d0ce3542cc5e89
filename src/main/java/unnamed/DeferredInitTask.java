/*
 * Runs a pack status check under the session store's lock using the given bundle. Only when that
 * check returns true does it post a listener notification to the registry's handler and ask the
 * extraction scheduler to run.
 */
package unnamed;

import android.os.Bundle;

public final class DeferredInitTask implements Runnable {
    public final Bundle bundle;
    public final PackUpdate update;
    public final AssetPackUpdateRegistry registry;

    public DeferredInitTask(AssetPackUpdateRegistry assetPackUpdateRegistry, Bundle bundle, PackUpdate packUpdate) {
        this.registry = assetPackUpdateRegistry;
        this.bundle = bundle;
        this.update = packUpdate;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AssetPackUpdateRegistry assetPackUpdateRegistry = this.registry;
        ExtractorSessionStore extractorSessionStore = assetPackUpdateRegistry.sessionStore;
        extractorSessionStore.getClass();
        // runLocked hands back the check's result as an Object, hence the Boolean cast; false
        // means nothing is posted or scheduled.
        if (((Boolean) extractorSessionStore.runLocked(new PackStatusCheck(extractorSessionStore, this.bundle))).booleanValue()) {
            // Listeners are notified through the handler, so they run on its thread rather than on
            // the thread running this task.
            assetPackUpdateRegistry.handler.post(new ListenerFlushTask(assetPackUpdateRegistry, this.update));
            ((ExtractionScheduler) assetPackUpdateRegistry.schedulerProvider.get()).schedule();
        }
    }
}
