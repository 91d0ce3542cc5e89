/*
 * Runnable that defers one call to zabk.b with the stored int id, so that call can be posted to
 * run later.
 */
package unnamed;

import com.google.android.gms.common.api.internal.zabk;

public final class ApiClientCallbackTask implements Runnable {
    public final zabk client;
    public final int id;

    public ApiClientCallbackTask(zabk client, int id) {
        this.id = id;
        this.client = client;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.client.b(this.id);
    }
}
