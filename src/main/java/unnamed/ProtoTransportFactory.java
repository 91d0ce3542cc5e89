/*
 * Creates EncodedTransport instances bound to one destination and sink, but only for encodings in
 * the supported set given to the constructor.
 */
package unnamed;

import java.util.Set;

public final class ProtoTransportFactory implements MessageTransportFactory {
    public final Set<PayloadEncoding> supportedEncodings;
    public final TransportDestination transport;
    public final TransportSink transformer;

    public ProtoTransportFactory(Set supportedEncodings, TransportDestination transport, TransportSink transformer) {
        this.supportedEncodings = supportedEncodings;
        this.transport = transport;
        this.transformer = transformer;
    }

    @Override
    public final EncodedTransport getTransport(String name, PayloadEncoding encoding, PayloadTransformer transform) {
        if (this.supportedEncodings.contains(encoding)) {
            return new EncodedTransport<>(this.transport, name, encoding, transform, this.transformer);
        } else {
            LogUtil.logFormatted("%s is not supported byt this factory. Supported encodings are: %s.", encoding, this.supportedEncodings);
        return null;
            }
    }

    /**
     * Uses the name FIREBASE_INAPPMESSAGING and a newly built "proto" encoding. The set lookup
     * therefore depends on how PayloadEncoding compares separate instances.
     */
    @Override
    public final EncodedTransport getProtoTransport(ProtoPayloadTransformer transform) {
        return getTransport("FIREBASE_INAPPMESSAGING", new PayloadEncoding("proto"), transform);
    }
}
