/*
 * Drives the drag of one selection handle, the start when b is true and the end otherwise. a marks
 * the handle, takes the starting offset from the text layout and resets the drag totals. Each d
 * call adds its delta to q and moves the drag position and the selection. onStop and c clear the
 * handle and position.
 */
package unnamed

class htf(
    val a_5: itf,
    val b: Boolean
) : nof {

    override fun b(scale: Long, adjustment: u9e) {}

    override fun a() {
        a_5.q(if (b) l17.SelectionStart else l17.SelectionEnd)

        val offset = lae.a(a_5.j(b))
        a_5.d?.d()?.let { textLayoutResult ->
            val initialOffset = textLayoutResult.e(offset)
            a_5.o = initialOffset
            a_5.p(g6b(initialOffset))
            // Resets the running delta and t so that the first d call starts from the initial
            // offset.
            a_5.q = 0L
            a_5.t = -1

            a_5.d?.let { magnifierController ->
                magnifierController.q.value = true
            }
            a_5.u(false)
        }
    }

    override fun d(scale: Long) {
        val newOffset = g6b.g(a_5.q, scale)
        a_5.q = newOffset
        val dragPosition = g6b.g(a_5.o, newOffset)
        a_5.p(g6b(dragPosition))
        a_5.v(
            a_5.l(),
            a_5.g()!!.a,
            false,
            b,
            u9e.a.e,
            true,
            g27(9)
        )
        a_5.u(false)
    }

    override fun onStop() {
        a_5.q(null)

        a_5.p(null)
        a_5.u(true)
    }

    override fun onCancel() {
    }

    override fun c() {
        a_5.q(null)

        a_5.p(null)
        a_5.u(true)
    }
}
