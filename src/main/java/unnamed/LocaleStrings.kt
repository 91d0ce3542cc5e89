/*
 * Companion helpers that create a Unit mutable state, look up strings in US English regardless of
 * the device locale, and build a ValueBinding with its flag set to false; zza does nothing.
 */
package unnamed

import android.content.Context
import android.content.res.Configuration
import androidx.annotation.StringRes
import androidx.compose.runtime.i
import com.google.android.gms.internal.ads.zzeb
import com.google.android.gms.internal.ads.zznt
import java.util.Locale

@Preserved
class LocaleStrings : zzeb<zznt> {
    companion object {
        @JvmStatic
        fun createState(): MutableState<Unit> {
            return i.a(Unit, StatePolicies.updatePolicy)
        }

        @JvmStatic
        fun getLocalizedString(context: Context, @StringRes resId: Int): String {
            // Copies the configuration so the context's own resources keep their locale; only the
            // derived context resolves strings with Locale.US.
            val config = Configuration(context.resources.configuration)
            config.setLocale(Locale.US)
            return context.createConfigurationContext(config).getString(resId)
        }

        @JvmStatic
        fun bind(source: ValueSource, target: ValueTarget): ValueBinding {
            return ValueBinding(source, target, false)
        }
    }

    /**
     * Accepts the value and discards it.
     */
    override fun zza(value: zznt?) {

    }
}
