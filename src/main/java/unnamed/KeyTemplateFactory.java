/*
 * Serves two shared instances that implement both zzdjm and zzhpb. One zza builds an object
 * through a zzhxz builder, and the other zza casts its argument to zzdlf and calls zzb on it.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdjm;
import com.google.android.gms.internal.ads.zzdlf;
import com.google.android.gms.internal.ads.zzhpb;
import com.google.android.gms.internal.ads.zzhvx;
import com.google.android.gms.internal.ads.zzhxi;
import com.google.android.gms.internal.ads.zzhxz;
import com.google.android.gms.internal.ads.zzhya;
import com.google.android.gms.internal.ads.zzhyb;
import com.google.android.gms.internal.ads.zzhyc;

import java.math.BigInteger;
import java.security.GeneralSecurityException;

public final class KeyTemplateFactory implements zzdjm, zzhpb {

  public static final KeyTemplateFactory INSTANCE = new KeyTemplateFactory();
  public static final KeyTemplateFactory OTHER_INSTANCE = new KeyTemplateFactory();

  @Override
  public final Object zza() throws GeneralSecurityException {
    zzhvx keyType = zzhxi.zza;
    BigInteger exponent = zzhyc.zza;
    zzhxz builder = new zzhxz(0);
    zzhya hashType = zzhya.zza;
    // The same zzhya.zza value goes to both zzd and zze, zzf gets 32 and zza gets 3072. zzg builds
    // the result and can throw GeneralSecurityException.
    builder.zzd(hashType);
    builder.zze(hashType);
    builder.zzf(32);
    builder.zza(3072);
    builder.zzb(zzhyc.zza);
    builder.zzc(zzhyb.zza);
    return builder.zzg();
  }

  @Override
  public final void zza(Object target) {
    zzdlf object = (zzdlf) target;
    object.zzb();
  }
}
