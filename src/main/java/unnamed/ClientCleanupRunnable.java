/*
 * Runs c() on the client while holding the client's lock object i, so it never overlaps other
 * blocks synchronized on i.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzeu;

public final class ClientCleanupRunnable implements Runnable {
	public final zzeu client;


	public ClientCleanupRunnable(zzeu client) {
		super();
		this.client = client;
	}

	@Override
	public final void run() {
		zzeu target = this.client;
		synchronized (target.i) {
			target.c();
		}
	}
}
