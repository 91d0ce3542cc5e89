/*
 * Builds a vertical LinearLayout that hosts an ad: the constructor inflates a themed layout into
 * itself, binds the title, label and ad-container views, styles them from the AdUx config, inserts
 * optional dividers and sets visibility from a theme attribute. All styling uses the
 * ContextThemeWrapper made in the constructor, and dp values go through a lazily created
 * DpPixelConverter shared by dpToPx, widthDp and createSpacerView. With gestureEnabled, touch
 * events go to a DefaultGestureHandler and a Compose debug overlay is added to the ad container.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import be.pellatix.advertising.banner.model.Padding
import com.zenrinia.immoweb.R
import kotlin.math.roundToInt
import util.DpPixelConverter
import util.DpPixelConverterImpl

import java.util.Objects

class AdContainerView(
    activity: Activity,
    val config: AdUx,
    val dimensions: DimensionProvider = AdContainerDelegate(),
    val gestureEnabled: Boolean = false
) : LinearLayout(
    activity, null, 0
), AdContainerHost, GestureSource {
    /**
     * Receives the gestures forwarded by dispatchGesture, onInterceptTouchEvent and onTouchEvent,
     * and supplies the observer returned by getGestureObserver.
     */
    val gestureDetector
            : GestureSource =
        DefaultGestureHandler(GestureState(0))

    /**
     * Resolved on first use through getDpPixelConverter, so no converter is touched until a dp
     * value is converted.
     */
    val dpConverterLazy: Lazy<DpPixelConverter> = lazy { DpPixelConverterImpl }
    val binding: AdContainerBinding
    /**
     * titleTextView holds the view under adContainerTitleTextView and stateLabelTextView the one
     * under adContainerLabelTextView; both are assigned in init.
     */
    val titleTextView: TextView
    val stateLabelTextView: TextView

    init {
        setId(R.id.adContainer)
        setContentDescription("Ad Container")
        setLayoutParams(LinearLayout.LayoutParams(-1, -2))
        setOrientation(1) // LinearLayout.VERTICAL
        setGravity(Gravity.CENTER_HORIZONTAL)
        val typedValue = TypedValue()
        // With resolveRefs true a theme reference is followed; the returned flag tells whether the
        // activity theme sets the attribute at all.
        val resolved = activity.getTheme().resolveAttribute(
            R.attr.adContainerTheme,
            typedValue,
            true
        )
        // Falls back to the container style resource when the activity theme does not set
        // adContainerTheme.
        val themeResId = if (resolved) typedValue.data
                        else R.style.Theme_Target_AdContainer
        val themedContext = ContextThemeWrapper(activity, themeResId)
        // Passing this as root attaches the inflated children directly to this layout, so the
        // findViewById calls below search them.
        LayoutInflater.from(themedContext).inflate(
            R.layout.view_loading_container,
            this
        )
        val stateLabelTextViewId = R.id.adContainerLabelTextView
        val titleTextViewId = R.id.adContainerTitleTextView
        val adViewContainerId = R.id.adViewContainerLayout
        // Each lookup runs only if the previous one succeeded; titleTextViewRaw holds the view
        // under the label id and view2 the title view.
        val view = findViewById<View>(stateLabelTextViewId)
        val titleTextViewRaw = view as TextView?
        val view2 = if (titleTextViewRaw != null)
            findViewById<View>(titleTextViewId) as TextView?
        else
            null
        val viewLayout = if (view2 == null) null
            else
                findViewById<View>(adViewContainerId) as ConstraintLayout?
        if (titleTextViewRaw == null || view2 == null || viewLayout == null) {
            // Reports the first missing id in lookup order: if the label view is absent, its
            // resource name is in the message even when the others are missing too.
            val missingId = if (titleTextViewRaw == null)
                stateLabelTextViewId
            else if (view2 == null)
                titleTextViewId
            else
                adViewContainerId
            throw NullPointerException(
                "Missing required view with ID: " + this.getResources().getResourceName(missingId)
            )
        }
        val titleTextView = view2
        this.binding = AdContainerBinding(
            this, titleTextViewRaw,
            view2, viewLayout
        )
        this.titleTextView = titleTextView
        this.stateLabelTextView = titleTextViewRaw
        setupAdContainer(themedContext)
        titleTextView.setText(
            themedContext.getText(
                R.string.loading_container_title
            )
        )
        titleTextView.setGravity(Gravity.CENTER)
        val adLabel = config.adLabel
        if (adLabel != null) {
            val marginUx = adLabel.padding ?: Padding()
            val foregroundColor = adLabel.fontColor
            val backgroundColor = adLabel.backgroundColor
            val fontFamily = adLabel.fontAndroid
            val fontSize = adLabel.fontSize
            // Colours and size are applied only when configured and resolvable, so an unset value
            // keeps what the inflated layout gave the view.
            var color = foregroundColor?.let { ThemeUtils.resolveColor(it, themedContext) }
            if (color != null) {
                titleTextView.setTextColor(color.toInt())
            }
            fontSize?.let { titleTextView.setTextSize(it) }
            FontLoader.requestFont(themedContext, fontFamily) { typeface: Typeface -> titleTextView.typeface = typeface }
            color = backgroundColor?.let { ThemeUtils.resolveColor(it, themedContext) }
            if (color != null) {
                titleTextView.setBackgroundColor(color.toInt())
            }
            // Fresh MATCH_PARENT/WRAP_CONTENT params with margins from dpToPx, where a null side
            // becomes 0; a left of 7.6 dp goes in as 8 dp.
            val layoutParams = LinearLayout.LayoutParams(-1, -2)
            layoutParams.setMargins(
                dpToPx(marginUx.left),
                dpToPx(marginUx.top),
                dpToPx(marginUx.right),
                dpToPx(marginUx.bottom)
            )
            titleTextView.setLayoutParams(layoutParams)
        }
        titleTextViewRaw.setText(
            themedContext.getText(
                R.string.loading_container_loading_label_text
            )
        )
        val adStateLabel = config.statusLabel
        if (adStateLabel != null) {
            val foregroundColor2 = adStateLabel.fontColor
            val fontFamily2 = adStateLabel.fontAndroid
            val fontSize2 = adStateLabel.fontSize

            // The resolved colour is applied only when non-null, while the font size is set
            // unconditionally.
            val color2 = ThemeUtils.resolveColor(foregroundColor2, themedContext)
            if (color2 != null) {
                titleTextViewRaw.setTextColor(color2.toInt())
            }
            titleTextViewRaw.setTextSize(fontSize2)
            FontLoader.requestFont(themedContext, fontFamily2) { typeface: Typeface -> titleTextViewRaw.typeface = typeface }
        }
        val adTopDivider = config.dividerTop
        if (adTopDivider != null) {
            this@AdContainerView.addView(
                AdContainerView.createSpacerView(
                    themedContext, this,
                    adTopDivider,
                ), 0
            )
        }
        val adMiddleDivider = config.dividerMiddle
        if (adMiddleDivider != null) {
            // Inserting at the container layout's current index puts this divider directly above
            // it and shifts the layout down by one.
            this@AdContainerView.addView(
                AdContainerView.createSpacerView(
                    themedContext, this,
                    adMiddleDivider,
                ), indexOfChild(viewLayout)
            )
        }
        val adBottomDivider = config.dividerBottom
        if (adBottomDivider != null) {
            // indexOfChild is read after the earlier insertions, so +1 lands right after the
            // container layout.
            addView(
                AdContainerView.createSpacerView(
                    themedContext, this,
                    adBottomDivider,
                ), indexOfChild(viewLayout) + 1
            )
        }
        val theme = themedContext.getTheme()
        val attrRes = R.attr.adContainerVisibility
        val typedValue2 = TypedValue()
        // The result of resolveAttribute is ignored; if the attribute is unset, data stays 0,
        // which is View.VISIBLE.
        theme.resolveAttribute(attrRes, typedValue2, true)
        setVisibility(typedValue2.data)
        if (gestureEnabled) {
            this@AdContainerView.addDebugView()
        }
    }

    private fun getDpPixelConverter(): DpPixelConverter {
        return this.dpConverterLazy.value
    }

    private fun setupAdContainer(themedContext: Context) {
        val colorMarker = config.adContainer.backgroundColor
        if (colorMarker != null) {
            val color = ThemeUtils.resolveColor(colorMarker, themedContext)
            if (color != null) {
                setBackgroundColor(color.toInt())
            }
        }
    }

    override fun dispatchGesture(event: MotionEvent): Boolean {
        return this.gestureDetector.dispatchGesture(event)
    }

    /**
     * Returns early when a view with the debug id is already in the container, so repeated calls
     * add only one overlay.
     */
    fun addDebugView() {
        val constraintLayout = this.binding.adViewContainer
        if (constraintLayout.findViewById<View?>(R.id.adContainerDebugView) != null) {
            return
        }
        val composeView = ComposeView(
            Objects.requireNonNull(
                constraintLayout.getContext()
            )
        )
        composeView.setId(R.id.adContainerDebugView)
        composeView.setContent { DebugOverlayContent(this) }
        constraintLayout.addView(composeView)
    }

    /**
     * Rounds to the nearest whole dp before converting and treats null as 0; 2.5 rounds to 3,
     * which is then passed to toPx.
     */
    fun dpToPx(dpValue: Double?): Int {
        val converter = getDpPixelConverter()
        val context = getContext()
        val dp = if (dpValue != null) dpValue.roundToInt() else 0
        return converter.toPx(context, dp)
    }

    val ad: View?
        get() = findViewById(R.id.adContainerAd)

    /**
     * Converts the root's current pixel width, which is 0 before the first layout pass.
     */
    val widthDp: Int
        get() {
            val converter = getDpPixelConverter()
            val context = getContext()
            return converter.toDp(context, this.binding.root.getWidth())
        }


    override fun getGestureObserver(): GestureObserver {
        return this.gestureDetector.getGestureObserver()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // While gestures are enabled, the handler's return value decides whether this layout takes
        // the event from its children.
        return if (this.gestureEnabled) this.gestureDetector.dispatchGesture(ev) else super.onInterceptTouchEvent(
            ev
        )
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning true consumes the gesture, so the later events of the stream keep arriving
        // here whatever the handler returns.
        if (this.gestureEnabled) {
            this.gestureDetector.dispatchGesture(event)
            return true
        }
        return super.onTouchEvent(event)
    }

    class Holder

    companion object {
        val holder: Holder = Holder()


        /**
         * Builds a full-width divider whose colour, height and margins come from the DividerUx;
         * the caller chooses where to insert it.
         */
        fun createSpacerView(
            context: ContextThemeWrapper,
            adContainer: AdContainerView,
            divider: DividerUx,
        ): View {
            val view = View(context)
            val colorMarker = divider.strokeColor
            val marginUx = divider.padding

            val color = ThemeUtils.resolveColor(colorMarker, context)
            if (color != null) {
                view.setBackgroundColor(color.toInt())
            }

            // The converter is only fetched; the dp to px conversion is done inline below.
            val converter = adContainer.getDpPixelConverter()
            val heightDp = divider.strokeWeight
            // Truncating conversion with densityDpi/160: 1.5 dp at 320 dpi gives 3 px, and at 240
            // dpi 2.25 truncates to 2 px, while margins go through rounded dpToPx.
            val heightPx = (heightDp * context.getResources().getDisplayMetrics().densityDpi / 160.0).toInt()

            val layoutParams = LinearLayout.LayoutParams(-1, heightPx)
            layoutParams.setMargins(
                adContainer.dpToPx(marginUx.left),
                adContainer.dpToPx(marginUx.top),
                adContainer.dpToPx(marginUx.right),
                adContainer.dpToPx(marginUx.bottom)
            )
            view.setLayoutParams(layoutParams)
            return view
        }
    }
}
