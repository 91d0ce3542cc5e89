/*
 * A Runnable that wraps one event in a fresh metric message and sends it through the transport
 * together with the callback.
 */
package unnamed;

public final class ProtoSender implements Runnable {
    public final MetricTransport sender;
    public final EventMessage event;
    public final AppState callback;

    public ProtoSender(MetricTransport protoSender, EventMessage event, AppState callback) {
        this.sender = protoSender;
        this.event = event;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MetricTransport protoSender = this.sender;
        MetricMessage.Builder builder = MetricMessage.newBuilder();
        // Called before builder.instance is written directly, so the event is set through the
        // builder's own copy step and that step is not bypassed.
        builder.copyOnWrite();
        builder.instance.setEvent(this.event);
        protoSender.send(builder, this.callback);
    }
}
