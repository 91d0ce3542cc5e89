package unnamed

import android.text.SpannableString
import android.text.Spanned
import android.text.style.LocaleSpan
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

/**
 * The [ViewUtils] provides helper functions for useful operations at the view level.
 */
object ViewUtils {

    /**
     * Visits a [view] and all its descendants if it's a [ViewGroup].
     */
    fun visitViewTree(view: View) {
        // Recurses depth-first over children; the visit itself does nothing else.
        if (view is ViewGroup) {
            val parent = view
            val childCount = parent.childCount
            for (i in 0 until childCount) {
                val child = parent.getChildAt(i)
                visitViewTree(child)
            }
        }
    }

    /**
     * Sets [contentDescription], spanned with a [LocaleSpan] of the stored locale when there is one.
     */
    fun View.setLocalizedDescription(contentDescription: String?) {
        var newContentDescription: CharSequence? = contentDescription
        val localeSpan = LocaleHolder.locale

        // An empty or null description, or a missing locale, is set without a span.
        if (contentDescription?.isNotEmpty() == true && localeSpan != null) {
            val descriptionSpan = SpannableString(contentDescription).apply {
                setSpan(LocaleSpan(localeSpan), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            newContentDescription = descriptionSpan
        }
        this.contentDescription = newContentDescription
    }

    /**
     * The layout params are always new RecyclerView ones, replacing any existing params.
     */
    fun View.setMargins(sideMargin: Int, topAndBottomMargin: Int, lastItem: Boolean) {
        val params = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
        params.marginStart = sideMargin
        params.topMargin = topAndBottomMargin
        params.marginEnd = sideMargin
        // Only the last item gets a bottom margin, so items placed next to each other do not
        // double the spacing.
        params.bottomMargin = if (lastItem) topAndBottomMargin else 0
        layoutParams = params
    }
}
