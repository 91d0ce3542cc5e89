/*
 * Three shared instances implement unrelated interfaces: supply returns zzags.zzO(), zza(Object)
 * calls zzi on a zzbh, and zza(zzhow) parses serialized RSA SSA PKCS1 private key parameters. The
 * parser checks the type URL and decodes the stored parameters. It then fills a builder with a
 * variant mapped from the parameters, a non-negative BigInteger from their byte field, an int
 * field, and a value converted from the key's own field.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzbh;
import com.google.android.gms.internal.ads.zzfii;
import com.google.android.gms.internal.ads.zzhfj;
import com.google.android.gms.internal.ads.zzhnz;
import com.google.android.gms.internal.ads.zzhod;
import com.google.android.gms.internal.ads.zzhot;
import com.google.android.gms.internal.ads.zzhow;
import com.google.android.gms.internal.ads.zzhut;
import com.google.android.gms.internal.ads.zzhxn;
import com.google.android.gms.internal.ads.zzhxo;
import com.google.android.gms.internal.ads.zzhxq;
import com.google.android.gms.internal.ads.zzhzt;
import com.google.android.gms.internal.ads.zziew;
import com.google.android.gms.internal.ads.zzige;
import com.google.android.gms.internal.measurement.zzags;
import com.google.android.gms.measurement.internal.zzfy;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.util.List;

public final class RsaSsaPkcs1ParametersParser implements ObjectSupplier, zzfii, zzhnz {

    @Override
    public Object supply() {
        List defaults = zzfy.a;
        return zzags.zzO();
    }

    @Override
    public void zza(Object activity) {
        ((zzbh) activity).zzi();
    }

    @Override
    public zzhfj zza(zzhow serialization) throws GeneralSecurityException {
        zzhot keyProto = (zzhot) serialization;

        zzhod keyManager = zzhzt.a;

        String typeUrl = keyProto.zzc().zza();

        // A different type URL is reported, and the method returns null instead of throwing.
        if (!typeUrl.equals("type.googleapis.com/google.crypto.tink.RsaSsaPkcs1PrivateKey")) {
            Logger2.report(
                    "Wrong type URL in call to"
                            + " RsaSsaPkcs1ProtoSerialization.parseParameters: "
                            .concat(String.valueOf(keyProto.zzc().zza())));

            return null;
        }

        zzhut parameters;
        try {
            // A zzige parse failure goes to SecurityExceptions.throwGeneralSecurity with a
            // message; if that call returns, null is returned.
            parameters = zzhut.zzd(keyProto.zzc().zzb(), zziew.zzb());

        } catch (zzige e) {
            SecurityExceptions.throwGeneralSecurity("Parsing RsaSsaPkcs1Parameters failed: ", e);

            return null;
        }

        zzhxn builder = zzhxq.zzb();

        zzhxo variant;

        // The stored enum value is mapped through the converter in zzhzt.g before it reaches the
        // builder.
        variant = (zzhxo) zzhzt.g.zzc(parameters.zza().zza());

        builder.zzd(variant);

        byte[] array = parameters.zzc().zzA();

        // Signum 1 reads the bytes as an unsigned big-endian magnitude, so a leading byte such as
        // 0x80 does not make the number negative.
        BigInteger bigInt = new BigInteger(1, array);

        builder.zzb(bigInt);

        builder.zza(parameters.zzb());

        // The last builder value comes from the serialization's own zzd field, not from the parsed
        // parameters.
        builder.zzc(zzhzt.b(keyProto.zzd()));

        return builder.zze();
    }

    /**
     * The class has no instance fields, so all three instances behave the same.
     */
    public static final RsaSsaPkcs1ParametersParser instance = new RsaSsaPkcs1ParametersParser();

    public static final RsaSsaPkcs1ParametersParser rawInstance = new RsaSsaPkcs1ParametersParser();

    public static final RsaSsaPkcs1ParametersParser legacyInstance = new RsaSsaPkcs1ParametersParser();
}
