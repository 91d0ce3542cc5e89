/*
 * Runnable for a container-load timeout on the holder's zzcv container.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzbg;
import com.google.android.gms.internal.gtm.zzcv;

import java.util.LinkedList;

public final class ContainerTimeoutTask implements Runnable {
    public final ContainerHolder containerHolder;

    public ContainerTimeoutTask(ContainerHolder containerHolder) {
        this.containerHolder = containerHolder;
    }

    @Override
    public final void run() {
        zzcv container = (zzcv) this.containerHolder.container;
        int i = container.k;
        LinkedList queue = container.l;
        // Only when k is 1 or 2 is k set to 4 and every queued Runnable in l passed to d's
        // execute, in queue order, until the queue is empty. Any other k leaves the container
        // untouched.
        if (i == 1 || i == 2) {
            container.k = 4;
            zzbg.zza("Container load timed out after 5000ms.");
            while (!queue.isEmpty()) {
                container.d.execute((Runnable) queue.remove());
            }
        }
    }
}
