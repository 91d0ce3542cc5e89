/*
 * Holds the locals of a suspended routine between resumptions: object references including an
 * Appendable, five Long values, two flags, the last result and a label. Each resume records the
 * result, sets the label's sign bit and calls a32.e again with null, zero and false arguments plus
 * itself.
 */
package unnamed

@xd4(c = "io.ktor.utils.io.ByteReadChannelOperationsKt", f = "ByteReadChannelOperations.kt", l = [703, 794, 804, 816, 825], m = "internalReadLineTo", v = 1)
class InternalReadLineToContinuation(
  completion: po3<Any?>?,
) : qo3(completion) {
    var p1: o22? = null
    var p1b: Appendable? = null
    var p2f: ize? = null
    var p3cl: z3d? = null
    var p4o: a4d? = null
    var p2i = 0L
    var p3j = 0L
    var p4k = 0L
    var p5l = 0L
    var p6m: Long = 0
    var p5n = false
    var p6o = false
    var result_ize: Any? = null
    var label = 0

  override fun invokeSuspend(result: Any?): Any? {
        result_ize = result
        label = label or Int.MIN_VALUE
    return a32.e(
            null,
            null,
            0L,
            false,
            false,
            this,
        )
    }
}
