/*
 * Loads assets by identifier on a background coroutine scope and tracks each started download in
 * inFlightDownloads. loadAsset first awaits any download already recorded for the same identifier,
 * then starts a new AssetDownloadTask, records it under the identifier and returns its result. The
 * map is only read and written while downloadLock is held, because callers may run on different
 * threads.
 */
package unnamed

import android.content.Context

import java.util.LinkedHashMap
import java.util.concurrent.locks.ReentrantLock

import kotlin.concurrent.withLock

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * Default managed cache implementation for in-app messaging assets.
 */
public class AssetCache(
    context: Context,
    downloader: DefaultAssetDownloader = DefaultAssetDownloader(context, "com.urbanairship.iam.assets"),
) {
    public val storage: AssetStorage = DiskAssetStorage(context)
    public val assetDownloader: AssetDownloader = downloader
    public val dispatcher: CoroutineDispatcher = DispatcherProvider.background
    /**
     * Combines the background dispatcher with the job from ParentJobs.create(); every download
     * task started by loadAsset runs in this scope.
     */
    public val scope: CoroutineScope = CoroutineScope(dispatcher + ParentJobs.create())
    public val inFlightDownloads: LinkedHashMap<String, Deferred<Result<Any?>>> = LinkedHashMap()
    public val downloadLock: ReentrantLock = ReentrantLock()
    public val concurrencyLimiter: DownloadLimiter = DownloadLimiter(6)

    public suspend fun loadAsset(identifier: String, urls: List<String>): Result<Any?> {
        // Wait for a download of the same asset that is still in flight
        val existingJob = downloadLock.withLock {
            inFlightDownloads[identifier]
        }
        // The earlier result is discarded. Waiting only makes this download start after that one
        // has finished.
        existingJob?.await()

        val downloadTask = scope.async(block = AssetDownloadTask(this, identifier, urls))

        downloadLock.withLock {
            // Replaces any earlier entry for identifier, so a later caller waits on this task.
            inFlightDownloads[identifier] = downloadTask
        }

        return downloadTask.await()
    }

    public suspend fun runOnDispatcher(identifier: String) {
        // Runs DispatcherTask on the background dispatcher and suspends the caller until it
        // finishes.
        withContext(dispatcher, DispatcherTask(this, identifier))
    }
}
