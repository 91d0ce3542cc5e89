/*
 * Composable lambda body that draws a toggle from the captured checked, enabled, colors,
 * typography and shape values, with null and zero floats for the remaining arguments.
 */
package unnamed

internal class ContentLambda7(private val switchChecked: Boolean, private val enabled: Boolean, private val colors: ScreenArgs,
                              private val typography: TypographySpec, private val shape: ShapeSpec) : Lambda2 {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as androidx.compose.runtime.a
        val changed = (p2 as Number).toInt()
        // The call gets bit 0 of changed and whether its low two bits differ from 2. When it
        // returns true the toggle is drawn, otherwise composer.C() is called instead.
        if (composer.q(changed and 1, (changed and 3) != 2)) {
            ToggleRenderer.create(
                switchChecked,
                enabled,
                colors,
                null,
                typography,
                shape,
                0f,
                0f,
                composer,
                100663296,
                200
            )
        } else {
            composer.C()
        }
        return Unit
    }
}
