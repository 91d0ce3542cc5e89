/*
 * Base for view-backed widgets that pairs each widget with a freshly generated view id and a
 * resolved id derived from the content it wraps. Subclasses expose views whose buttons can be
 * checked through Checkable2.
 */
package unnamed

import android.view.View

abstract class AbstractViewWidget<out T : View, out I : ContentSourceWidget>(
    init: I,
    scene: AbstractContentView,
    parent: BaseContentWidget
) : ViewWidget<T, I, AbstractViewWidget.Checkable2>(init, scene, parent) {

    private val viewId = View.generateViewId()

    override fun getViewId() = viewId

    /**
     * KeyValueWidget resolves its label and ContentControlWidget resolves its key, both within the
     * message namespace via the scene clock. Any other widget gets a new generated id, which
     * differs from viewId.
     */
    protected val resolvedId: Int = run {
        val message = init.message
        val clock = scene.clock
        when (init) {
            is KeyValueWidget -> {
                clock.resolveId(message.namespace, init.label)
            }

            is ContentControlWidget -> {
                clock.resolveId(message.namespace, init.key)
            }

            else -> {
                View.generateViewId()
            }
        }
    }

    interface Checkable2 : ViewWidget.ButtonView {

        fun setChecked(checked: Boolean)
    }
}
