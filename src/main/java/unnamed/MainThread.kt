/*
 * Gives Rx chains and Java callers the main thread in two forms: a Handler on the main looper,
 * built on the first handler() call, and a Scheduler built from MainThreadExecutor when the object
 * loads.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/**
 * The main thread for Rx chains: work handed to [scheduler] is posted to the main looper.
 */
object MainThread {

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun handler(): Handler = mainHandler

    @JvmField
    val scheduler: Scheduler? = Schedulers.from(MainThreadExecutor())
}
