/*
 * Wraps StyledText.contentEquals(CharSequence) as a two-argument function object, and
 * CONTENT_EQUALS is a shared instance of it.
 */
package unnamed

/**
 * Function reference to `contentEquals(CharSequence)` of [StyledText], comparing its text
 * with the given sequence.
 */
class ContentEqualsReference(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceBase(arity, owner, name, signature, flags), TwoArgFunction {

    /**
     * Compares the receiver's text with the sequence. A receiver that is not a StyledText, or a
     * null sequence, fails its cast.
     */
    override fun invoke(receiver: Any?, sequence: Any?): Any? {
        val styledText = receiver as StyledText
        return styledText.text.contentEquals(sequence as CharSequence)
    }

    companion object {

        @JvmField
        val CONTENT_EQUALS = ContentEqualsReference(
            2,
            StyledText::class.java,
            "contentEquals",
            "contentEquals(Ljava/lang/CharSequence;)Z",
            0
        )
    }
}
