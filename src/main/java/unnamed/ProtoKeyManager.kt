/*
 * Pairs two cast-and-delegate interface methods with a composable helper that keeps a boolean
 * state for a view model and replaces its effect when the view model key changes. That helper
 * reads two composer slots in a fixed order, state first, effect second, so both reads must happen
 * in the same order on every composition.
 */
package unnamed

import android.app.UiModeManager
import com.google.android.gms.internal.ads.zzeb
import com.google.android.gms.internal.ads.zzhes
import com.google.android.gms.internal.ads.zzhla
import com.google.android.gms.internal.ads.zzhne
import com.google.android.gms.internal.ads.zzhoj
import com.google.android.gms.internal.ads.zzqx
import java.security.GeneralSecurityException

class ProtoKeyManager : zzhoj, zzeb {

    companion object {
        @JvmField
        var uiModeManager: UiModeManager? = null
        @JvmField
        val signingInstance = ProtoKeyManager()
        @JvmField
        val verifyingInstance = ProtoKeyManager()

        @JvmStatic
        fun rememberThemeState(
            viewModel: PlayerActionsViewModel,
            composer: androidx.compose.runtime.a,
            changed: Int,
        ): MutableStateHolder {
            val empty = androidx.compose.runtime.a.a_2.a
            var theme = composer.v()
            // The sentinel marks a slot never filled, so the state starts false only on first
            // composition and is reused afterwards.
            if (theme === empty) {
                theme = androidx.compose.runtime.i.b(false)
                composer.r(theme)
            }
            val themeState = theme as MutableStateHolder

            // The key counts as changed when the caller says so or the composer detects it
            val keyChanged =
                ((changed and 0xe) xor 6) > 4 && composer.J(viewModel) || (changed and 6) == 4
            var effect = composer.v()
            if (keyChanged || effect === empty) {
                effect = ThemeStateEffect(viewModel, themeState, null)
                composer.r(effect)
            }
            // Keyed on the view model, with the effect given the same state object that is
            // returned.
            Effects.launchedEffect(effect as EffectBlock, composer, viewModel)

            return themeState
        }
    }

    @Throws(GeneralSecurityException::class)
    override fun zza(zzhes: zzhes): Any {
        // Any argument that is not a zzhne fails with a ClassCastException.
        return zzhla.zzb(zzhes as zzhne);
    }

    override fun zza(p0: Any?) {
        (p0 as zzqx).zzb();
    }
}
