/*
 * Builds a message-info factory that asks a generated-message factory first and then a
 * descriptor-based factory loaded by reflection. When that class or its getInstance method cannot
 * be reached, EMPTY_FACTORY, which supports no type, takes its place, so the composite still works
 * with the generated factory alone. The composite reports a type as supported if any member
 * supports it, and delegates messageInfoFor to the first member that does.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;

public final class MessageFactoryRegistry {
    /**
     * The composite never reaches this messageInfoFor, because it checks isSupported first and
     * this factory's isSupported always returns false.
     */
    public static final MessageInfoFactory EMPTY_FACTORY = new MessageInfoFactory() {
        @Override
        public final MessageInfo messageInfoFor(Class<?> messageType) {
            throw new IllegalStateException("This should never be called.");
        }

        @Override
        public final boolean isSupported(Class<?> messageType) {
            return false;
        }
    };
    public final CompositeMessageInfoFactory factory;

    public MessageFactoryRegistry() throws ClassNotFoundException, NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        ProtoDefaults defaultInstance = ProtoDefaults.DEFAULT;
        MessageInfoFactory info;
        try {
            // The broad catch covers a missing class, a missing method and a call that throws;
            // each falls back to EMPTY_FACTORY.
            info = (MessageInfoFactory) Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory").getDeclaredMethod("getInstance").invoke(null);
        } catch (Exception e) {
            info = EMPTY_FACTORY;
        }
        // Order matters: GeneratedFactory is asked first, so it wins for any type both factories
        // support.
        MessageInfoFactory[] factories = {GeneratedFactory.INSTANCE, info};
        CompositeMessageInfoFactory composite = new CompositeMessageInfoFactory();
        composite.factories = factories;
        Charset charset = androidx.datastore.preferences.protobuf.p.a;
        this.factory = composite;
    }

    public static final class CompositeMessageInfoFactory implements MessageInfoFactory {
        public MessageInfoFactory[] factories;

        @Override
        public final MessageInfo messageInfoFor(Class<?> messageType) {
            for (MessageInfoFactory factory : this.factories) {
                if (factory.isSupported(messageType)) {
                    return factory.messageInfoFor(messageType);
                }
            }
            // With no supporting factory, Errors.fail reports the type's name; the null return is
            // reached only if fail returns.
            Errors.fail("No factory is available for message type: ".concat(messageType.getName()));
            return null;
        }

        @Override
        public final boolean isSupported(Class<?> messageType) {
            MessageInfoFactory[] factories = this.factories;
            for (MessageInfoFactory factory : factories) {
                if (factory.isSupported(messageType)) {
                    return true;
                }
            }
            return false;
        }
    }
}
