/*
 * Lays out the content held in presenter.a and reports its size. c reuses the layout returned by
 * presenter.d() when its inputs still match; otherwise it builds a fresh nha from presenter.a. It
 * packs width and height into one Long and returns the measure result. When the result changes, c
 * publishes a new vxf into presenter.i_2, notifies onMeasured and may launch CursorScrollCoroutine
 * on scope. a returns one size from presenter.a after handing it the layout direction.
 */
package unnamed

class CoreTextFieldMeasurePolicy(
    val presenter: ug9,
    val state: itf,
    val expiring: pgh,
    val scope: it3,
    val onMeasured: wo6<in uxf, htg>,
    val value: qvf,
    val densityConverter: j6b,
    val densityConverter2: tq4,
    val resolver: ev1,
    val maxLines: Int
) : j2a {
    override fun a(
        measurable: y38,
        measurables: List<x38>,
        height: Int
    ): Int {
        val presenter: ug9 = this.presenter
        val layoutIntrinsics: iof = presenter.a
        val layoutDirection: ww8 = measurable.layoutDirection
        layoutIntrinsics.a(layoutDirection)
        val maxIntrinsicHeight: Float? = layoutIntrinsics.g?.b()
        // If presenter.a has no g after the a(layoutDirection) call, a passes the message to aw1.a
        // and returns 0 instead of a size.
        if (maxIntrinsicHeight == null) {
            val msg: String = "layoutIntrinsics must be called first"
            aw1.a(msg)
            return 0
        }
        val ceilToInt: Int = jof.a(maxIntrinsicHeight)
        return ceilToInt
    }

    override fun c(
        measureScope: l2a,
        measurables: List<e2a>,
        constraints: Long
    ): k2a? {
        val presenter: ug9 = this.presenter
        // The twe snapshot and its observer are read before presenter.d(). The finally block
        // passes them, together with previous, to twe.a.d even when presenter.d() throws, so the
        // twe.a.b call is matched on every path.
        val snapshot: twe? = twe.a.a()
        val observer = snapshot?.e()
        val previous: twe? = twe.a.b(snapshot)
        val curLayout: vxf? = try {
            presenter.d()
        } finally {
            twe.a.d(snapshot, previous, observer)
        }
        val textLayoutQuery: uxf? = curLayout?.a
        val contentEquals: iof = presenter.a
        val layoutDirection: ww8 = measureScope.layoutDirection
        val softWrap: Boolean = contentEquals.c
        var maxWidth: Int = Int.MAX_VALUE
        var result: uxf? = null
        if (textLayoutQuery != null) {
            val textLayout: nha = textLayoutQuery.b
            val input: txf = textLayoutQuery.a
            val text: dd0 = contentEquals.a
            val style: dzf = contentEquals.b
            val placeholders: List<dd0.c<hyb>> = contentEquals.f
            val merge: tq4 = contentEquals.d
            val fontFamilyResolver: gd6.a = contentEquals.e
            if (!textLayout.a.a()) {
                // Reuse needs equal text, style, placeholders, merge, direction and resolver, plus
                // d == Int.MAX_VALUE and f == 1, which are the values the fresh branch writes.
                // pg3.j must match. pg3.h and pg3.g must also match, but only when softWrap is on.
                val layoutConstraints: Long = input.j
                // Reuse the previous layout when its inputs and the relevant constraints are unchanged.
                if (input.a == text && input.b.d(style) && input.c == placeholders && input.d == Int.MAX_VALUE && input.e == softWrap && input.f == 1 && input.g == merge && input.h == layoutDirection && input.i == fontFamilyResolver && pg3.j(constraints) == pg3.j(layoutConstraints) && (!softWrap || (pg3.h(constraints) == pg3.h(layoutConstraints) && pg3.g(constraints) == pg3.g(layoutConstraints)))) {
                    // The old layout is kept, but the new constraints and the current style are
                    // stored, so the next comparison is made against this call.
                    val updatedInput: txf = txf(input.a, contentEquals.b, input.c, input.d, input.e, input.f, input.g, input.h, input.i, constraints)
                    val layoutWidth: Int = jof.a(textLayout.d)
                    val size: Long = sg3.d(constraints, (jof.a(textLayout.e).toLong() and 0xffffffffL) or (layoutWidth.toLong() shl 32))
                    result = uxf(updatedInput, textLayout, size)
                }
            }
        }
        // With no reusable layout, the width limit stays Int.MAX_VALUE unless softWrap is on and
        // pg3.d(constraints) holds; in that case pg3.h(constraints) is used.
        if (result == null) {
            contentEquals.a(layoutDirection)
            val minWidth: Int = pg3.j(constraints)
            if (softWrap && pg3.d(constraints)) {
                maxWidth = pg3.h(constraints)
            }
            // When minWidth already equals maxWidth, intrinsics are not read. Otherwise the
            // intrinsics' b() value goes through nxc.e with both bounds.
            if (minWidth != maxWidth) {
                val intrinsics: pha? = contentEquals.g
                if (intrinsics == null) {
                    val msg: String = "layoutIntrinsics must be called first"
                    aw1.a(msg)
                    return null
                }
                maxWidth = nxc.e(jof.a(intrinsics.b()), minWidth, maxWidth)
            }
            // Checked again because the check above runs only when the two widths differ.
            val textIntrinsics: pha? = contentEquals.g
            if (textIntrinsics == null) {
                val msg2: String = "layoutIntrinsics must be called first"
                aw1.a(msg2)
                return null
            }
            val constraints2: Long = pg3.a.b(0, maxWidth, 0, pg3.g(constraints))
            val textLayout2: nha = nha(textIntrinsics, constraints2, Int.MAX_VALUE, 1)
            // Width in the upper 32 bits, height in the lower 32 bits.
            val size: Long = sg3.d(constraints, (jof.a(textLayout2.d).toLong() shl 32) or (jof.a(textLayout2.e).toLong() and 0xffffffffL))
            val input2: txf = txf(contentEquals.a, contentEquals.b, contentEquals.f, Int.MAX_VALUE, contentEquals.c, 1, contentEquals.d, layoutDirection, contentEquals.e, constraints)
            result = uxf(input2, textLayout2, size)
        }
        // Unpacks the size: 0x0000007800000028 gives width 120 and height 40.
        val layoutSize: Long = result.c
        val width: Int = (layoutSize shr 32).toInt()
        val height: Int = (layoutSize and 0xffffffffL).toInt()
        val paragraph: nha = result.b
        paragraph.a.a()
        // Publishing, the scroll launch and notifications happen only when result is not equal to
        // the earlier query. The earlier coordinates are carried into the new vxf.
        if (textLayoutQuery != result) {
            val coordinates: tw8? = curLayout?.c
            val newLayout: vxf = vxf(result, coordinates)
            (presenter.i_2 as nxe<Any?>).value = newLayout
            presenter.p = false
            val fieldState: itf = state
            // The scroll coroutine starts only if every state check holds and the text changed.
            // With no earlier query the text test becomes null != text, which counts as changed.
            if (fieldState.i() && fieldState.h() && expiring.b() && qyf.d(((presenter.A as nxe<*>).value as qyf).a) && qyf.d(((presenter.B as nxe<*>).value as qyf).a) && presenter.b() && textLayoutQuery?.a?.a != result.a.a) {
                val resolver: ev1 = this.resolver
                val scrollCoroutine = CursorScrollCoroutine(fieldState, resolver, null)
                hx1.c(scope, null, null, scrollCoroutine, 3)
            }
            onMeasured.k(result)
            yr3.f(presenter, value, densityConverter)
        }
        // paragraph.b(0) is read only when maxLines is 1; otherwise m75 is built from 0.
        val lineBottom: Int = if (maxLines == 1) jof.a(paragraph.b(0)) else 0
        val construct: m75 = m75(densityConverter2.m1(lineBottom))
        (presenter.g as nxe<Any?>).value = construct
        val values = arrayOf(
            sqb(hu.a_5, Math.round(result.d)),
            sqb(hu.b_4, Math.round(result.e))
        )
        // Returns the packed width and height, plus two values rounded from result.d and result.e
        // under the keys hu.a_5 and hu.b_4.
        return measureScope.g0(width, height, my9.f(*values), tr3())
    }
}
