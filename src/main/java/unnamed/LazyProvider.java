/*
 * Supplies a value selected by caseId. Case 0 always throws, and any other case returns a new
 * ChangeSetApplier over the object from Airship.c().
 */
package unnamed;

import com.urbanairship.Airship;
import com.urbanairship.actions.tags.RemoveTagsAction;

import java.util.Set;

public final class LazyProvider implements Supplier2 {
    public final int caseId;

    public LazyProvider(int i) {
        this.caseId = i;
    }

    @Override
    public final Object get() {
        switch (this.caseId) {
            case 0:
                // A get() call with caseId 0 never returns normally.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            default:
                Set<String> set = RemoveTagsAction.e;
                // Each call builds a new ChangeSetApplier, so no instance is shared between
                // callers.
                return new ChangeSetApplier(Airship.c());
        }
    }
}
