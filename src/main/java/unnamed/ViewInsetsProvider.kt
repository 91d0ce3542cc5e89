package unnamed

/**
 * Composable lambda that reads the current window insets holder and wraps its insets with the side flags 48.
 */
class ViewInsetsProvider : (Any?, Any?) -> Any? {

    /**
     * The K and E pair keeps this read in its own group so slot positions stay stable.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as androidx.compose.runtime.a
        composer.K(-511854661)
        val insets = WindowInsetsHolder.current(composer).contentInsets
        // 48 is passed as the side flags selecting which edges of the insets apply.
        val result = SidedInsets(insets, 48)
        composer.E()
        return result
    }

    companion object {
        @JvmField
        val INSTANCE: ViewInsetsProvider = ViewInsetsProvider()
    }
}
