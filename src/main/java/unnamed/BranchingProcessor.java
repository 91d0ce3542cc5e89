/*
 * A wo6 whose behaviour is chosen by kind. Kind 0 runs two wo6 actions in turn on the same input.
 * Any other kind adds second to a ListenerRegistry's listeners and returns a ListenerRegistration
 * for that entry.
 */
package unnamed;

public final class BranchingProcessor implements wo6 {

    public final int kind;
    public final Object first;
    public final Object second;

    public BranchingProcessor(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object k(Object scopeData) {
        switch (kind) {
            case 0: {
                wo6 firstAction = (wo6)first;
                wo6 secondAction = (wo6)second;
                // A null input throws NullPointerException before either action runs. A null first
                // action is skipped, but second must be non-null.
                scopeData.getClass();
                if (firstAction != null) {
                    firstAction.k(scopeData);
                }
                secondAction.k(scopeData);
                return Unit2.INSTANCE;
            }
            default: {
                Object entry = second;
                ListenerRegistry registry = (ListenerRegistry)first;
                ScopeData scope = (ScopeData)scopeData;
                (registry.listeners).add(entry);
                return new ListenerRegistration(registry, entry);
            }
        }
    }

}
