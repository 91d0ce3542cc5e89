/*
 * Pairs static view-tree helpers with two callback implementations. findTagDepth walks the parent
 * chain counting depth. findViewTreeOwnerView takes the smaller depth found for the
 * lifecycle-owner and saved-state-owner tags and picks a view from it, stopping earlier at any
 * view carrying a compose view context. fillHintText copies a hint from the nearest HintProvider
 * ancestor into an EditorInfo. The instance methods implement a task continuation that returns
 * null and a parser for serialized XAesGcm parameters entries.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView
import com.google.android.gms.common.api.Api
import com.google.android.gms.internal.ads.zzhfj
import com.google.android.gms.internal.ads.zzhfm
import com.google.android.gms.internal.ads.zzhjg
import com.google.android.gms.internal.ads.zzhjh
import com.google.android.gms.internal.ads.zzhlk
import com.google.android.gms.internal.ads.zzhnz
import com.google.android.gms.internal.ads.zzhod
import com.google.android.gms.internal.ads.zzhot
import com.google.android.gms.internal.ads.zzhow
import com.google.android.gms.internal.ads.zzhvl
import com.google.android.gms.internal.ads.zziew
import com.google.android.gms.internal.ads.zzige
import com.google.android.gms.internal.location.zzcg
import com.google.android.gms.internal.pal.zzadc
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import java.lang.ref.WeakReference
import java.security.GeneralSecurityException
import kotlin.math.min

class ViewTreeHelper : Continuation<Any?, Any?>, zzhnz, zzadc {

    companion object {
        @JvmField
        val FLAG_HOLDER: BooleanHolder = BooleanHolder(false)

        /**
         * Two distinct shared instances with no instance fields, told apart only by identity.
         */
        @JvmField
        val FORWARDING_INSTANCE: ViewTreeHelper = ViewTreeHelper()

        @JvmField
        val PARSER_INSTANCE: ViewTreeHelper = ViewTreeHelper()

        /**
         * Walks up from [view] and returns the depth of the highest view whose [keyId] tag equals the
         * nearest one found, stopping at the first differing tag. Returns [Int.MAX_VALUE] if no view is tagged.
         */
        @JvmStatic
        fun findTagDepth(view: View, keyId: Int): Int {
            var depth = 0
            var result = Int.MAX_VALUE
            var firstTag: Any? = null
            var current: View? = view
            while (current != null) {
                val tag = current.getTag(keyId)
                if (tag != null) {
                    if (firstTag == null) {
                        firstTag = tag
                    } else if (tag != firstTag) {
                        // A differing tag ends the walk with the depth of the last matching view;
                        // tags none, A, A, B at depths 0 to 3 give 2.
                        return result
                    }
                    // Updated on every matching tag, so the walk keeps the farthest consistent
                    // match rather than the nearest.
                    result = depth
                }
                depth++
                current = ViewParents.parentOf(current) as? View
            }
            return result
        }

        /**
         * Walks up from [view] to the depth where the lifecycle and saved state owners are tagged,
         * stopping early at a view that carries a compose view context.
         */
        @JvmStatic
        fun findViewTreeOwnerView(view: View): View {
            // A detached view is returned as is, without walking.
            if (!view.isAttachedToWindow) {
                return view
            }
            // If neither tag is found, both depths are Int.MAX_VALUE, so the depth test never
            // matches and the loop runs to the top or to a compose-context view.
            val ownerDepth = min(
                findTagDepth(view, LifecycleRuntimeIds.view_tree_lifecycle_owner),
                findTagDepth(view, SavedStateIds.view_tree_saved_state_registry_owner)
            )
            var current: View? = view
            var previous: View = view
            var beforePrevious: View = previous
            var depth = 0
            while (current != null) {
                if (depth == ownerDepth) {
                    // previous is the child one level below the owner-depth view, or the start
                    // view at depth 0; it is returned when the owner view's parent is not a
                    // ViewGroup.
                    if (current.parent !is ViewGroup) {
                        return previous
                    }
                    return current
                }
                // Checked after the depth test, so at the owner depth the owner rule wins over a
                // compose context.
                if (getComposeViewContext(current) != null) {
                    return current
                }
                depth++
                val parent = ViewParents.parentOf(current)
                beforePrevious = previous
                previous = current
                current = parent as? View
            }
            // The chain ended before ownerDepth; for v0, v1, v2 with v2 topmost this returns v1,
            // and a start view with no view parent returns itself.
            return beforePrevious
        }

        @JvmStatic
        fun getComposeViewContext(view: View): ComposeViewContext? {
            // Null when the tag is missing, is not a WeakReference, or its referent has been
            // collected.
            val reference =
                view.getTag(ComposeUiIds.androidx_compose_ui_view_compose_view_context) as? WeakReference<*>
            return reference?.get() as ComposeViewContext?
        }

        /**
         * Fills in the hint text of [info] from the nearest [HintProvider] parent of [view],
         * unless a hint is already set.
         */
        @JvmStatic
        fun fillHintText(connection: InputConnection?, info: EditorInfo, view: TextView) {
            // Does nothing without a connection or when a hint is already set; with no
            // HintProvider ancestor the hint stays null.
            if (connection != null && info.hintText == null) {
                var parent: ViewParent? = view.parent
                // Stops at the first parent that isn't a View, such as the view hierarchy's root
                // parent.
                while (parent is View) {
                    if (parent is HintProvider) {
                        info.hintText = parent.getHint()
                        return
                    }
                    parent = parent.parent
                }
            }
        }
    }

    /**
     * Ignores the task's outcome and always returns null.
     */
    override fun then(task: Task<Any?>): Any? {
        val clientKey: Api.ClientKey<*> = zzcg.a
        return null
    }

    /**
     * Accepts only the XAesGcmKey type URL and parameters whose version field is 0. A wrong URL, a
     * parse failure of the value bytes or another version each signals an error message and
     * returns null.
     */
    @Throws(GeneralSecurityException::class)
    override fun zza(zzhow: zzhow): zzhfj? {
        val serialization = zzhow as zzhot
        val serializationRegistry: zzhod = zzhlk.a
        if (serialization.zzc().zza() == "type.googleapis.com/google.crypto.tink.XAesGcmKey") {
            val parseFrom = try {
                zzhvl.zzc(serialization.zzc().zzb(), zziew.zzb())
            } catch (e: zzige) {
                ErrorSignals.signalWithCause("Parsing XAesGcmParameters failed: ", e)
                return null
            }
            if (parseFrom.zza() == 0) {
                val outputPrefixType = serialization.zzd()
                return zzhjh.zzb(
                    when {
                        // Only two output prefix types are mapped; any other throws
                        // GeneralSecurityException instead of returning null.
                        outputPrefixType === zzhfm.zzb -> zzhjg.zza
                        outputPrefixType === zzhfm.zzd -> zzhjg.zzb
                        else -> throw GeneralSecurityException(
                            "Unable to parse OutputPrefixType: " + outputPrefixType.toString()
                        )
                    },
                    parseFrom.zzb().zza()
                )
            }
            ErrorMessages.signal("Only version 0 parameters are accepted")
            return null
        }
        FailureMessages.signal(
            "Wrong type URL in call to XAesGcmProtoSerialization.parseParameters: " + serialization.zzc().zza()
        )
        return null
    }
}
