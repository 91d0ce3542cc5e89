/*
 * Packs one stat as a one-element JSON list, gzips it, and enqueues a one-time WorkManager job
 * that carries the bytes as its input data.
 */
package unnamed

import android.content.Context
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.zenrinia.feature.classified.data.model.Stat
import com.zenrinia.library.common.SharedPreferencesHelper
import com.zenrinia.library.internalstat.SendStatsWorker
import java.io.ByteArrayOutputStream
import java.util.zip.GZIPOutputStream

/**
 * Hands each stat to SendStatsWorker, which posts it to the stats collector; the worker reads the
 * stats as a gzip JSON list under "KEY_DATA".
 */
open class AnalyticsSender(private val context: Context) {

    open fun send(stat: Stat) {
        // Serialized with the list type the preferences helper defines, so the worker reads even a
        // single stat back as a list.
        val json = GsonOptions().create().toJson(arrayListOf(stat), SharedPreferencesHelper.statListType)
        val bytes = ByteArrayOutputStream()
        // use closes the writer and the gzip stream, which writes the gzip trailer; reading the
        // bytes before this point would give an incomplete archive.
        GZIPOutputStream(bytes).bufferedWriter().use { it.write(json) }
        val request = OneTimeWorkRequest.Builder(SendStatsWorker::class.java)
            .setInputData(Data.Builder().putByteArray("KEY_DATA", bytes.toByteArray()).build())
            .build()
        // Each send enqueues its own job; WorkManager caps input Data at about 10 KB, and gzip
        // keeps the payload small.
        WorkManager.getInstance(context).enqueue(request)
    }
}
