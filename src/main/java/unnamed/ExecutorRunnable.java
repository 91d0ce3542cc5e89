/*
 * When run, submits a DeferredTask built from the owner to the executor returned by the owner's
 * a.zzb().
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfhk;

public final class ExecutorRunnable implements Runnable {
  public final zzfhk owner;

  public ExecutorRunnable(zzfhk owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    zzfhk zzfhk = this.owner;
    zzfhk.a.zzb().execute(new DeferredTask(zzfhk));
  }
}
