/*
 * Holds a layout node's lookahead measure result and placement position, with the position and the
 * size packed into Longs. applyMeasureResult stores the size through k0 and refreshes
 * cachedAlignmentLines, notifying the lookahead pass delegate when they change. i0 moves the
 * wrapper through updatePosition and then places its children. y0 throws until a result has been
 * applied, so placement must follow measurement.
 */
package unnamed

import java.util.LinkedHashMap

abstract class LookaheadNodeWrapper(val layoutNode: gza) : ou9(), e2a {
    var cachedAlignmentLines: LinkedHashMap<gu, Int>? = null

    var measureResult: k2a? = null

    var position: Long = 0L

    val alignmentLinesOwner: ru9 = ru9(this)

    val findLayoutInformation: lka<gu> = h4b.a()

    final override fun A0(): Long {
        return position
    }

    final override fun M1(): ez8 {
        return layoutNode.u
    }

    final override fun O0() {
        i0(position, 0.0f, null)
    }

    // Width in the high 32 bits, height in the low 32 bits
    fun measuredSize(): Long {
        // Example: width 100 and height 50 give (100 shl 32) or 50; masking the height keeps a
        // negative value from filling the high bits.
        return (a_5.toLong() shl 32) or (b_4.toLong() and 0xffffffffL)
    }

    open fun placeChildren() {
        y0().k()
    }

    /**
     * The node is invalidated only when t08.b returns false for the old and new position. Children
     * are then placed through p0 unless o is set.
     */
    fun updatePosition(newPosition: Long) {
        if (!t08.b(position, newPosition)) {
            position = newPosition
            val lookaheadPassDelegate = layoutNode.u.H.q
            lookaheadPassDelegate?.p0()
            ou9.J0(layoutNode)
        }
        if (!o) {
            p0(y0())
        }
    }

    /**
     * Sums the positions from this wrapper up the parent chain and stops at ancestor. ancestor
     * must be on that chain, or a null parent throws. With excludeFlagged, wrappers whose l is set
     * are left out.
     */
    fun positionIn(ancestor: LookaheadNodeWrapper, excludeFlagged: Boolean): Long {
        var current = this
        var offset = 0L
        while (current != ancestor) {
            if (!current.l || !excludeFlagged) {
                offset = t08.d(offset, current.position)
            }
            val parent = current.layoutNode.y!!
            current = parent.e1()!!
        }
        return offset
    }

    fun applyMeasureResult(result: k2a?) {
        if (result != null) {
            // Uses the same packing as measuredSize, with width in the high bits and height in the
            // low bits; a null result stores 0.
            k0((result.height.toLong() and 0xffffffffL) or (result.width.toLong() shl 32))
        } else {
            k0(0L)
        }
        if (measureResult != result && result != null) {
            val cached = cachedAlignmentLines
            // Alignment lines are copied again only when either side is non-empty and the two
            // differ; the lookahead pass delegate must exist at this point.
            if ((cached != null && cached.isNotEmpty() || result.h().isNotEmpty()) && result.h() != cachedAlignmentLines) {
                val lookaheadPassDelegate = layoutNode.u.H.q!!
                lookaheadPassDelegate.s.g()
                val lines = cachedAlignmentLines ?: LinkedHashMap<gu, Int>().also { cachedAlignmentLines = it }
                lines.clear()
                lines.putAll(result.h())
            }
        }
        measureResult = result
    }

    final override fun c(): Any? {
        return layoutNode.c()
    }

    final override fun c1(): tw8 {
        return alignmentLinesOwner
    }

    final override val density: Float
        get() = layoutNode.density

    final override val layoutDirection: ww8
        get() = layoutNode.u.A

    /**
     * The position is always updated; child placement is skipped when n is set.
     */
    final override fun i0(newPosition: Long, zIndex: Float, layerBlock: wo6<in iz6, htg>?) {
        updatePosition(newPosition)
        if (n) return
        placeChildren()
    }

    final override fun q0(): ou9? {
        return layoutNode.x?.e1()
    }

    final override fun s0(): Boolean {
        return true
    }

    final override fun s1(): Float {
        return layoutNode.s1()
    }

    final override fun v0(): Boolean {
        return measureResult != null
    }

    final override fun y0(): k2a {
        return measureResult
            ?: throw b7.b("LookaheadDelegate has not been measured yet when measureResult is requested.")
    }

    final override fun z0(): ou9? {
        return layoutNode.y?.e1()
    }
}
