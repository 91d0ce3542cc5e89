/*
 * Writes messages to Android's Log with a tag and a level, taking the text lazily from a Supplier.
 * It also returns a value built through a zzhgs builder in zza. Messages without an exception are
 * written at their own level, and ASSERT goes to Log.wtf.
 */
package unnamed

import android.util.Log
import com.google.android.gms.internal.ads.zzhgs
import com.google.android.gms.internal.ads.zzhgt
import com.google.android.gms.internal.ads.zzhhd
import com.google.android.gms.internal.ads.zzhjb
import com.google.android.gms.internal.ads.zzhpb

object LogWriter : ErrorReporter3, zzhpb {

    @JvmField
    val loggerLambda: Callback3 = Callback3(-51699941, LogWriterLambda(), false)

    override fun logError(
        tag: String,
        level: Int,
        exception: Throwable?,
        message: Supplier<*>
    ) {
        // Without an exception, every level other than ASSERT goes to Log.println unchanged,
        // including values outside the named constants.
        if (exception == null) {
            if (level == Log.ASSERT) {
                Log.wtf(
                    tag,
                    message.get() as String
                );
            } else {
                Log.println(
                    level,
                    tag,
                    message.get() as String
                );
            }
        } else {
            // only assertions are written together with their exception
            when (level) {
                // For these five levels the supplier is still called and its result cast to
                // String, but nothing is written. A level outside the named constants skips even
                // that.
                Log.VERBOSE -> message.get() as String;
                Log.DEBUG -> message.get() as String;
                Log.INFO -> message.get() as String;
                Log.WARN -> message.get() as String;
                Log.ERROR -> message.get() as String;
                Log.ASSERT -> Log.wtf(tag, message.get() as String, exception);
            }
        }
    }

    override fun zza(): Any {
        val ignored: zzhhd = zzhjb.zza
        // zzb, zza, zzc and zzd are called in this order on one builder before zze produces the
        // returned value.
        val builder = zzhgs(0)
        builder.zzb(16)
        builder.zza(32)
        builder.zzc(16)
        builder.zzd(zzhgt.zza)
        return builder.zze()
    }
}
