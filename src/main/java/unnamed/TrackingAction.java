/*
 * Transformer that records the stored event name on the given ScriptScope entry builder with a
 * single EmptyOptions parameter and returns Unit; a null builder throws NullPointerException
 * first.
 */
package unnamed;

public final class TrackingAction implements Transformer2 {
    public final String eventName;

    public TrackingAction(String str) {
        this.eventName = str;
    }

    @Override
    public final Object transform(Object obj) {
        ScriptScope.Entry.Builder builder = (ScriptScope.Entry.Builder) obj;
        builder.getClass();
        builder.record(this.eventName, new TypeParameter2[]{EmptyOptions.INSTANCE});
        return Unit2.INSTANCE;
    }
}
