/*
 * Notifies every listener registered with the asset pack registry, holding the registry's monitor
 * for the whole pass.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;

public final class ListenerFlushTask implements Runnable {
    public final AssetPackUpdateRegistry registry;

    public ListenerFlushTask(AssetPackUpdateRegistry assetPackUpdateRegistry, PackUpdate packUpdate) {
        this.registry = assetPackUpdateRegistry;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ListenerRegistry listenerRegistry = this.registry;
        // Each onUpdate runs while this monitor is held, so another thread that synchronizes on
        // the registry waits until the pass ends.
        synchronized (listenerRegistry) {
            // Iterate over a copy so listeners may unregister while being notified
            Iterator it = new HashSet(listenerRegistry.listeners).iterator();
            while (it.hasNext()) {
                ((UpdateListener) it.next()).onUpdate();
            }
        }
    }
}
