/*
 * Tracks resources in use by mapping each ResourceKey to a weak reference, so the map alone does
 * not keep a CachedResource reachable. The constructor starts a single-thread executor and submits
 * one CleanupRunnable built with this tracker. activate and the map removal in cleanupReference
 * both hold the tracker's lock, but listener is called after that lock is released. listener must
 * be set before cleanupReference reaches a cacheable reference that still holds a resource,
 * because it is dereferenced there.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ActiveResourceTracker {
    /**
     * Values are ResourceWeakReference instances, and every read or write happens under the
     * tracker's lock.
     */
    public final HashMap activeResources;
    public final ExecutorService cleanupExecutor;
    public ResourceListener listener;
    /**
     * Passed to every ResourceWeakReference, so each is enqueued here after the collector clears
     * its referent.
     */
    public final ReferenceQueue<CachedResource<?>> referenceQueue;

    public ActiveResourceTracker() {
        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor(new CleanupThreadFactory());
        this.activeResources = new HashMap();
        this.referenceQueue = new ReferenceQueue<>();
        this.cleanupExecutor = newSingleThreadExecutor;
        newSingleThreadExecutor.execute(new CleanupRunnable(this));
    }

    public final synchronized void activate(ResourceKey key, CachedResource<?> resource) {
        ResourceWeakReference resourceWeakReference = new ResourceWeakReference(key, resource, this.referenceQueue);
        // put returns the entry previously stored for the same key, or null on the first
        // activation of that key.
        ResourceWeakReference resourceWeakReference2 = (ResourceWeakReference) this.activeResources.put(key, resourceWeakReference);
        if (resourceWeakReference2 != null) {
            // The replaced reference is detached: its resource is dropped and its referent
            // cleared.
            resourceWeakReference2.resource = null;
            resourceWeakReference2.clear();
        }
    }

    /**
     * Drops the map entry under the lock, then builds a new CachedResource around the held
     * resource and passes it to listener. A non-cacheable reference, or one with no resource,
     * stops after the removal.
     */
    public final void cleanupReference(ResourceWeakReference ref) {
        Resource resource;
        synchronized (this) {
            this.activeResources.remove(ref.key);
            if (!ref.isCacheable || (resource = ref.resource) == null) {
                return;
            }
        }
        // The listener is notified outside the lock
        CachedResource cachedResource = new CachedResource(resource, true, false, ref.key, this.listener);
        this.listener.onResourceReleased(ref.key, cachedResource);
    }

    public static final class ResourceWeakReference extends WeakReference<CachedResource<?>> {
        public final boolean isCacheable;
        public final ResourceKey key;
        public Resource<?> resource;

        public ResourceWeakReference(ResourceKey key, CachedResource cachedResource, ReferenceQueue referenceQueue) {
            super(cachedResource, referenceQueue);
            AdsBufferFactory.checkNotNullWithMessage(key, "Argument must not be null");
            this.key = (ResourceKey) key;
            // The cacheable flag is copied now because the referent may already be collected by
            // the time the reference is cleaned up.
            boolean cacheable = cachedResource.isCacheable;
            this.resource = null;
            this.isCacheable = cacheable;
        }
    }
}
