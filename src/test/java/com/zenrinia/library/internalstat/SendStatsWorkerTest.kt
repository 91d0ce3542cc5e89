/*
 * Calls SendStatsWorker.doWork directly, without WorkManager, against a LocalBackend. worker()
 * gzips the JSON of a Stat list into a byte array under "KEY_DATA" and builds WorkerParameters by
 * hand around it. On success, each stat reaches the backend's receivedStats in order. With /stats
 * unavailable, the work fails and nothing is recorded.
 */
package com.zenrinia.library.internalstat

import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import backend.LocalBackend
import com.google.gson.Gson
import com.zenrinia.feature.classified.data.model.Stat
import com.zenrinia.library.ManifestProvidersTestRunner
import com.zenrinia.library.network.ApiSettings
import java.io.ByteArrayOutputStream
import java.util.UUID
import java.util.concurrent.Executors
import java.util.zip.GZIPOutputStream
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(ManifestProvidersTestRunner::class)
class SendStatsWorkerTest {
    private lateinit var backend: LocalBackend

    @Before
    fun setUp() {
        backend = LocalBackend()
        // Set before the worker is built and run, so its request goes to this backend.
        ApiSettings.baseUrl = backend.baseUrl
    }

    @After
    fun tearDown() {
        ApiSettings.baseUrl = null
        backend.close()
    }

    @Test
    fun sendsTheDecodedStats() {
        val stats = listOf(
            Stat(eventType = Stat.EventType.VIEW, eventTimestamp = "2024-05-01T10:00:00Z"),
            Stat(eventType = Stat.EventType.CLICK, eventTimestamp = "2024-05-01T10:00:05Z"))

        // doWork runs synchronously on the test thread, so the backend has received the stats when
        // it returns.
        val result = worker(stats).doWork()

        assertTrue(result is ListenableWorker.Result.Success)
        // Event types arrive in lowercase, in the order the list gave them.
        assertEquals(listOf("view", "click"), backend.receivedStats.map { it.get("eventType").asString })
        assertEquals("2024-05-01T10:00:05Z", backend.receivedStats[1].get("eventTimestamp").asString)
    }

    @Test
    fun anUnavailableCollectorFailsTheWork() {
        // Makes the backend's /stats endpoint unavailable for this test.
        backend.setUnavailable("/stats", true)

        val result = worker(listOf(Stat(eventType = Stat.EventType.VIEW, eventTimestamp = "2024-05-01T10:00:00Z"))).doWork()

        assertTrue(result is ListenableWorker.Result.Failure)
        assertTrue(backend.receivedStats.isEmpty())
    }

    private fun worker(stats: List<Stat>): SendStatsWorker {
        val bytes = ByteArrayOutputStream()
        // use closes the writer and, with it, the GZIP stream, which writes the gzip trailer; read
        // before that, the bytes would be incomplete.
        GZIPOutputStream(bytes).bufferedWriter().use { it.write(Gson().toJson(stats)) }
        val input = Data.Builder().putByteArray("KEY_DATA", bytes.toByteArray()).build()
        val executor = Executors.newSingleThreadExecutor()
        // Positional arguments: a random id, the input, no tags, default runtime extras, run
        // attempt 0 and generation 0. Then come the executors, the coroutine dispatcher, the task
        // executor, a worker factory and the two updaters.
        val parameters = WorkerParameters(
            UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            executor, Dispatchers.Default, WorkManagerTaskExecutor(executor), object : WorkerFactory() {
                // Returns null because the worker is built directly below, not through the
                // factory.
                override fun createWorker(appContext: android.content.Context, workerClassName: String, workerParameters: WorkerParameters) = null
            },
            ProgressUpdater { _, _, _ -> throw UnsupportedOperationException() },
            ForegroundUpdater { _, _, _ -> throw UnsupportedOperationException() })
        // Built with the current test's Application as its context.
        return SendStatsWorker(RuntimeEnvironment.getApplication(), parameters)
    }
}
