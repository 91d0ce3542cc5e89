/*
 * Builds an outlined secure text field. It assembles the modifier chain, picks the text colour
 * from the enabled flag, wraps a label lambda and a FieldDecorator, then hands everything to
 * SecureTextFieldContent. Data flows one way from the parameters into that final call, and only
 * the semantics block is remembered across recompositions.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
fun ComposeContentLambda10(
    modifier: Modifier,
    content: (@Composable (LabelScope) -> Unit)?,
    colorsSource: LabelLayout,
    enabled: Boolean,
    typography: FieldColors,
    shapes: FieldState,
    focused: Boolean,
    supportingText: TextStyleSpec,
    trailingContent: (@Composable () -> Unit)?,
    interactionSource: FieldPadding,
    colors: InputFilter,
    sizes: InputOptions,
    extras: InputActions,
    maxLines: Int,
    mask: Char,
    keyboardState: FieldScrollState,
) {
    var prefixModifier: Modifier = Modifier
    // Top padding and the semantics block are added only when content exists and the layout isn't
    // Attached; otherwise the prefix stays an empty Modifier, so then() adds nothing.
    if (content != null && colorsSource !is LabelLayout.Attached) {
        prefixModifier = prefixModifier
            .semantics(true, remember { SemanticsBlock(1) })
            .padding(top = labelTopPadding())
    }
    val composedModifier = modifier.then(prefixModifier)
    val errorMessage = resourceString(R.string.default_error_message)
    // The caller's modifier and the prefix come first in the chain, ahead of the error semantics
    // and the 280 by 56 minimum size.
    val overridenModifier = composedModifier.withErrorSemantics(enabled, errorMessage).minSize(280.0f, 56.0f)
    // enabled true takes activeColor and false takes inactiveColor; the chosen value is then
    // wrapped as a solid fill.
    val textStyle = if (enabled) typography.activeColor else typography.inactiveColor
    val fill = SolidFill(textStyle)
    val label = composableLambda(-1406782897, FieldLabel(focused, enabled, supportingText, typography, keyboardState))
    val decorator = FieldDecorator(
        shapes,
        FieldVariant.Outlined,
        colorsSource,
        content,
        trailingContent,
        focused,
        enabled,
        supportingText,
        interactionSource,
        typography,
        label,
    )

    // The decorator and the content receive the same focused and supportingText values, so both
    // render the same state.
    SecureTextFieldContent(shapes, overridenModifier, focused, colors, sizes, extras, supportingText, fill, decorator, maxLines, mask)
}
