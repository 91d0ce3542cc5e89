/*
 * applyStatusBarInsets installs an insets listener that pads a view on the side its strategy
 * picks; TopStrategy is the one strategy here.
 */
package unnamed

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment

/** Which side of a view takes the status bar inset. */
sealed interface InsetStrategy

/** The top: the view is padded down by the status bar's height. */
object TopStrategy : InsetStrategy

/** Pads [view] by the status bar inset on the side [strategy] gives, keeping its own padding. */
fun applyStatusBarInsets(fragment: Fragment, view: View, strategy: () -> InsetStrategy) {
    // The original top padding is captured once, so each dispatch adds the inset to it instead of
    // stacking: paddingTop 8 with a 24 inset stays 32 on every pass.
    val top = view.paddingTop
    // strategy is called again on every dispatch, so the side it returns can change between
    // passes.
    ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
        when (strategy()) {
            TopStrategy -> v.setPadding(v.paddingLeft, top + insets.getInsets(WindowInsetsCompat.Type.statusBars()).top, v.paddingRight, v.paddingBottom)
        }
        insets
    }
}
