/*
 * Wraps one target object for two ads interfaces. One zza reads a zzea through the zzemt target's
 * zzb field. The other zza hands the target, cast to zzt, to the zzdgg it receives.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzea;
import com.google.android.gms.ads.internal.client.zzt;
import com.google.android.gms.internal.ads.zzbxt;
import com.google.android.gms.internal.ads.zzcyj;
import com.google.android.gms.internal.ads.zzdgg;
import com.google.android.gms.internal.ads.zzdjm;
import com.google.android.gms.internal.ads.zzemt;

import java.util.ArrayList;

public final class AdSlotHolder implements zzdjm, zzcyj {
   public final Object target;

   /**
    * The no-argument form stores a new empty ArrayList as the target.
    */
   public AdSlotHolder() {
      this.target = new ArrayList<>();
   }

   @Override
   public zzea zza() {
      zzemt var3 = (zzemt)this.target;

      zzea var2;
      try {
         if (false) {
            throw (RemoteException)null;
         }
         var2 = ((zzbxt)var3.zzb).zzh();
      } catch (RemoteException var5) {
         AdErrorLogger.log(var5);
         var2 = null;
      }

      return var2;
   }

   public AdSlotHolder(Object var1) {
      this.target = var1;
   }

   @Override
   public void zza(Object var1) {
      ((zzdgg)var1).zzm((zzt)this.target);
   }
}
