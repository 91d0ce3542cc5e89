/*
 * Chooses the enter animation for a navigation transition. If both the navigator's popState and
 * enabledFlag hold false, the fallback transformer is used; otherwise the primary transformer is
 * used. Both transformers receive the same transition scope, and their result is cast to
 * EnterAnimation.
 */
package unnamed;

import java.util.Iterator;

public final class ConditionalRouter implements Transformer {
    public final ScreenNavigator filterState;
    public final Transformer primaryFunction;
    public final Transformer fallbackFunction;

    /**
     * Its value is unboxed to Boolean at each transform, so it must hold a non-null Boolean.
     */
    public final MutableValueHolder enabledFlag;

    public ConditionalRouter(ScreenNavigator fs, Transformer fn1, Transformer fn2, MutableValueHolder ms) {
        this.filterState = fs;
        this.primaryFunction = fn1;
        this.fallbackFunction = fn2;
        this.enabledFlag = ms;
    }

    @Override
    public final Object transform(Object arg1) {
        // The scope's target state must be a BackStackEntry whose destination is a
        // ScreenDestination; any other type throws ClassCastException at these casts.
        StateTransition.Segment scope = (ContentTransitionScope) arg1;
        Destination key = ((BackStackEntry) scope.getTargetState()).destination;

        ScreenNavigator.ScreenDestination filter = (ScreenNavigator.ScreenDestination) key;

        // Example: popState false and enabledFlag false gives the fallback animation; if either
        // one is true, control falls through to the primary animation.
        if (!(Boolean) ((ObservableState) filterState.popState).getValue() && !(Boolean) enabledFlag.getValue()) {
            int defaultId = Destination.defaultId;
            Iterator it = Destination.Companion.hierarchy(filter).iterator();
            while (it.hasNext()) {
                Destination next = (Destination) it.next();
            }
            return (EnterAnimation) fallbackFunction.transform(scope);
        }

        int defaultId = Destination.defaultId;
        Iterator it2 = Destination.Companion.hierarchy(filter).iterator();
        while (it2.hasNext()) {
            Destination next2 = (Destination) it2.next();
        }
        return (EnterAnimation) primaryFunction.transform(scope);
    }
}
