/*
 * Supplier that invokes the wrapped action once for each tracker entry beyond its visible items,
 * then returns Unit2.INSTANCE.
 */
package unnamed;

public final class RepeatingAction implements Supplier2 {
    public final EntryTracker source;
    public final Supplier2 action;

    public RepeatingAction(EntryTracker source, Supplier2 action) {
        this.source = source;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        EntryTracker source = this.source;
        // run the action once for every entry beyond the visible ones
        int excess = source.entries.size() - source.visible.items().size();
        // Example: 5 entries and 3 visible items run the action twice; a zero or negative excess
        // runs it no times.
        int i = 0;
        while(true){
            if(i < excess){
                action.invoke();
                i++;
            } else {
                return Unit2.INSTANCE;
            }
        }
    }
}
