/*
 * Turns a zzuf key message into a zzxt primitive. The key's parameters supply a curve, hash type
 * and point format through HybridParamConverter, and their zza part feeds an AeadDemHelper. The
 * key's own zzh and zzi values together with the curve build the ECPublicKey.
 */
package unnamed;

import com.google.android.gms.internal.pal.zzaef;
import com.google.android.gms.internal.pal.zzpq;
import com.google.android.gms.internal.pal.zztz;
import com.google.android.gms.internal.pal.zzuf;
import com.google.android.gms.internal.pal.zzui;
import com.google.android.gms.internal.pal.zzxt;
import com.google.android.gms.internal.pal.zzxx;

import java.security.GeneralSecurityException;
import java.security.interfaces.ECPublicKey;

public final class EcPublicKeyPrimitiveFactory extends zzpq {
    public EcPublicKeyPrimitiveFactory(Class cls) {
        super(cls);
    }

    @Override // com.google.android.gms.internal.pal.zzpq
    public final Object zza(zzaef message) throws GeneralSecurityException {
        // A message of any other type fails this cast with ClassCastException rather than
        // GeneralSecurityException.
        zzuf publicKey = (zzuf) message;
        zztz params = publicKey.zzc();
        zzui kemParams = params.zzf();
        ECPublicKey ecPublicKey = zzxx.zzi(HybridParamConverter.toCurveType(kemParams.zzg()), publicKey.zzh().zzt(), publicKey.zzi().zzt());
        AeadDemHelper demHelper = new AeadDemHelper(params.zza().zze());
        return new zzxt(ecPublicKey, kemParams.zze().zzt(), HybridParamConverter.toHashType(kemParams.zzh()), HybridParamConverter.toPointFormat(params.zzi()), demHelper);
    }
}
