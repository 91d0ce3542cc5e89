/*
 * Composable wrapper that gives its content a lifecycle owner whose target state depends on a list
 * of states. The target is RESUMED if any entry passes a predicate built from the content,
 * otherwise CREATED. The list is read from stateList on every pass. The predicate is rebuilt only
 * when the content changed or v() returned the a_2.a marker. The chosen owner is provided to a
 * LifecycleContent wrapping the content through LocalProviders.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

public final class ResumedListContent implements TriFunction {
    public final ValueState stateList;

    public ResumedListContent(ValueState stateList) {
        this.stateList = stateList;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        ComposableContent content = (ComposableContent) o;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) o1;
        int changed = (Integer) o2;
        // When both bits of 6 are clear, 4 is set if J(content) returns true and 2 otherwise, so
        // the later 0xe test can read the result.
        if ((changed & 6) == 0) {
            changed |= composer.J(content) ? 4 : 2;
        }
        int i = 0;
        int one = 1;
        if (composer.q(changed & 1, (changed & 0x13) != 18)) {
            List states = (List) stateList.getValue();
            // contentChanged is 1 exactly when (changed & 0xe) equals 4.
            int contentChanged = (changed & 0xe) != 4 ? 0 : one;
            Object delta = composer.v();
            if (contentChanged != 0 || delta == androidx.compose.runtime.a.a_2.a) {
                delta = new ContentPredicate(content, 0);
                composer.r(delta);
            }
            Transformer2 filterPredicate = (Transformer2) delta;
            // RESUMED as soon as any entry matches the predicate, otherwise CREATED
            LifecycleModel.State targetState;
            resolved: {
                noneMatched: {
                    // Random-access lists are scanned by index and other lists by iterator. Both
                    // paths stop at the first entry for which the predicate returns true.
                    if (states instanceof RandomAccess) {
                        int size = states.size();
                        while (true) {
                            if (i >= size) {
                                break noneMatched;
                            }
                            if ((Boolean) filterPredicate.transform(states.get(i))) {
                                break;
                            }
                            i++;
                        }
                    } else {
                        // An empty list gives CREATED without creating an iterator, while a null
                        // list reaches iterator() and throws NullPointerException.
                        if (states != null && states.isEmpty()) {
                            break noneMatched;
                        }
                        Iterator iterator = states.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                break noneMatched;
                            }
                        } while (!(Boolean) filterPredicate.transform(iterator.next()));
                    }
                    // For example, states [a, b, c] where only b matches stop after two predicate
                    // calls and give RESUMED; no match gives CREATED.
                    targetState = LifecycleModel.State.RESUMED;
                    break resolved;
                }
                targetState = LifecycleModel.State.CREATED;
            }
            ComposeLifecycleOwner minActiveState = LifecycleOwners.rememberOwner(targetState, composer, 2);
            LocalProviders.provide(LifecycleLocals.owner.provides(minActiveState),
                    ComposableLambdas.remember(-1713684244, new LifecycleContent(content), composer), composer, 56);
        } else {
            composer.C();
        }
        return Unit2.INSTANCE;
    }
}
