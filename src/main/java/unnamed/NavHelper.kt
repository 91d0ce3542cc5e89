/*
 * Finds the NavController for a fragment by searching its ancestors first, then its view, then the
 * decor view of its dialog. The companion also appends a ConfiguredElement to a modifier and holds
 * shared constants. The class itself supplies the value of zzahe.zzb, and its zza casts its
 * argument to zzdfd and calls zzg on it.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

import com.google.android.gms.internal.ads.zzdfd
import com.google.android.gms.internal.ads.zzdjm
import com.google.android.gms.internal.measurement.zzahe

public class NavHelper : ValueSupplier, zzdjm {

    public companion object {
        @JvmField
        public val EMPTY_SLOTS: Array<Slot> = emptyArray()

        @JvmField
        public val LOCK: Any = Any()

        @JvmField
        public val INSTANCE: NavHelper = NavHelper()

        @JvmField
        public val ALTERNATE_INSTANCE: NavHelper = NavHelper()

        /**
         * Walks up the fragment hierarchy looking for a [NavHostFragment], then falls back to the
         * fragment's view and finally to the window of its dialog.
         */
        @JvmStatic
        public fun findNavController(fragment: Fragment): NavController? {
            var current: Fragment? = fragment
            while (current != null) {
                if (current is NavHostFragment) {
                    return current.p()
                }
                // Before moving up, the parent fragment manager's A is also checked, so a
                // NavHostFragment held there is found even when it is not an ancestor.
                val primaryNavFragment = current.parentFragmentManager.A
                if (primaryNavFragment is NavHostFragment) {
                    return primaryNavFragment.p()
                }
                current = current.parentFragment
            }
            // Reached only when neither any ancestor nor any checked manager entry is a
            // NavHostFragment; the view lookup's result is returned directly.
            val view = fragment.view
            if (view != null) {
                return NavigationLookup.findNavController(view)
            }
            val dialogFragment = fragment as? DialogFragment
            val decorView = dialogFragment?.dialog?.window?.decorView
            if (decorView != null) {
                return NavigationLookup.findNavController(decorView)
            }
            // null is returned only if Checks.fail returns normally.
            Checks.fail("Fragment $fragment does not have a NavController set")
            return null
        }

        @JvmStatic
        public fun appendElement(modifier: Modifier, config: ElementConfig): Modifier =
            modifier.then(ConfiguredElement(config))
    }

    override fun get(): Any? = zzahe.zzb()

    override fun zza(o: Any?) {
        (o as zzdfd).zzg()
    }
}
