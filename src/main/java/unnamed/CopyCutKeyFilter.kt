/*
 * Accepts a key event only when the key mapper resolves it to copy or cut.
 */
package unnamed

object CopyCutKeyFilter: Function1<KeyEventWrapper, Boolean> {

    override operator fun invoke(keyEventWrapper: KeyEventWrapper): Boolean {
        val action = KeyMapper.actionFor(keyEventWrapper.keyEvent)
        return action == KeyAction.COPY || action == KeyAction.CUT
    }
}
