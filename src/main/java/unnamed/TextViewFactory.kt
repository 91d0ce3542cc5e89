/*
 * Builds the view for an ATextView element and resolves what it shows. createView makes an
 * AccessibleTextView that carries the factory's id. For a LABELS accessibility label, it passes
 * the scene clock's resolution of that label to setLabelFor. resolveState picks the text, icons
 * and appearance from the given view state and falls back to the element's own defaults.
 */
package unnamed

import android.content.Context
import android.view.View

/**
 * View factory for [ATextView] elements.
 */
internal class TextViewFactory(
    element: ElementModel,
    scene: Scene,
    parent: ParentNode,
) : ElementViewFactory(element, scene, parent) {

    override fun createView(context: Context, reference: ViewReference, id: ViewIdentifier): View =
        AccessibleTextView(context = context, viewFactory = this).apply {
            // Qualified with the outer class so the view gets the factory's id rather than reading
            // its own.
            this.id = this@TextViewFactory.id

            val a11yLabel = (element as ATextView).accessibilityLabel
            // With a null label or a label of another type, the view is returned without calling
            // setLabelFor.
            if (a11yLabel?.type == ATextView.Label.Type.LABELS) {
                val resolvedLabel = scene.clock.resolve(clockId = a11yLabel.labelKey, label = a11yLabel.value)
                setLabelFor(resolvedLabel)
            }
        }

    fun resolveState(context: Context, state: ViewState?): ResolvedState {
        val text: String
        val iconStart: ATextView.Icon?
        val iconEnd: ATextView.Icon?
        val textAppearance: TextAppearanceStyle

        if (state != null) {
            val listTexts: List<String>? = state.resolve(value = (element as ATextView).source?.texts, fallback = (element as ATextView).listDefault)
            val singleText: String? = state.resolve(value = (element as ATextView).source?.text, fallback = (element as ATextView).textFallback)
            // Text precedence is: the first list key that lookupString finds, then the lookup of
            // the single text key, then textItems from the state, then defaultText. For example,
            // with keys [a, b] where only b resolves, b's string is used; an empty or null list
            // moves on to the single key.
            text = listTexts?.firstNotNullOfOrNull { localTextKey ->
                StringResources.lookupString(context, localTextKey)
            } ?: run {
                if (singleText != null) {
                    StringResources.lookupString(context, singleText)
                } else {
                    null
                }
            } ?: run { state.resolve(value = (element as ATextView).source?.textItems, fallback = null) ?: (element as ATextView).defaultText }

            iconStart = state.resolve(value = (element as ATextView).source?.iconStart, fallback = (element as ATextView).iconStart)
            iconEnd = state.resolve(value = (element as ATextView).source?.iconEnd, fallback = (element as ATextView).iconEnd)
            textAppearance = state.resolve(value = (element as ATextView).source?.appearances, fallback = null) ?: (element as ATextView).appearance
        } else {
            text = (element as ATextView).defaultText
            iconStart = (element as ATextView).iconStart
            iconEnd = (element as ATextView).iconEnd
            textAppearance = (element as ATextView).appearance
        }

        return ResolvedState(
            text = text,
            iconStart = iconStart,
            iconEnd = iconEnd,
            textAppearance = textAppearance,
        )
    }

    data class ResolvedState(
        val text: String,
        val iconStart: ATextView.Icon?,
        val iconEnd: ATextView.Icon?,
        val textAppearance: TextAppearanceStyle,
    )
}
