/*
 * The shared INSTANCE, built with code 11, serves wherever one stream should ignore every
 * callback.
 */
package unnamed

/** A [ResponseStream] whose callbacks do nothing. */
class NoOpStream(code: Int) : ResponseStream(code) {
    override fun reset() = Unit
    override fun handleEvent(code: Int, key: String, value: String) = Unit
    override fun release() = Unit

    companion object {
        @JvmField
        val INSTANCE = NoOpStream(11)
    }
}
