/*
 * Builds a themed text view from optional text and appends it to a vertical layout. It computes
 * margins from the theme or from dimension resources, and marks the view as a heading for
 * accessibility.
 */
package unnamed

import android.os.Build
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.usercentrics.sdk.ui.components.UCTextView

object FirstLayerTextAdder {
    @JvmStatic
    fun addDescriptionView(
        linearLayout: LinearLayoutCompat,
        theme: TextTheme,
        text: FirstLayerTitle?,
        hasTitle: Boolean,
    ) {
        // A null text adds nothing to the layout.
        if (text == null) return
        val paddingHorizontal = linearLayout.resources.getDimensionPixelOffset(DimenIds.ucFirstLayerInnerPadding)
        val textView = UCTextView(linearLayout.context).apply {
            this.setText(text.text)
            l(theme)
        }
        val layoutParams = LinearLayoutCompat.LayoutParams(
            LinearLayoutCompat.LayoutParams.MATCH_PARENT,
            LinearLayoutCompat.LayoutParams.WRAP_CONTENT
        )
        // Theme margins are in dp and are converted to pixels; when the theme has no margins, both
        // sides fall back to the inner padding dimension.
        layoutParams.marginStart = theme.margins?.let { DisplayUtils.dpToPx(linearLayout.context, it.start).toInt() }
            ?: paddingHorizontal

        layoutParams.marginEnd = theme.margins?.let { DisplayUtils.dpToPx(linearLayout.context, it.end).toInt() }
            ?: paddingHorizontal

        // The top margin applies only when there is a title and the theme has margins; otherwise
        // it is 0.
        layoutParams.topMargin =
            if (hasTitle) theme.margins?.let { DisplayUtils.dpToPx(linearLayout.context, it.top).toInt() }
                ?: 0 else 0
        layoutParams.bottomMargin = linearLayout.resources.getDimensionPixelOffset(DimenIds.ucFirstLayerTitleBottomMargin)
        // accessibilityHeading exists only from API 28, so older versions just mark the view as
        // important for accessibility.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            textView.accessibilityHeading = true
        } else {
            textView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        }

        linearLayout.addView(textView, layoutParams)
    }
}
