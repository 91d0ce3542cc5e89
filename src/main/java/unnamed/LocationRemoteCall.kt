/*
 * Keeps one of two kinds of state in the shared holder field. One is a WorkTokenMap guarded by a
 * private lock object; the other is a location listener paired with its LocationRequest, which
 * also fills the lock field. The registration methods read the token map under synchronized(lock).
 * accept passes the listener and request to the location client, which completes the given task
 * source.
 */
package unnamed

import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.internal.location.zzcg
import com.google.android.gms.internal.location.zzec
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.tasks.TaskCompletionSource

class LocationRemoteCall : RemoteCall<Any?, Any?> {
    @JvmField
    val holder: Any

    @JvmField
    val lock: Any

    constructor(holder: WorkTokenMap) {
        this.holder = holder
        this.lock = Any()
    }

    constructor(holder: LocationListenerHolder, lock: LocationRequest) {
        this.holder = holder
        this.lock = lock
    }

    /**
     * Needs an instance built with the WorkTokenMap constructor; otherwise the cast throws
     * ClassCastException.
     */
    fun hasRegistration(id: WorkGenerationalId): Boolean {
        synchronized(lock) {
            return (holder as WorkTokenMap).tokens.containsKey(id)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun accept(client: Any?, result: Any?) {
        val source = result as TaskCompletionSource<Void>
        val locationClient = client as zzec
        val clientKey: Api.ClientKey<*> = zzcg.a
        locationClient.zzs(holder as LocationListenerHolder, lock as LocationRequest, source)
    }

    fun getRegistration(id: WorkGenerationalId): WorkToken {
        synchronized(lock) {
            return (holder as WorkTokenMap).tokenFor(id)
        }
    }

    fun removeRegistration(id: WorkGenerationalId): WorkToken? {
        synchronized(lock) {
            return (holder as WorkTokenMap).remove(id)
        }
    }
}
