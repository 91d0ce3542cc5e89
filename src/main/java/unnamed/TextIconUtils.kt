/*
 * Puts a spinner drawable into a TextView's text as an IconSpan on a placeholder space, before the
 * text, after it or alone. IconViewRegistry tracks which views have an active icon and which are
 * animated. Animated views get new text through TextAnimator, and other views get it directly.
 * setTextSafely always clears the icon first, so plain text replaces it. setIcon builds the
 * drawable from an IconV0 configured by the caller, records it and starts it.
 */
package unnamed

import android.text.Spannable
import android.text.SpannableString
import android.util.TypedValue
import android.widget.TextView

object TextIconUtils {
    /**
     * 设置文本安全
     * @param tv 文本视图
     * @param targetText 目标文本
     */
    fun setTextSafely(tv: TextView, targetText: String?) {
        // Clears any icon before the new text is set.
        IconViewRegistry.clearIcon(tv)
        // 已绑定文字动画的视图通过动画设置文本
        if (IconViewRegistry.animatedViews.containsKey(tv)) {
            // A null targetText is passed on as null, not as an empty span.
            TextAnimator.animateTextChange(tv, if (targetText != null) SpannableString(targetText) else null)
            return
        }
        tv.text = targetText
    }

    /**
     * 刷新文本
     * @param tv 刷新文本视图
     */
    fun refreshText(tv: TextView) {
        // Re-applies the current text as a plain String, which removes spans and so the icon.
        setTextSafely(tv, tv.text.toString())
    }

    /**
     * 使用默认配置设置图标
     * @param tv 文本视图
     */
    fun setIconDefault(tv: TextView) = setIcon(tv, DefaultIconConfig(tv, 0))

    /**
     * 使用指定的配置设置TextView的图标
     * @param tv 文本视图
     * @param block 图标配置块
     */
    fun setIcon(tv: TextView, block: IconV0.() -> Unit) {
        // 获取IconV0对象，执行配置
        val iconParams = IconV0().also { it.block() }
        tv.context.resources
        val iconColor = iconParams.iconColor
        // With no iconColor the array is empty and the ring keeps its own colors.
        val colors = if (iconColor != null) intArrayOf(iconColor) else IntArray(0)
        // 创建图标Drawable
        val iconTextDrawable = SpinnerDrawable(tv.context)
        iconTextDrawable.setStyle(1)
        val ring = iconTextDrawable.ring
        if (colors.size != 0) {
            ring.colors = colors.copyOf(colors.size)
            ring.setColorIndex(0)
            ring.setColorIndex(0)
            iconTextDrawable.invalidateSelf()
        }
        val iconRadius = iconParams.iconRadius
        // -1 means unset, so the drawable's default radius is kept.
        if (iconRadius != -1) {
            ring.centerRadius = iconRadius.toFloat()
            iconTextDrawable.invalidateSelf()
        }
        val iconBorderWidth = iconParams.iconBorderWidth
        if (iconBorderWidth != -1) {
            val strokeWidth = iconBorderWidth.toFloat()
            ring.strokeWidth = strokeWidth
            ring.paint.strokeWidth = strokeWidth
            iconTextDrawable.invalidateSelf()
        }
        // The sum is truncated before doubling: radius 8.5 and stroke 2 give 10.5, then 10, then a
        // 20 px square.
        val iconSize = (ring.centerRadius + ring.strokeWidth).toInt() * 2
        iconTextDrawable.setBounds(0, 0, iconSize, iconSize)
        tv.context.resources
        val text = iconParams.text
        // 获取图标在文本中的位置
        val iconIndex = iconParams.iconPosition
        // 移除已存在的图标
        val activeIcons = IconViewRegistry.activeIcons
        // Clears any earlier icon on this view so only one holder stays registered.
        if (activeIcons.containsKey(tv)) {
            IconViewRegistry.clearIcon(tv)
        }
        // 获取文本的转换方法
        val transformationMethod = tv.transformationMethod
        // 如果是AllCaps样式，则替换为保留Span的转换方法
        if (
            transformationMethod?.javaClass?.name == "android.text.method.AllCapsTransformationMethod" ||
            tv.transformationMethod is LegacyAllCapsTransformation
        ) {
            // The class is matched by name string, not by type.
            tv.transformationMethod = SpanAllCapsTransformation()
        }
        // 图标与文字的间距（10dp）
        val size = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            10f,
            tv.context.resources.displayMetrics
        ).toInt()
        // Animated state picks both the span's flag and how the text is applied below.
        val isAnimated = IconViewRegistry.animatedViews.containsKey(tv)
        val t = IconSpan(iconTextDrawable, isAnimated)
        // 创建SpannableString并设置图片样式
        val spannableString = when (iconIndex) {
            // 图标在文字之前
            LEFT_ICON -> {
                t.paddingEnd = size
                // The leading space is the placeholder the span covers, at 0..1. paddingEnd
                // separates the icon from the text.
                SpannableString(" ${text ?: ""}").apply {
                    setSpan(
                        t,
                        0,
                        1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }

            // 图标在文字之后
            1 -> {
                t.paddingStart = size
                // The span covers the trailing space. For "Hi" that gives "Hi " with the span at
                // 2..3.
                SpannableString("${text ?: ""} ").apply {
                    setSpan(t, length - 1, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }

            // 只显示图标
            ICON_ONLY -> {
                // Icon only: the text from iconParams is ignored.
                SpannableString(" ").apply {
                    setSpan(t, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            else -> {
                // Any other position fails and returns without changing the view's text.
                Checks.fail("Please set the correct gravity")
                return
            }
        }
        if (isAnimated) {
            TextAnimator.animateTextChange(tv, spannableString)
        } else {
            tv.text = spannableString
        }
        // The shared listener lets the registry react when the view attaches or detaches.
        tv.addOnAttachStateChangeListener(IconViewRegistry.attachListener)
        // 创建回调接口
        val callback = IconDrawableCallback(tv)
        // The stored holder is what clearIcon later finds for this view.
        activeIcons[tv] = IconHolder(iconTextDrawable, callback)
        // 设置回调接口
        iconTextDrawable.callback = callback
        // 开始动画
        iconTextDrawable.start()
        iconTextDrawable.start()
    }

    // 内部常量
    private const val LEFT_ICON = 0
    private const val ICON_ONLY = 2

}
