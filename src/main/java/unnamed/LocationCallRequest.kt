/*
 * Singleton remote call that hands a task completion source to the location client, plus a helper
 * that wraps any number of requests in one group.
 */
package unnamed

import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.internal.location.zzcg
import com.google.android.gms.internal.location.zzec
import com.google.android.gms.location.zzab
import com.google.android.gms.tasks.TaskCompletionSource

public object LocationCallRequest : RemoteCall<zzec, TaskCompletionSource<Any?>> {

    @JvmStatic
    public fun ofRequests(vararg locationRequests: MeasurableItem): MeasurableItemGroup {
        // The group receives a list view backed by the vararg array.
        return MeasurableItemGroup(locationRequests.asList())
    }

    override fun accept(client: zzec, source: TaskCompletionSource<Any?>) {
        val clientKey: Api.ClientKey<*> = zzcg.a
        client.zzp(zzab.zza(), source)
    }
}
