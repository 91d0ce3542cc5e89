/*
 * Wraps one inner content layout and positions it from the unsafe flag and the current insets. It
 * also reports the page color to the callback. The insets listener attached at init updates the
 * shared insets, and the margin and padding methods read them. The class also builds a context for
 * the chosen content locale and sets the status bar color on older platform versions.
 */
package unnamed

import android.animation.LayoutTransition
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.LocaleList
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import java.util.Locale

class SystemBarsFrameLayout(
    private val appContext: Context,
    private val systemBars: ViewState,
    private val themedContext: io3,
    private val unsafe: Boolean,
    internal val bottomInset: Int,
    private val callback: LayoutCallbacks
) : FrameLayout(themedContext) {

    private val contentLayout: FrameLayout =
        FrameLayout(themedContext).apply {
            layoutTransition = LayoutTransition().apply {
                enableTransitionType(7)
            }
        }

    internal var presentation = PresentationMode.NONE
    private var contentLocale: String? = null
    internal var insets: iy7 = iy7.e
    internal var bottomOffset = 0

    init {
        addView(contentLayout)
        t7h.d.c(this, SystemBarsInsetsListener(this))
    }

    /**
     * Sets the margin to bottomOffset plus insets.d; for example, 16 plus 48 gives 96 pixels.
     * Nothing happens if the current params are not FrameLayout params. Assigning the params back
     * triggers a new layout.
     */
    fun updateBottomMargin() {
        (contentLayout.layoutParams as? LayoutParams)?.let {
            it.bottomMargin = bottomOffset + insets.d
            contentLayout.layoutParams = it
        }
    }

    fun applyStatusBarColor(statusBarColor: Int?) {
        if (statusBarColor == null) {
            return
        }

        // The window color is set only below API 35, and only when appContext is an Activity.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            (appContext as? Activity)?.window?.statusBarColor = statusBarColor
        }
    }

    /**
     * Returns themedContext unchanged when no locale is set. Otherwise it edits a copy of the
     * configuration, so the themed context's own resources keep their locale, and wraps the new
     * context with BaseTheme.
     */
    fun createLocalizedContext(): Context {
        val locale = contentLocale?.let {
            Locale.forLanguageTag(it)
        } ?: return themedContext

        val configuration = Configuration(themedContext.resources.configuration).apply {
            setLocales(LocaleList(locale))
        }
        val localizedContext = themedContext.createConfigurationContext(configuration)

        return io3(localizedContext, R.style.BaseTheme)
    }

    /**
     * Replacing the layout params clears any bottom margin from updateBottomMargin, so that method
     * must run again afterwards. A null color leaves the background as it is, but the callback
     * still gets white.
     */
    fun updateLayout(color: Int?) {
        color?.let { contentLayout.setBackgroundColor(it) }
        val pageColor = color ?: Color.WHITE

        if (unsafe) {
            tag = 0
            presentation = PresentationMode.NONE
            contentLayout.layoutParams = LayoutParams(
                MATCH_PARENT,
                MATCH_PARENT,
                Gravity.NO_GRAVITY
            )
        } else {
            // The safe-area branch pads the top and bottom with the insets and keeps the existing
            // left and right padding.
            tag = -1
            presentation = PresentationMode.FULL_SCREEN_SAFE_AREA
            contentLayout.layoutParams = LayoutParams(MATCH_PARENT, MATCH_PARENT)
            contentLayout.setPadding(
                contentLayout.paddingLeft,
                insets.b,
                contentLayout.paddingRight,
                insets.d
            )
        }

        callback.updateSystemBarColors(pageColor, pageColor)
    }

    /**
     * Only stores the tag for later createLocalizedContext calls and updates the analytics locale;
     * no context is rebuilt here.
     */
    fun setContentLocale(locale: String) {
        contentLocale = locale
        FirebaseAnalyticsProvider.currentLocale = Locale.forLanguageTag(locale)
    }

    /**
     * Only NONE and FULL_SCREEN_SAFE_AREA are assigned within this class.
     */
    enum class PresentationMode {
        NONE,
        BOTTOM_SHEET,
        FULL_SCREEN_SAFE_AREA,
        POPUP_BOTTOM
    }

    private companion object
}
