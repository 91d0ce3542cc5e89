/*
 * Single-method callback taking a WorkGenerationalId and a boolean result.
 */
package unnamed;

public interface PendingItemCallback {
    void onItemProcessed(WorkGenerationalId id, boolean result);
}
