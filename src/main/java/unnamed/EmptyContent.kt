/*
 * Body with no content whose declared length is always zero.
 */
package unnamed

data object EmptyContent : OutgoingBody.NoBody() {
    override val contentLength: Long?
        get() = 0L
}
