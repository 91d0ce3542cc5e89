/*
 * Transforms a SchemaDatabase by passing it, together with the stored PendingHandler, to the
 * owner's dispatcher, then returns UnitResult.INSTANCE. The getClass call rejects a null database
 * with NullPointerException before anything is dispatched.
 */
package unnamed;

public final class ResultHandler implements ValueTransformer {
    public final PendingHandler handler;
    public final HandlerOwner owner;

    public ResultHandler(HandlerOwner owner, PendingHandler handler) {
        this.owner = owner;
        this.handler = handler;
    }

    @Override
    public final Object transform(Object obj) {
        SchemaDatabase schemaDatabase = (SchemaDatabase) obj;
        schemaDatabase.getClass();
        this.owner.dispatcher.dispatch(schemaDatabase, this.handler);
        return UnitResult.INSTANCE;
    }
}
