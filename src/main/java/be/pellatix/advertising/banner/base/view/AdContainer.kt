package be.pellatix.advertising.banner.base.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleObserver
import databinding.AdContainerBinding
import res.R
import themes.getThemeValue

class AdContainer
internal constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr), LifecycleObserver {

    val binding: AdContainerBinding

    lateinit var titleTextView: TextView
    lateinit var stateLabelTextView: TextView

    // addAd always inserts at index 3, so any child count other than 4 yields null, e.g. after
    // reset has removed the ads.
    val ad: View? get() = if (childCount == 4) getChildAt(3) else null

    init {
        contentDescription = "Ad Container"

        // The layout is inflated with the themed context so its views resolve the ad container
        // attributes.
        val themeContext = wrapWithTheme(context)
        binding = AdContainerBinding.inflate(LayoutInflater.from(themeContext), this)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        id = R.id.adContainer

        titleTextView = binding.adContainerTitleTextView
        stateLabelTextView = binding.adContainerLabelTextView

        // The title and label views are assigned above, because showLoadingLabel and applyTitle
        // write to them.
        applyBackground(this, context, themeContext)
        applyPadding(this, themeContext)
        showLoadingLabel(this, context)
        applyVisibility(this, themeContext)
        applyTitle(this, themeContext)
    }

    companion object {
        /**
         * Creates an [AdContainer] using [context] as [Context].
         */
        fun create(context: Context): AdContainer {
            return AdContainer(context)
        }

        /**
         * Wraps [context] in a [ContextThemeWrapper] and applies the [adContainerTheme] theme to the
         * wrapped context
         */
        private fun wrapWithTheme(context: Context): Context {
            val typedValue = TypedValue()
            // When the host theme sets adContainerTheme, data holds that style id; otherwise the
            // built-in theme is used.
            val theme = if (context.theme.resolveAttribute(
                    R.attr.adContainerTheme,
                    typedValue,
                    true
                )
            ) {
                typedValue.data
            } else {
                R.style.Theme_Target_AdContainer
            }
            return ContextThemeWrapper(context, theme)
        }

        /**
         * Applies the ad container's background to [container] using the [adContainerBackground]
         * theme value of the provided [themeContext].
         *
         * If the theme attribute is a color, the color is applied using [View.setBackgroundColor]
         *
         * If the theme attribute is a reoirce, the resource is applied using [View.setBackground]
         */
        private fun applyBackground(container: AdContainer, context: Context, themeContext: Context) {
            val backgroundThemeAttribute =
                themeContext.theme.getThemeValue(R.attr.adContainerBackground)

            // Any color type is applied as a color; every other type is treated as a drawable
            // resource id held in data.
            if (backgroundThemeAttribute.type in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT) {
                container.setBackgroundColor(backgroundThemeAttribute.data)
            } else {
                container.background = ContextCompat.getDrawable(context, backgroundThemeAttribute.data)
            }
        }

        /**
         * Applies the inner padding of the ad container using the [adContainerPaddingHorizontal] and
         * [adContainerPaddingVertical] theme values
         */
        private fun applyPadding(container: AdContainer, context: Context) {
            val ampPaddingHorizontal = context.theme.getThemeValue(
                R.attr.adContainerPaddingHorizontal
            ).toPixelSize(context)

            val ampPaddingVertical = context.theme.getThemeValue(
                R.attr.adContainerPaddingVertical
            ).toPixelSize(context)

            container.setPadding(
                ampPaddingHorizontal,
                ampPaddingVertical,
                ampPaddingHorizontal,
                ampPaddingVertical,
            )
        }

        private fun applyVisibility(container: AdContainer, context: Context) {
            // The raw data is passed as the visibility, so the theme must store View.VISIBLE,
            // INVISIBLE or GONE.
            val visibility = context.theme.getThemeValue(R.attr.adContainerVisibility).data
            container.setVisibility(visibility)
        }

        private fun showLoadingLabel(container: AdContainer, context: Context) {
            container.stateLabelTextView.text = context.getText(R.string.loading_container_loading_label_text)
        }

        private fun applyTitle(container: AdContainer, context: Context) {
            container.titleTextView.text = context.getText(R.string.loading_container_title)
        }

        /**
         * Converts a theme attribute to actual pixels.
         *
         * If the theme attribute represents a dimension, it is converted to pixels using the
         * display metrics of the provided [context].
         *
         * If the theme attribute represents a resource, it is resolved to pixels
         *
         * @param context The context to use to resolve its display metrics for a dimension attribute
         *   or its resources for a resource attribute
         */
        private fun TypedValue.toPixelSize(context: Context): Int {
            // A resourceId of 0 means the dimension was given inline and data holds a packed
            // value; e.g. 16dp at density 2.0 gives 32 px.
            return if (resourceId == 0) {
                // This is a dimension (unit)
                TypedValue.complexToDimensionPixelSize(
                    data,
                    context.resources.displayMetrics
                )
            } else {
                // This is a resource
                context.resources.getDimensionPixelSize(resourceId)
            }
        }
    }

    fun addAd(ad: View) {
        ad.id = R.id.adContainerAd

        val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        layoutParams.topToTop = LayoutParams.PARENT_ID
        layoutParams.bottomToBottom = LayoutParams.PARENT_ID
        // The ad starts at the spacer and ends at the parent edge. constrainedWidth keeps its
        // width inside those constraints.
        layoutParams.startToStart = binding.adContainerSpacer.id
        layoutParams.endToEnd = LayoutParams.PARENT_ID
        layoutParams.constrainedWidth = true

        val viewIndex = 3
        addView(ad, viewIndex, layoutParams)
    }

    /**
     * Removes all ads and hides this container
     */
    fun reset() {
        // Only the ads go, from index 3 on; the inflated title, label and spacer stay for addAd.
        removeViews(3, childCount - 3)
        visibility = View.GONE
    }

    /**
     * Makes this container and its loaded ad visible
     */
    fun showAd() {
        ad?.visibility = View.VISIBLE
        visibility = View.VISIBLE

        // INVISIBLE rather than GONE keeps the label's space, so the layout does not shift.
        stateLabelTextView.visibility = View.INVISIBLE
    }

    /**
     * Makes this container visible showing an error label while hiding the loaded ad
     */
    fun showError() {
        ad?.visibility = View.INVISIBLE

        stateLabelTextView.visibility = View.VISIBLE
        stateLabelTextView.text = stateLabelTextView.context.getText(
            R.string.loading_container_error_label_text,
        )
    }
}
