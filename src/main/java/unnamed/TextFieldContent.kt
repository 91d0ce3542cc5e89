/*
 * Runs as a composable lambda that receives the composer and an int of changed flags. When the
 * body must run, it builds the modifier chain, picks the fill color from the error flag and wraps
 * DecorationContent in a DecorationBox. It then hands everything to basicField; otherwise the body
 * is skipped through the composer.
 */
package unnamed

/**
 * Composable body of a text field: applies the optional slot semantics, the error semantics and the
 * minimum size, then renders the field with its decoration box.
 */
class TextFieldContent(
    val modifier: UiModifier,
    val slot: ((FieldScope, androidx.compose.runtime.a, Int) -> Unit)?,
    val slotState: SlotState,
    val isError: Boolean,
    val colors: FieldColors,
    val value: FieldValue,
    val enabled: Boolean,
    val transform: VisualTransform,
    val interactions: InteractionTracker,
    val contentPadding: PaddingSpec,
    val style: TextStyleSpec,
    val keyboard: KeyboardSpec,
    val outline: OutlineSpec,
    val indicator: IndicatorSpec
) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as androidx.compose.runtime.a
        val changed = (p2 as Number).toInt()

        // The body runs only when composer.q accepts bit 0 of changed and whether its two low bits
        // differ from 2; otherwise only C() is called.
        if (composer.q(changed and 1, (changed and 3) != 2)) {
            val slot = this.slot
            var slotModifier: UiModifier = UiModifier

            // The slot semantics and top padding are added only when a slot exists and slotState
            // is not Suppressed, and each branch brackets its work with K and E under its own key.
            if (slot != null && slotState !is SlotState.Suppressed) {
                composer.K(-2_027_097_767)
                var remembered = composer.v()

                // A new SlotSemantics is created and stored through r only when v returns the
                // sentinel a.a.a; otherwise the instance returned by v is reused.
                if (remembered === androidx.compose.runtime.a.a.a) {
                    remembered = SlotSemantics()
                    composer.r(remembered)
                }

                @Suppress("UNCHECKED_CAST")
                val semanticsBlock = remembered as (Any?) -> Unit
                slotModifier = slotModifier
                    .semantics(true, semanticsBlock)
                    .padding(top = fieldTopPadding(composer))
                composer.E()
            } else {
                composer.K(-2_026_714_080)
                composer.E()
            }

            val combined = modifier.then(slotModifier)

            val errorMessage = loadString(
                composer,
                UiStrings.default_error_message
            )

            // The error semantics use the localized default message, and the size floor is passed
            // as 280 and 56.
            val sized = combined
                .withErrorSemantics(isError, errorMessage)
                .minSize(280.0f, 56.0f)

            val fillColor =
                if (isError) colors.errorFillColor
                else colors.fillColor

            val fill = SolidFill(
                fillColor
            )

            val decoration = rememberLambda(
                -98391231,
                DecorationContent(enabled, isError, interactions, colors, indicator),
                composer
            )

            // The original slot is passed even when slotState is Suppressed, so suppression
            // affects only the semantics modifier built above.
            val decorationBox = DecorationBox(
                value,
                transform,
                slotState,
                slot,
                null,
                enabled,
                isError,
                interactions,
                contentPadding,
                colors,
                decoration
            )

            basicField(
                value,
                sized,
                enabled,
                style,
                keyboard,
                transform,
                interactions,
                fill,
                decorationBox,
                outline,
                composer,
                0
            )
        } else {
            composer.C()
        }

        return Unit
    }
}
