package unnamed

/** An [Action] that does nothing. */
class EmptyCallback : Action {

    /**
     * Intentionally does nothing.
     */
    override fun perform() {}

}
