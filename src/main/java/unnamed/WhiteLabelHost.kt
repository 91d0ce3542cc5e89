/*
 * Links the white-label screens between Java and Compose. WhiteLabelNavigator wraps the back
 * stack, and WhiteLabelHost shows it through WhiteLabelNavigation's host and wraps Java-built
 * content in a Material 3 Scaffold. PaddingModifiers gives Java callers dp padding as plain floats
 * plus a mask of sides left at their defaults.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey
import com.zenrinia.immoweb.activity.DeepLinksHandler

/** The white-label host's navigation state: its back stack of routes. */
class WhiteLabelNavigator(@JvmField val backStack: NavBackStack<NavKey>)

/** The white-label host's frame and its route display (WhiteLabelContent, WhiteLabelContentLambda). */
object WhiteLabelHost {

    /**
     * Shows the routes of [navigator]'s back stack; with [allowNestedNavigation] a route that a
     * page opens is pushed onto this stack, else it opens in a WhiteLabelActivity.
     */
    @JvmStatic
    @Composable
    fun render(modifier: Modifier, navigator: WhiteLabelNavigator, deeplinkHandler: DeepLinksHandler?, allowNestedNavigation: Boolean) {
        // Passes everything through unchanged; the back stack is the navigator's only state.
        WhiteLabelNavigation.WhiteLabelNavHost(modifier, navigator.backStack, deeplinkHandler, allowNestedNavigation)
    }

    /** A scaffold whose body is [content] (padding, composer, changed). */
    @JvmStatic
    @Composable
    fun scaffold(content: Function3<PaddingValues, Composer, Int, Any?>) {
        // content is a plain Function3 rather than a composable lambda, so the current composer
        // and 0 for changed are passed to it by hand, along with the scaffold's padding.
        Scaffold { padding -> content.invoke(padding, currentComposer, 0) }
    }
}

/** Padding in dp from Java callers. */
object PaddingModifiers {
    /** [defaults] is the Kotlin default-argument mask: a set bit leaves that side at 0. */
    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier {
        // Example: defaults 5 sets bits 1 and 4, so padding(m, 8f, 4f, 8f, 4f, 5) gives start 0,
        // top 4, end 0 and bottom 4 dp.
        fun side(bit: Int, value: Float) = if (defaults and bit != 0) 0.dp else value.dp
        return modifier.padding(side(1, start), side(2, top), side(4, end), side(8, bottom))
    }

    /** The top padding, in dp. */
    @JvmStatic
    fun top(padding: PaddingValues): Float = padding.calculateTopPadding().value
}
