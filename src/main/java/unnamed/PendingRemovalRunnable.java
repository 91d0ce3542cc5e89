/*
 * Deferred task that, when run, removes the key captured at construction from the collection
 * reached through service.b.c.
 */
package unnamed;

public final class PendingRemovalRunnable implements Runnable {
    public final com.google.android.play.core.hsdp.service.b service;
    public final String key;

    public PendingRemovalRunnable(com.google.android.play.core.hsdp.service.b service, String key) {
        this.service = service;
        this.key = key;
    }

    @Override
    public final void run() {
        service.b.c.remove(key);
    }
}
