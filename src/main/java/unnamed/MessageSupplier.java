/*
 * Provides two small suppliers chosen by an int code. The outer one returns Unit2.INSTANCE for 0,
 * a fresh random UUID string for 1, and a fixed error text for any other code. The nested one
 * returns a fixed error text for 0 and otherwise calls AuthApi.instance.create().
 */
package unnamed;

import java.util.UUID;

public final class MessageSupplier
        implements Supplier2 {
    public final int type;

    public MessageSupplier(final int _type) {
        super();
        type = _type;
    }

    @Override
    public final Object get() {
        switch (type) {
            case 0x00: return Unit2.INSTANCE;
            // A new UUID is drawn on every call, so repeated get() calls return different strings.
            case 0x01: return UUID.randomUUID().toString();
            default: return "LegacyInAppMessageManager - Unable to create in-app message from push payload";
        }
    }

    public static final class EmbeddedMessageSupplier implements NoArgFunction {
        public final int kind;

        public EmbeddedMessageSupplier(int i) {
            this.kind = i;
        }

        @Override // unnamed.NoArgFunction
        public final Object invoke() {
            switch (this.kind) {
                case 0:
                    return "Failed to add pending embedded view. Required embedded view ID is null!";
                default:
                    // create() is called again on each invoke(); results are not cached.
                    return AuthApi.instance.create();
            }
        }
    }
}
