/*
 * Serializes a Tink RSA SSA-PSS private key with the RsaSsaPssPrivateKey type URL and also defines
 * a modifier helper for scrollable layouts. The key's parameters are converted separately, while a
 * builder is filled from three of the key's parts. The built message is serialized and returned
 * with the type URL and parameters. decorate chains an axis element chosen by orientation, then a
 * ScrollableNodeElement.
 */
package unnamed

import com.google.android.gms.internal.ads.zzhfj
import com.google.android.gms.internal.ads.zzhfm
import com.google.android.gms.internal.ads.zzhma
import com.google.android.gms.internal.ads.zzhoc
import com.google.android.gms.internal.ads.zzhot
import com.google.android.gms.internal.ads.zzhow
import com.google.android.gms.internal.ads.zzhva
import com.google.android.gms.internal.ads.zzhvb
import com.google.android.gms.internal.ads.zzhyc
import com.google.android.gms.internal.ads.zziac
import com.google.android.gms.internal.ads.zziei
import java.security.GeneralSecurityException

/**
 * Turns an RSA SSA-PSS private key into its serialized form.
 */
class RsaPssKeyManager : zzhoc {

    @Throws(GeneralSecurityException::class)
    override fun zza(key: zzhfj): zzhow {
        // Any key that is not this private key type fails here with a ClassCastException.
        val privateKey = key as zzhyc
        zziac.a
        val parameters: zzhfm = zziac.a(privateKey.zze())
        val builder: zzhva = zzhvb.zze()
        builder.zza(zziac.c(privateKey))
        builder.zzb(privateKey.zzc())
        val keyBytes = zzhma.zza(privateKey.zzd())
        zziei.zza
        // The whole byte array is passed, from offset 0 to its full length.
        builder.zzc(zziei.zzt(keyBytes, 0, keyBytes.size))
        return zzhot.zza(
            "type.googleapis.com/google.crypto.tink.RsaSsaPssPrivateKey",
            parameters,
            (builder.zzbm() as zzhvb).zzaM(),
        )
    }

    companion object {
        @JvmField
        val instance = RsaPssKeyManager()
    }
}

/**
 * Adds an orientation-dependent modifier, then a [ScrollableNodeElement].
 */
internal fun Modifier2.decorate(
    fill: LoadPolicy?,
    orientation: LayoutOrientation?,
    settings: ScrollSettings,
    animationEnabled: Boolean,
    progress: FloatAnimationStep,
    userDrawingByte: InteractionTracker,
    animationDraws: OffsetClamper,
): Modifier2 {
    return then(
        if (orientation == LayoutOrientation.Vertical) {
            ModifierChains.attach(
                Modifier2.Companion,
                VerticalAxisElement.instance,
            )
        } else {
            ModifierChains.attach(
                Modifier2.Companion,
                HorizontalAxisElement.instance,
            )
        },
    ).then(
        ScrollableNodeElement(
            animationDraws,
            progress,
            userDrawingByte,
            orientation,
            settings,
            fill,
            animationEnabled,
            false,
        ),
    )
}
