/*
 * Composable callback holding four theme inputs. When composer.q accepts the changed flags, it
 * renders AppTheme's Theme with those inputs; otherwise it calls composer.C.
 */
package unnamed

class ContentLambda8(
    val enabled: Boolean,
    val colors: ScreenArgs,
    val typography: Typography,
    val content: ContentBlock
) : Function2<androidx.compose.runtime.a, Int, Unit> {


    override fun invoke(composer: androidx.compose.runtime.a, changed: Int) {
        if (composer.q(changed and 1, (changed and 3) != 2)) {
            AppTheme.instance.Theme(enabled, colors, typography, content, composer, 114822144)
        } else {
            composer.C()
        }
    }
}
