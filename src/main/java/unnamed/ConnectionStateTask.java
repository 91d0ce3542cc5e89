/*
 * Handles a transport reported through a ConnectionManager.Listener. It first clears the manager's
 * pending task. If the manager already has a shutdown reason, the transport is shut down.
 * Otherwise, if the transport is still the pending one, it becomes the active transport, the state
 * moves to READY, and a gauge and a counter are recorded, both labelled with the manager's target.
 */
package unnamed;

public final class ConnectionStateTask implements Runnable {
    public final ConnectionManager.Listener callback;

    public ConnectionStateTask(ConnectionManager.Listener fVar) {
        this.callback = fVar;
    }

    @Override
    public final void run() {
        ConnectionManager.Listener fVar = this.callback;
        ConnectionManager manager = fVar.this$0;
        manager.pendingTask = null;
        // A shutdown reason means the transport is shut down with that same reason instead of
        // being used. The check first asserts that no transport was made active in the meantime.
        if (manager.shutdownReason != null) {
            Checks.checkStateMessage("Unexpected non-null activeTransport", manager.activeTransport == null);
            ConnectionManager.Listener fVar2 = this.callback;
            fVar2.transport.shutdown(fVar2.this$0.shutdownReason);
        } else if (manager.pendingTransport == fVar.transport) {
            manager.activeTransport = fVar.transport;
            ConnectionManager manager2 = this.callback.this$0;
            manager2.pendingTransport = null;
            manager2.addressCursor.attributes();
            this.callback.this$0.setState(ChannelState.READY);
            ConnectionManager manager3 = this.callback.this$0;
            ConnectionMetrics metrics = manager3.metrics;
            String str = manager3.target;
            String b = ConnectionManager.Listener.addressOf(manager3.addressCursor.attributes());
            io.grpc.a aVar = this.callback.this$0.addressCursor.attributes();
            io.grpc.a.b<String> hVar = io.grpc.d.e;
            String str2 = (String) aVar.a.get(hVar);
            // A missing string attribute is recorded as an empty string, so the null-element
            // checks below don't reject it.
            if (str2 == null) {
                str2 = "";
            }
            Object[] values = new Object[3];
            io.grpc.a attributes = this.callback.this$0.addressCursor.attributes();
            io.grpc.a.b<SecurityKind> securityKey = AttributeKeys.SECURITY;
            values[0] = ConnectionManager.Listener.formatSecurity((SecurityKind) attributes.a.get(securityKey));
            MetricRecorder recorder = metrics.recorder;
            GaugeInstrument gauge = ConnectionMetrics.readyInstrument;
            LabelList labels = LabelLists.single(str);
            Object[] pair = {b, str2};
            values[1] = b;
            values[2] = str2;
            // The gauge gets two extra labels (address and string attribute). The counter gets
            // three, with the security label first. Each label array is checked for null elements
            // before recording.
            ComposeUtils.checkNotNullElements(2, pair);
            recorder.record(gauge, labels, LabelLists.fromArray(2, pair));
            MetricRecorder recorder2 = metrics.recorder;
            CounterInstrument counter = ConnectionMetrics.connectionCounter;
            LabelList labels2 = LabelLists.single(str);
            ComposeUtils.checkNotNullElements(3, values);
            recorder2.addCount(counter, 1L, labels2, LabelLists.fromArray(3, values));
        }
    }
}
