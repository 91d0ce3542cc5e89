/*
 * Action that passes the int captured at construction to zzk of each zzccn object it is given.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzccn;
import com.google.android.gms.internal.ads.zzfii;

public final class IntSetterAction implements zzfii {
  public final int value;

  public IntSetterAction(int value) {
    this.value = value;
  }

  @Override
  public final void zza(Object obj) {
    ((zzccn) obj).zzk(value);
  }
}
