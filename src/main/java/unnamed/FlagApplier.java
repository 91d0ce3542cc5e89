/*
 * Callback that passes the boolean captured at construction to zzs of each zzaz item it receives.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzaz;
import com.google.android.gms.internal.ads.zzeb;

public final class FlagApplier implements zzeb {
  public final boolean flag;

  public FlagApplier(boolean flag) {
    this.flag = flag;
  }

  @Override
  public final void zza(Object item) {
    ((zzaz) item).zzs(flag);
  }
}
