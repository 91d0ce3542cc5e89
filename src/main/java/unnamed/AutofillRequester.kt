/*
 * Bridges a host view to the platform AutofillManager. The constructor marks the view as important
 * for autofill and fixes its AutofillId. After that, each AutofillEntry is reported either as
 * entered, with its rounded bounds, or as exited. The manager is looked up from the view's context
 * on first use and cached in autofillManager for later calls.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import android.view.autofill.AutofillId
import android.view.autofill.AutofillManager

class AutofillRequester constructor(
    val hostView: ViewAttachedTracker,
    val targetMethod: AutofillRegistry
) : AutofillHandler {
    var autofillManager: AutofillManager? = null
    val autofillId: AutofillId

    init {
        hostView.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES)
        val wrapper = ViewAccessor.autofillIdOf(hostView)
        val id = (if (wrapper == null) null else wrapper.value) as AutofillId?
        if (id != null) {
            autofillId = id
        } else {
            // Construction fails when the host view has no AutofillId, so every instance holds a
            // non-null id.
            throw ErrorFactory.illegalState("Required value was null.")
        }
    }

    override fun cancelAutofill(info: AutofillEntry) {
        var am = autofillManager
        val view2 = hostView
        if (am == null) {
            am = AutofillCompat.asAutofillManager(view2.context.getSystemService(AutofillManager::class.java))
            if (am == null) {
                StateCheck.fail("Could not locate AutofillManager from context")
                return
            }
            autofillManager = am
        }
        am.notifyViewExited(view2, info.id)
    }

    override fun requestAutofill(info: AutofillEntry) {
        // Bounds are required; without them the failure goes to StateCheck.fail and nothing is
        // sent to the manager.
        val pos = info.bounds ?: run {
            StateCheck.fail("requestAutofill called before onChildPositioned()")
            return
        }
        var am = autofillManager
        val view2 = hostView
        if (am == null) {
            am = AutofillCompat.asAutofillManager(view2.context.getSystemService(AutofillManager::class.java))
            if (am == null) {
                StateCheck.fail("Could not locate AutofillManager from context")
                return
            }
            autofillManager = am
        }
        // The float bounds are rounded to whole numbers for the Rect, so 10.4 and 20.5 become 10
        // and 21.
        val left = Math.round(pos.left)
        val top = Math.round(pos.top)
        val right = Math.round(pos.right)
        val bottom = Math.round(pos.bottom)
        am.notifyViewEntered(view2, info.id, Rect(left, top, right, bottom))
    }
}
