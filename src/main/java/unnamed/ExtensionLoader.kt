/*
 * Groups several interface implementations in one class: a size threshold test, a rate-limited
 * directory count, executor creation, a reflective lookup of the media3 FLAC extractor and a
 * default factory. Its companion adds static helpers on u1c pointer changes. Instance methods keep
 * no state in the object. The counters used by b() live in qx5 and are guarded by its lock.
 */
package unnamed

import android.os.SystemClock
import com.google.android.gms.internal.ads.zzagb
import com.google.android.gms.internal.ads.zzagd
import com.google.android.gms.internal.ads.zzagh
import com.google.android.gms.internal.measurement.zzags
import com.google.android.gms.measurement.internal.zzfy
import java.lang.reflect.Constructor
import java.util.concurrent.Executors

class ExtensionLoader : cre, h27, zzagb, oyi, mdf {

    override fun a(size: lte): Boolean {
        val width = size.a
        // A dimension that is not q15.a counts as Int.MAX_VALUE, so it always passes the
        // threshold.
        val lengthLhs = when (width) {
            is q15.a -> { width.a }
            else -> { Int.MAX_VALUE }
        }

        if (lengthLhs > 100) {
            val height = size.b
            val lengthRhs = when (height) {
                is q15.a -> { height.a }
                else -> { Int.MAX_VALUE }
            }

            // Both sides must exceed 100: width 150 with height 80 returns false, and width 150
            // with height 150 returns true.
            if (lengthRhs > 100) {
                return true
            }
        }
        return false
    }

    // Re-counts the entries of the watched directory at most every 30 calls or 30 seconds.
    override fun b(): Boolean =
        synchronized(qx5.a) {
            // The counter is post-incremented, so the rescan happens on the call after it reaches
            // 30, or once 30 s have passed.
            if (qx5.c++ >= 30 || SystemClock.uptimeMillis() > qx5.d + 30000L) {
                qx5.c = 0
                qx5.d = SystemClock.uptimeMillis()
                val files = qx5.b.list()
                // A null listing counts as zero entries, which gives true.
                qx5.e = (files ?: emptyArray<String>()).size < 800
            }
            qx5.e
        }

    override fun get(): Any {
        // Each call creates a new executor. It is returned as-is if it already is an xl9,
        // otherwise it is wrapped by ufa.b.
        val scheduledExecutorService = Executors.newSingleThreadScheduledExecutor(n7l.a)
        return (scheduledExecutorService as? xl9) ?: ufa.b(scheduledExecutorService)
    }

    override fun zza(): Constructor<*>? {
        val zzagdVar = zzagd.c
        // Class.forName throws when the media3 FLAC classes are not on the classpath; only a true
        // isAvailable yields the constructor.
        val bool = Class.forName("androidx.media3.decoder.flac.FlacLibrary")
            .getMethod("isAvailable")
            .invoke(null)

        return if (true == bool) {
            Class.forName("androidx.media3.decoder.flac.FlacExtractor")
                .asSubclass(zzagh::class.java)
                .getConstructor(Int::class.java)
        } else {
            null
        }
    }

    override fun createDefault(): Any? {
        val zzfyVar = zzfy.a
        val zzagsVar = zzags.zzo()
        return zzagsVar
    }

    override fun lock() {
    }

    override fun unlock() {
    }

    companion object {

        /**
         * The four fields are distinct instances of the same stateless class.
         */
        @JvmField
        val INSTANCE = ExtensionLoader()

        @JvmField
        val SHARED = ExtensionLoader()

        @JvmField
        val DEFAULT = ExtensionLoader()

        @JvmField
        val GLOBAL = ExtensionLoader()

        /**
         * True only when c() is false, h is false and d is true; the IgnoringConsumed variants
         * below drop the c() test.
         */
        @JvmStatic
        fun isNewlyPressed(change: u1c): Boolean =
            !change.c() && !change.h && change.d

        @JvmStatic
        fun isNewlyPressedIgnoringConsumed(change: u1c): Boolean =
            !change.h && change.d

        @JvmStatic
        fun isNewlyReleased(change: u1c): Boolean =
            !change.c() && change.h && !change.d

        @JvmStatic
        fun isNewlyReleasedIgnoringConsumed(change: u1c): Boolean =
            change.h && !change.d

        // Consumes every change until an event arrives in which no pointer is pressed.
        @JvmStatic
        suspend fun consumeUntilAllUp(scope: xb1) {
            var event = scope.E1(m1c.Main)
            while (true) {
                val changes = event.a
                for (index in changes.indices) {
                    // Every change is handled before the check, so the final event with no pointer
                    // down is also consumed; an empty change list ends the loop.
                    changes[index].a()
                }
                if (event.a.none { it.d }) {
                    return
                }
                event = scope.E1(m1c.Main)
            }
        }

        @JvmStatic
        fun isOutOfBounds(change: u1c, size: Long, padding: Long): Boolean {
            // Padding applies only when i is 1; otherwise padX and padY are zero.
            val touchFactor = if (change.i == 1) 1 else 0
            val position = change.c
            // Position and padding pack two float bit patterns into the high and low 32 bits,
            // while size packs two ints. Example: width 100, x 105, padX 10 is inside, but it is
            // outside when i is not 1.
            val x = Float.fromBits((position shr 32).toInt())
            val y = Float.fromBits((position and 0xffffffffL).toInt())
            val padX = Float.fromBits((padding shr 32).toInt()) * touchFactor
            val padY = Float.fromBits((padding and 0xffffffffL).toInt()) * touchFactor
            return (x > (size shr 32).toInt() + padX) or (x < -padX) or (y < -padY) or
                (y > (size and 0xffffffffL).toInt() + padY)
        }

        @JvmStatic
        fun positionChange(change: u1c, allowStale: Boolean): Long {
            // The delta is computed first, but it returns 0 when allowStale is false and c() is
            // true.
            val delta = g6b.f(change.c, change.g)
            if (!allowStale && change.c()) {
                return 0L
            }
            return delta
        }
    }
}
