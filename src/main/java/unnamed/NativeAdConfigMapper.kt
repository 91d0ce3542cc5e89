/*
 * Collects unrelated helpers in one object. It maps a nullable NativeAdConfig into
 * NativeAdSettings and invokes a composable lambda directly with a given Composer. As a provider,
 * it hands out a new single-thread executor. It also serializes a zzhye private key into a
 * serialized key with the Tink RsaSsaPssPrivateKey type URL, and it implements format queries that
 * report no support.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import be.pellatix.advertising.banner.model.NativeAdConfig
import com.google.android.gms.internal.ads.zzanx
import com.google.android.gms.internal.ads.zzanz
import com.google.android.gms.internal.ads.zzhes
import com.google.android.gms.internal.ads.zzhfl
import com.google.android.gms.internal.ads.zzhfr
import com.google.android.gms.internal.ads.zzhma
import com.google.android.gms.internal.ads.zzhmz
import com.google.android.gms.internal.ads.zzhod
import com.google.android.gms.internal.ads.zzhos
import com.google.android.gms.internal.ads.zzhow
import com.google.android.gms.internal.ads.zzhvf
import com.google.android.gms.internal.ads.zzhye
import com.google.android.gms.internal.ads.zziac
import com.google.android.gms.internal.ads.zziei
import com.google.android.gms.internal.ads.zzv
import java.security.GeneralSecurityException
import java.util.concurrent.Executors

object NativeAdConfigMapper : InstanceProvider, zzanx, zzhmz {

    /**
     * A null config yields settings with every field null. The size is narrowed with toInt.
     */
    @JvmStatic
    fun mapConfig(config: NativeAdConfig?): NativeAdSettings =
        NativeAdSettings(
            config?.name,
            config?.format,
            config?.size?.toInt(),
            config?.template,
            config?.properties,
        )

    @JvmStatic
    fun invokeComposable(composer: Composer, composable: @Composable () -> Unit) {
        // The cast relies on the composable lambda also being a function of Composer and Int. It
        // is then called with the fixed integer 1.
        @Suppress("UNCHECKED_CAST")
        val realFn = composable as Function2<Composer, Int, Unit>
        realFn(composer, 1)
    }

    /**
     * Each call creates a new executor on ExecutorThreadFactory threads; shutting it down is left
     * to the caller.
     */
    override fun get(): Any {
        val service = Executors.newSingleThreadExecutor(ExecutorThreadFactory())
        Checks.checkNotNull(service)
        return service
    }

    @Throws(GeneralSecurityException::class)
    override fun zza(key: zzhes, access: zzhfr): zzhow {
        // A key of any other type fails here with a ClassCastException.
        val privateKey = key as zzhye
        val defaultVariant: zzhod = zziac.a
        val builder = zzhvf.zzk()
        builder.zza(0)
        // Six key components are each read with the access value, converted to bytes by zzhma.zza
        // and copied whole, from offset 0 to the full length, into the builder.
        builder.zzb(zziac.d(privateKey.zze()))
        val bs = zzhma.zza(privateKey.zzi().zzb(access))
        val empty: zziei = zziei.zza
        builder.zzc(zziei.zzt(bs, 0, bs.size))
        val bs1 = zzhma.zza(privateKey.zzf().zzb(access))
        builder.zzd(zziei.zzt(bs1, 0, bs1.size))
        val bs2 = zzhma.zza(privateKey.zzh().zzb(access))
        builder.zze(zziei.zzt(bs2, 0, bs2.size))
        val bs3 = zzhma.zza(privateKey.zzj().zzb(access))
        builder.zzf(zziei.zzt(bs3, 0, bs3.size))
        val bs4 = zzhma.zza(privateKey.zzk().zzb(access))
        builder.zzg(zziei.zzt(bs4, 0, bs4.size))
        val bs5 = zzhma.zza(privateKey.zzl().zzb(access))
        builder.zzh(zziei.zzt(bs5, 0, bs5.size))
        // The result combines the type URL, the built message's bytes, zzhfl.zzc, the parameters'
        // value mapped by zziac.a, and the key's zze().zzb() value.
        return zzhos.zza(
            "type.googleapis.com/google.crypto.tink.RsaSsaPssPrivateKey",
            (builder.zzbm() as zzhvf).zzaM(),
            zzhfl.zzc,
            zziac.a(privateKey.zzd().zze()),
            privateKey.zze().zzb(),
        )
    }

    override fun zzb(format: zzv): Int = 1

    override fun zzc(format: zzv): zzanz {
        // Every format is refused. zza below returns false and zzb returns 1 for any input.
        throw IllegalStateException("This SubtitleParser.Factory doesn't support any formats.")
    }

    override fun zza(format: zzv): Boolean = false
}
