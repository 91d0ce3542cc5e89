/*
 * Suspending step started from CoreTextFieldMeasurePolicy. It finds the rectangle for the
 * selection's offset in the current layout and passes it to resolver.a, using label as a two-state
 * machine. L builds a fresh copy through create and runs it from the start.
 */
package unnamed

@Suppress("UNCHECKED_CAST")
@xd4(c = "androidx.compose.foundation.text.CoreTextFieldKt\$CoreTextField\$8\$1\$1\$2\$measure\$1", f = "CoreTextField.kt", l = [653], m = "invokeSuspend", v = 1)
class CursorScrollCoroutine(
    val state: itf,
    val resolver: ev1,
    continuation: po3<in CursorScrollCoroutine>?
) : pef(2, continuation as po3<Any?>?), kp6 {
    @JvmField
    var label: Int = 0

    override fun L(scope: Any?, completion: Any?): Any? {
        return (create(scope as it3, completion as po3<*>) as CursorScrollCoroutine).invokeSuspend(htg.a)
    }

    override fun create(value: Any?, completion: po3<*>): po3<htg> {
        return CursorScrollCoroutine(state, resolver, completion as po3<in CursorScrollCoroutine>) as po3<htg>
    }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended: kt3 = kt3.COROUTINE_SUSPENDED
        // label 0 is the first run and 1 is a resumption after resolver.a suspended. Any other
        // value reports the message and returns null.
        val label: Int = this.label
        var layoutResult: vxf? = null
        if (label != 0) {
            if (label != 1) {
                val msg: String = "call to 'resume' before 'invoke' with coroutine"
                aw1.a(msg)
                return null
            }
            qgd.b(result)
        } else {
            qgd.b(result)
            val fieldState: itf = state
            val mapping: j6b = fieldState.b
            // The upper 32 bits of the packed selection are the offset; for example, (7 shl 32) or
            // 9 gives 7. That offset then goes through mapping.b.
            val selection: Long = fieldState.l().b
            val rangeConstant: Int = qyf.c
            val transformedOffset: Int = mapping.b((selection shr 32).toInt())
            val fieldPresenter: ug9? = fieldState.d
            if (fieldPresenter != null) {
                layoutResult = fieldPresenter.d()
            }
            // The !! throws NullPointerException when fieldState.d is null or its d() returns
            // null.
            val textLayout: uxf = layoutResult!!.a
            val cursorRect: i3d = textLayout.c(nxc.e(transformedOffset, 0, textLayout.a.a.b.length))
            // label is set before resolver.a is called, so a later resume enters the label 1
            // branch and finishes.
            this.label = 1
            if (resolver.a(cursorRect, this) === coroutineSuspended) {
                return coroutineSuspended
            }
        }
        return htg.a
    }
}
