/*
 * UiModifier element that stores a function producing a UiModifier, and passes 20 to BaseElement.
 */
package unnamed

class ComposedContentElement(
	val content: Function3<UiModifier, androidx.compose.runtime.a, Int, UiModifier>,
) : BaseElement(20), UiModifier.Element
