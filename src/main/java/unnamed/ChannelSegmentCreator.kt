/*
 * Acts as a two-argument function reference to ChannelSegments.createSegment.
 */
package unnamed

object ChannelSegmentCreator : FunctionReference(
    2,
    ChannelSegments::class.java,
    "createSegment",
    "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;",
    1
), Function2<Any?, Any?, Any> {
    /**
     * The id is converted to a Long, and the new segment receives prev together with prev's g,
     * which must be non-null.
     */
    override fun invoke(id: Any?, prev: Any?): Any {
        val long = (id as Number).toLong()
        val segment = prev as ChannelSegment<Any?>
        val nullSegment = ChannelSegments.nullSegment
        return ChannelSegment(long, segment, segment.g!!, 0)
    }
}
