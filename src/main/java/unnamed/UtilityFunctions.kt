/*
 * Groups a composable that connects a navigation handler to the current NavigationEventDispatcher
 * with small helpers on the UtilityFunctions companion. ProvideNavigationDispatcher keeps one
 * NavigationHandler per navBackStackEntries object. After each successful composition it runs a
 * HandlerUpdate built from the latest arguments, and it registers the handler through a
 * DisposableEffect. DrawerPanel calls it with fixed defaults. The other helpers cover one-step
 * statements, segment sentinel checks, text offset ranges, SQL errors and URL normalisation.
 */
package unnamed

import android.database.SQLException

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember

import com.google.android.gms.internal.ads.zzgvc
import com.google.android.gms.internal.ads.zzjj
import com.google.android.gms.internal.measurement.zzaif
import com.google.android.gms.measurement.internal.zzfy

@Composable
fun ProvideNavigationDispatcher(
    navBackStackEntries: ContentState2,
    canGoBack: Boolean,
    onStateSelected: Supplier2,
    onGoBack: Supplier2,
    requestReview: Boolean,
    createNewDepositAccount: Supplier2,
    openDepositAccount: Supplier2
) {
    // Throws IllegalStateException when no owner is provided, so this must be composed under a
    // LocalNavigationEventDispatcherOwner provider.
    val owner: NavigationOwner? = LocalNavigationEventDispatcherOwner.current
    if (owner == null) {
        error("No NavigationEventDispatcher was provided via LocalNavigationEventDispatcherOwner")
    }
    val navigationEventDispatcher: BackEventDispatcher = owner.navigationEventDispatcher

    // Keyed only on navBackStackEntries, so the handler and its initial NavigationInfo survive
    // recomposition and are rebuilt only for a different entries object.
    val handler = remember(navBackStackEntries) {
        NavigationHandler(
            (navBackStackEntries.infoState as ObservableState).value as NavigationInfo,
            StateChangeListener(navBackStackEntries, 1)
        )
    }

    // Keyed on every argument, so any changed argument produces a new HandlerUpdate for SideEffect
    // to run.
    val handlerUpdate = remember(
        handler, canGoBack, onStateSelected, onGoBack, requestReview,
        createNewDepositAccount, openDepositAccount, navBackStackEntries
    ) {
        HandlerUpdate(handler, canGoBack, onStateSelected, onGoBack, requestReview, createNewDepositAccount, openDepositAccount, navBackStackEntries)
    }
    SideEffect(handlerUpdate)

    val registration = remember(navBackStackEntries, handler, navigationEventDispatcher) {
        HandlerRegistration(navBackStackEntries, handler, navigationEventDispatcher)
    }
    DisposableEffect(navBackStackEntries, registration)
}

@ClassMarker
@Suppress("unused")
class UtilityFunctions(val switchId: Int): EventProvider, zzgvc {

    /**
     * Switch id 5 returns the result of zzaif.zzg(); every other id, including the 6 used by SIX,
     * returns a new zzjj.
     */
    override fun zza_4(): Any {
        when (switchId) {
            5 -> {
                val message = zzfy.a

                val builder: Any
                builder = zzaif.zzg()

                return builder
            }
        }
        return zzjj()
    }
    companion object {
        @JvmField
        val FIVE = UtilityFunctions(5)

        @JvmField
        val SIX = UtilityFunctions(6)

        @Composable
        fun DrawerPanel(
            navBackStackEntries: ContentState2,
            requestReview: Boolean,
            createNewDepositAccount: Supplier2,
            openDepositAccount: Supplier2
        ) {
            // Remembering the default callbacks keeps the same instances across recompositions, so
            // they never change the keys of the remembered HandlerUpdate. canGoBack is always
            // passed as false.
            ProvideNavigationDispatcher(
                navBackStackEntries,
                false,
                remember { StateSelectedDefault(1) },
                remember { GoBackDefault(1) },
                requestReview,
                createNewDepositAccount,
                openDepositAccount
            )
        }

        fun executeUpdate(
            event: EventDatabase,
            export: String
        ) {
            // use closes the prepared statement after the single step, also when step throws.
            event.prepare(export).use { it.step() }
        }

        /**
         * Throws IllegalStateException for the sentinel; any other value is cast, so a non-null
         * value of another type fails with ClassCastException.
         */
        fun asSegment(it: Any?): ChannelSegment? {
            return if (it === Sentinel.segment) {
                error("Does not contain segment")
            } else {
                it as ChannelSegment?
            }
        }

        /**
         * Compares by identity, so only the sentinel object itself matches.
         */
        fun isSentinel(i: Any?): Boolean = i === Sentinel.segment

        /**
         * Empty source text always yields rangeAt. Example: if offsets 2 and 3 both map to
         * position 5, offset 3 yields rangeAround(3). The bounds checks stop offset 0 from
         * comparing with -1 and the last offset from comparing past the end.
         */
        fun resolveOffsetMapping(transformedText: TextMapping, offset: Int): SelectionRange {
            val originalText = transformedText.source
            val intermediateText = transformedText.offsets
            if (originalText.value.text.isEmpty()) return transformedText.rangeAt(offset)
            val transformedPos = intermediateText.map(offset)

            // An offset that maps to the same position as a neighbour lies inside a replaced range.
            if ((offset != 0 && transformedPos == intermediateText.map(offset - 1)) ||
                (offset != originalText.value.text.length && transformedPos == intermediateText.map(offset + 1))) {
                return transformedText.rangeAround(offset)
            }

            return transformedText.rangeAt(offset)
        }

        /**
         * Always throws an android SQLException whose message joins the formatted code with
         * errMessage.
         */
        fun throwSqlError(code: Int, errMessage: String) {
            val message = "${ErrorCodes.format(code, "Error code: ")}, message: $errMessage"
            throw SQLException(message)
        }

        @JvmStatic
        fun normalizeUrl(register: String): String {
            val url = register.trim()
            if (url.isEmpty()) return url

            return if (url.contains("://"))
                url.replace("http://", "https://")
            else
                "https://$url"
        }
    }
}
