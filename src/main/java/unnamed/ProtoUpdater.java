/*
 * Starts a builder from the given Payload, adds item through addItem, and builds payload3. It
 * returns a StoreWrite of payload3 to the owner's store, chained by andThen to a PayloadCallback
 * for the owner, so both steps receive the same updated message.
 */
package unnamed;

public final class ProtoUpdater implements UnaryFunction {
    public final ResultOwner owner;
    public final PayloadItem item;

    public ProtoUpdater(ResultOwner resultOwner, PayloadItem payloadItem) {
        this.owner = resultOwner;
        this.item = payloadItem;
    }

    @Override
    public final Object apply(Object obj) {
        Payload payload = (Payload) obj;
        ResultOwner resultOwner = owner;
        com.google.protobuf.n.a builder = Payload.newBuilder(payload);
        builder.q();
        Payload payload2 = (Payload) builder.b;
        PayloadItem payloadItem = item;
        payload2.addItem(payloadItem);
        Payload payload3 = (Payload) builder.o();
        PayloadStore store = resultOwner.store;
        return new DeferredCompletable(new StoreWrite(store, payload3)).andThen(new PayloadCallback(resultOwner, payload3));
    }
}
