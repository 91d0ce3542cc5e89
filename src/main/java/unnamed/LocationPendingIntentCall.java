/*
 * Serves two callback roles around one stored object. As a remote call it gives the client a
 * request built from that object as a PendingIntent, along with the task completion source. As a
 * result callback it acts on the result and on that object's d field, and it ignores failures.
 */
package unnamed;

import android.app.PendingIntent;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.ads.zzedd;
import com.google.android.gms.internal.ads.zzeem;
import com.google.android.gms.internal.ads.zzhcv;
import com.google.android.gms.internal.location.zzec;
import com.google.android.gms.internal.location.zzel;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class LocationPendingIntentCall implements RemoteCall, zzhcv {
	public final Object pendingIntent;

	public LocationPendingIntentCall(Object target) {
		super();
		this.pendingIntent = target;
	}

	@Override  // com.google.android.gms.common.api.internal.RemoteCall
	public void accept(Object client, Object source) {
		((zzec)client).zzF(zzel.zzb(((PendingIntent)this.pendingIntent)), ((TaskCompletionSource)source));
	}

	@Override
	public void zza(Throwable e) {
	}

	@Override
	public void zzb(Object result) {
		((zzedd)result).zze();
		((zzeem)this.pendingIntent).d.zzn();
	}
}
