/*
 * On a connection failure, clears the client's f and d fields while holding its lock object c,
 * then wakes every thread waiting on c; the ConnectionResult is ignored.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.internal.ads.zzbhn;

public final class ConnectionFailureListener implements BaseGmsClient.BaseOnConnectionFailedListener {
	public final zzbhn client;


	public ConnectionFailureListener(zzbhn client) {
		super();
		this.client = client;
	}

	@Override
	public final void onConnectionFailed(ConnectionResult result) {
		zzbhn target = this.client;
		synchronized (target.c) {
			target.f = null;
			if (target.d != null) {
				target.d = null;
			}

			target.c.notifyAll();
		}
	}
}
