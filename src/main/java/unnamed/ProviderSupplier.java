/*
 * Returns a shared object chosen by kind: 0 gives Airship.c() and any other kind gives
 * IoTaskDispatcher.INSTANCE. The nested DecoderSupplier resolves a type from its resolver's
 * settings and has the settings' factory create a decoder from that type, the input and the event
 * type.
 */
package unnamed;

import com.urbanairship.Airship;
import com.urbanairship.actions.FetchDeviceInfoAction;

import java.util.Set;

/**
 * A supplier that returns a shared instance selected by the kind.
 */
public final class ProviderSupplier implements Supplier2 {
    public final int kind;

    public ProviderSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Reading this static field makes sure FetchDeviceInfoAction is initialized before
                // Airship.c() runs; the value itself is discarded.
                Set<String> keys = FetchDeviceInfoAction.d_3;
                return Airship.c();
            }
            default: {
                // Reading DEFAULT likewise initializes TaskDispatchers first, and its value is
                // then discarded.
                TaskDispatcher dispatcher = TaskDispatchers.DEFAULT;
                return IoTaskDispatcher.INSTANCE;
            }
        }
    }

    public static final class DecoderSupplier implements Supplier2 {
        public final ServiceResolver resolver;
        public final DecoderInput input;
        public final EventSource eventSource;

        public DecoderSupplier(ServiceResolver resolver, DecoderInput input, EventSource eventSource) {
            this.resolver = resolver;
            this.input = input;
            this.eventSource = eventSource;
        }

        @Override
        public final Object get() {
            ServiceResolver serviceResolver = this.resolver;
            ServiceSettings serviceSettings = serviceResolver.settings;
            ClassifierReference resolveType = serviceResolver.resolveType(serviceSettings.typeName);
            // These getClass() calls act as null checks, throwing NullPointerException before the
            // factory can receive a null type or event type.
            resolveType.getClass();
            EventType eventType = this.eventSource.eventType();
            eventType.getClass();
            return (ServiceInstance) serviceSettings.holder.factory.createDecoder(resolveType, this.input, eventType);
        }
    }
}
