/*
 * Java-built Compose content. It holds the fragment and the back stack, and on each invocation it
 * builds a new WhiteLabelContent with a new WhiteLabelNavigator and hands it to
 * WhiteLabelHost.scaffold.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.navigation3.runtime.NavBackStack;

import com.zenrinia.immoweb.whitelabel.WhiteLabelFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The white-label section's body: a scaffold around WhiteLabelContent on the fragment's back stack. */
public final class WhiteLabelContentLambda implements Function2<Object, Object, Object> {
    public final WhiteLabelFragment fragment;
    public final NavBackStack backStack;

    public WhiteLabelContentLambda(WhiteLabelFragment fragment, NavBackStack backStack) {
        this.fragment = fragment;
        this.backStack = backStack;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // A new navigator wraps the same back stack on every call, so the navigation state lives
        // in the back stack, not in the wrapper.
        WhiteLabelHost.scaffold(new WhiteLabelContent(fragment, new WhiteLabelNavigator(backStack)), (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
