/*
 * Each zza call starts a new HandlerThread named by the stored value, with priority 10, and
 * returns a Handler bound to its looper.
 */
package unnamed

import android.os.Handler
import android.os.HandlerThread
import com.google.android.gms.internal.playcore_hsdp.zzg

class HandlerProvider private constructor(val value: Any) : zzg {
    constructor(spec: ThreadSpec) : this(spec as Any)

    constructor(name: String) : this(name as Any)

    override fun zza(): Any {
        val thread = HandlerThread(value as String, 10)
        thread.start()
        return Handler(thread.looper)
    }
}
