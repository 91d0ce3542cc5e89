/*
 * Factory whose zza method ignores all four arguments and always returns the single shared value
 * zzhnl.zza.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhfe;
import com.google.android.gms.internal.ads.zzhnh;
import com.google.android.gms.internal.ads.zzhni;
import com.google.android.gms.internal.ads.zzhnj;
import com.google.android.gms.internal.ads.zzhnl;

public final class DefaultDelegateFactory implements zzhnj{
    @Override
    public final zzhni zza(zzhfe input, zzhnh options, String str, String str2){
        return zzhnl.zza;
    }
}
