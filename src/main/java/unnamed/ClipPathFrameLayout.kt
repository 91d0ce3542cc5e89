/*
 * Frame layout that sizes itself from a ClipPathSpec and hands border-radius clipping to
 * ClipPathHelper. During measurement it reads the view held by measureHelper. When that view wraps
 * on a side, its children are measured and the largest margined size is passed to
 * resolveDimension. Then this layout measures itself with exact specs for both sides.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

internal class ClipPathFrameLayout(context: Context, spec: ClipPathSpec) : FrameLayout(context), ClipPathSupport {
    private val clipPath: ClipPathHelper = ClipPathHelper()
    private val measureHelper: ClipPathMeasureHelper = ClipPathMeasureHelper(this, spec)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val spec = measureHelper.spec
        // If the reference yields null, measurement stops before super.onMeasure runs, so no
        // measured size is set in this pass.
        val view = measureHelper.viewReference.get() ?: return
        var widthSpec = widthMeasureSpec
        var heightSpec = heightMeasureSpec
        val widthSize = View.MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = View.MeasureSpec.getSize(heightMeasureSpec)
        val wrapWidth = view.layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT
        val wrapHeight = view.layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT
        // Wrap-content sides start at 0 and grow to fit the largest child, while other sides take
        // the incoming spec size.
        var contentWidth = if (wrapWidth) 0 else widthSize
        var contentHeight = if (wrapHeight) 0 else heightSize
        if (wrapWidth || wrapHeight) {
            // Wrap-content sides take the size of the largest child, margins included.
            if (view is ViewGroup) {
                for (index in 0 until view.childCount) {
                    val child = view.getChildAt(index)
                    measureChild(child, widthMeasureSpec, heightMeasureSpec)
                    // The cast is unchecked, so each child must carry MarginLayoutParams or a
                    // ClassCastException is thrown.
                    val params = child.layoutParams as ViewGroup.MarginLayoutParams
                    if (wrapWidth) {
                        // For example, a child measured 100 wide with margins of 8 and 12
                        // contributes 120.
                        contentWidth = maxOf(contentWidth, child.measuredWidth + params.leftMargin + params.rightMargin)
                    }
                    if (wrapHeight) {
                        contentHeight = maxOf(contentHeight, child.measuredHeight + params.topMargin + params.bottomMargin)
                    }
                }
            }
            val width = measureHelper.resolveDimension(spec.width, spec.widthConstraint, widthSize, contentWidth)
            val height = measureHelper.resolveDimension(spec.height, spec.heightConstraint, heightSize, contentHeight)
            // Even a non-wrapping side is passed through resolveDimension here, using the parent
            // size as its content size.
            widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
            heightSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        }
        // When neither side wraps, the original specs reach super unchanged.
        super.onMeasure(widthSpec, heightSpec)
    }

    override fun setClipPathBorderRadius(radius: Float) = clipPath.setBorderRadius(this, radius)

    override fun setClipPathBorderRadius(radii: FloatArray) = clipPath.setBorderRadius(this, radii)
}
