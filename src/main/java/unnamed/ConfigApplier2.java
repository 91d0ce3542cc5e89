/*
 * Callback that takes each zzaz item it receives and passes it the config of the EventSource
 * captured at construction, through zzm.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzaz;
import com.google.android.gms.internal.ads.zzeb;

public final class ConfigApplier2 implements zzeb {
  public final EventSource source;

  public ConfigApplier2(EventSource source) {
    this.source = source;
  }

  @Override
  public final void zza(Object obj) {
    zzaz zzazVar = (zzaz) obj;
    int i = ProviderOwner.code;
    zzazVar.zzm(source.config);
  }
}
