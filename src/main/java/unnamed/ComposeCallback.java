/*
 * Two unrelated two-argument callbacks share one class: kind picks which one runs on each invoke,
 * and target holds the object that branch casts and uses. Kind 0 treats the arguments as a
 * composer and a changed-flags integer and emits the screen's content. Any other kind treats them
 * as a key and a list and puts the list into the store's results. Both branches return the shared
 * unit result.
 */
package unnamed;

import java.util.List;

public final class ComposeCallback implements BinaryFunction {
    public final int kind;
    public final Object target;

    public ComposeCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        Object target = this.target;
        // Only 0 is matched, so every other kind falls to the store branch; the target passed to
        // the constructor must have the type its kind's branch casts to, or invoke throws
        // ClassCastException.
        switch (kind) {
            case 0:
                {
                    HostScreen screen = (HostScreen) target;
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) o;
                    int changed = (Integer) o1;
                    if (composer.q(changed & 1, (changed & 3) != 2)) {
                        RememberedState state = StateFactory.remember(null, composer, 3);
                        HostContainer.Content(screen.modifier, screen.options,
                                ComposableLambdas.remember(-662606506, new ScreenContent(state, screen), composer),
                                composer, 384, 0);
                    } else {
                        composer.C();
                    }
                    return UnitResult.INSTANCE;
                }
            default:
                {
                    ResultStore store = (ResultStore) target;
                    String key = (String) o;
                    List list = (List) o1;
                    store.results.put(key, list);
                    return UnitResult.INSTANCE;
                }
        }
    }
}
