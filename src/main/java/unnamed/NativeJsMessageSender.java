/*
 * When invoked, forwards the received map under the name sendMessageToNativeJs through
 * bridge.b.zzf and ignores the sender argument.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbqh;
import com.google.android.gms.internal.ads.zzdsm;

import java.util.Map;

public final class NativeJsMessageSender implements zzbqh {
	public final zzdsm bridge;
	public NativeJsMessageSender(zzdsm bridge) {
		this.bridge = bridge;
	}

	@Override
	public final void zza(Object sender, Map map) {
		bridge.b.zzf("sendMessageToNativeJs", map);
	}
}
