/*
 * Bridges a semantics tree to the platform autofill service for one host view. onSemanticsChanged
 * turns semantics diffs into visibility and value notifications on callbacks, and onNodesChanged
 * turns focus moves into view-exited and view-entered events with bounds read from layoutTree.
 * onAutofillValues runs the matching node's semantics actions for values the platform fills in.
 * Semantics ids serve as the virtual autofill ids throughout.
 */
package unnamed

import android.graphics.Rect
import android.util.SparseArray
import android.view.View
import android.view.autofill.AutofillId
import android.view.autofill.AutofillValue

class AutofillDelegate(
    val callbacks: PlatformAutofillManager,
    val viewTree: SemanticsTree,
    val view: ViewAttachedTracker,
    val layoutTree: BoundsTracker,
    val tag: String,
) : AutofillController(), SemanticsListener, FocusListener {
    val bounds = Rect()
    /**
     * Read once at construction, after the view is marked important for autofill; construction
     * throws if the view has no id.
     */
    val autofillId: AutofillId

    /**
     * Semantics ids of nodes that currently carry the focused key, updated at the end of
     * onSemanticsChanged.
     */
    val pendingQueue = PendingIdSet(null)
    var autofillPending = false

    init {
        view.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_YES
        autofillId = (ViewAccessor.getAutofillId(view)?.value as AutofillId?)
            ?: error("Required value was null.")
    }

    /**
     * Diffs one node's old and new semantics key by key, so one change can send several
     * notifications; a null old or new info behaves as if every key were absent.
     */
    override fun onSemanticsChanged(node: ComposeTransaction, oldInfo: SemanticsInfo?) {
        val newInfo = node.semantics()
        val id = node.semanticsId

        val role1 = oldInfo?.config?.getOrNull(SemanticsKeys.contentDataType)
        val role2 = newInfo?.config?.getOrNull(SemanticsKeys.contentDataType)
        when (role2) {
            ColorSchemeSet.None -> {
                // An old value of null also differs from None, so a node first seen with content
                // type None is still reported removed.
                if (role1 != ColorSchemeSet.None) {
                    callbacks.notifyVisibilityChanged(view = view, id = id, added = false)
                }
            }
            else -> {
                if (role1 == ColorSchemeSet.None && role2 != ColorSchemeSet.None) {
                    callbacks.notifyVisibilityChanged(view = view, id = id, added = true)
                }

                val label1 = oldInfo?.config?.getOrNull(SemanticsKeys.editableText)?.text
                val label2 = newInfo?.config?.getOrNull(SemanticsKeys.editableText)?.text
                // This is a reference comparison, so an equal but new text instance counts as a
                // change. Text that appears or vanishes means added or removed, and only
                // Text-typed nodes send the new value.
                if (label1 !== label2) {
                    when {
                        label1 == null -> callbacks.notifyVisibilityChanged(view = view, id = id, added = true)
                        label2 == null -> callbacks.notifyVisibilityChanged(view = view, id = id, added = false)
                        role2 == ColorSchemeSet.Text ->
                            callbacks.notifyValueChanged(view = view, id = id, value = AutofillValues.forText(label2))
                    }
                }

                val toggle1 = oldInfo?.config?.getOrNull(SemanticsKeys.toggleableState)
                val toggle2 = newInfo?.config?.getOrNull(SemanticsKeys.toggleableState)
                if (toggle1 != toggle2) {
                    when {
                        toggle1 == null -> callbacks.notifyVisibilityChanged(view = view, id = id, added = true)
                        toggle2 == null -> callbacks.notifyVisibilityChanged(view = view, id = id, added = false)
                        role2 == ColorSchemeSet.Toggle -> {
                            // Only On and Off map to a boolean; any other state sends nothing.
                            val newValue = when (toggle2) {
                                ToggleState.On -> true
                                ToggleState.Off -> false
                                else -> null
                            }
                            newValue?.let {
                                callbacks.notifyValueChanged(view = view, id = id, value = AutofillValues.forToggle(newValue))
                            }
                        }
                    }
                }

                val progress1 = oldInfo?.config?.getOrNull(SemanticsKeys.fillableData)
                val progress2 = newInfo?.config?.getOrNull(SemanticsKeys.fillableData)
                // Data present on both sides is sent as its wrapped platform value, so progress2
                // must be a PlatformFillValue.
                if (progress1 != progress2) {
                    when {
                        progress1 == null -> callbacks.notifyVisibilityChanged(view = view, id = id, added = true)
                        progress2 == null -> callbacks.notifyVisibilityChanged(view = view, id = id, added = false)
                        else -> callbacks.notifyValueChanged(view = view, id = id, value = (progress2 as PlatformFillValue).value)
                    }
                }
            }
        }

        // Focus is the presence of the key, not its value; a change adds or removes the id in
        // pendingQueue.
        val focused1 = oldInfo?.config?.contains(SemanticsKeys.focused) ?: false
        val focused2 = newInfo?.config?.contains(SemanticsKeys.focused) ?: false
        if (focused1 != focused2) {
            if (focused2) pendingQueue.add(id) else pendingQueue.remove(id)
        }
    }

    /**
     * Values arrive keyed by semantics id, and ids with no node or no fragment are skipped. A node
     * with both setText and onFillData actions gets the value through both.
     */
    fun onAutofillValues(array: SparseArray<AutofillValue>) {
        val size = array.size()
        for (index in 0 until size) {
            val virtualId = array.keyAt(index)
            val value = array.get(virtualId)
            val info = viewTree.nodes.get(virtualId)?.fragment() ?: continue
            info.config.getOrNull(ActionKeys.setText)?.let { i ->
                i.action?.invoke(TextValue(value.textValue.toString()))
            }
            info.config.getOrNull(ActionKeys.onFillData)?.let { p ->
                p.action?.invoke(PlatformFillValue(value))
            }
        }
    }

    override fun onNodesChanged(previous: FocusNode?, current: FocusTarget?) {
        val v = view
        val manager = callbacks
        if (previous != null) NodeLookup.semanticsNodeOf(previous)?.let { node ->
            val info = node.semantics()
            if (info != null && AutofillSemantics.isAutofillable(info)) {
                manager.notifyViewExited(view = v, id = node.semanticsId)
            }
        }
        if (current != null) NodeLookup.semanticsNodeOf(current)?.let { node ->
            val info = node.semantics()
            if (info != null && AutofillSemantics.isAutofillable(info)) {
                val id = node.semanticsId
                val tree = layoutTree
                val target = tree.nodes.get(id)
                // Nodes missing from the layout tree or with status -4 send no enter event.
                if (target != null && target.status != -4) {
                    val boundsArray = tree.boundsArray
                    val b = tree.indexOf(target)
                    // Each node stores two packed longs: left/top, then right/bottom (high and low 32 bits).
                    val packed = boundsArray.values
                    val topLeft = packed[b]
                    val bottomRight = packed[b + 1]
                    // Example: topLeft = (10L shl 32) or 20 and bottomRight = (110L shl 32) or 70
                    // give Rect(10, 20, 110, 70).
                    val nativeB = Rect(
                        (topLeft shr 32).toInt(),
                        topLeft.toInt(),
                        (bottomRight shr 32).toInt(),
                        bottomRight.toInt(),
                    )
                    manager.notifyViewEntered(view = v, id = id, from = nativeB)
                }
            }
        }
    }
}
