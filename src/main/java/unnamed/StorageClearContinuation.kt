/*
 * Suspends while removing the entry under Storage.key from the storage's data store.
 */
package unnamed

import unnamed.BatchUpdateManager.Storage

public suspend fun storageClearContinuation(storage: Storage) {
	storage.dataStore.remove(Storage.key)
}
