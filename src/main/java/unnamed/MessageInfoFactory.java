/*
 * Supplies schema information for protobuf-lite messages by asking the message class's default
 * instance to build it, and rejects classes not derived from GeneratedMessageLite.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

public final class MessageInfoFactory implements MessageInfoProvider {
    public static final MessageInfoFactory INSTANCE = new MessageInfoFactory();

    @Override
    public final MessageSchemaInfo getMessageInfo(Class<?> cls) {
        if (!GeneratedMessageLite.class.isAssignableFrom(cls)) {
            IllegalArguments.fail("Unsupported message type: ".concat(cls.getName()));
            return null;
        }
        try {
            // The default instance reports its own schema through dynamicMethod with
            // BUILD_MESSAGE_INFO; any exception there is reported with the class name and the
            // cause attached.
            return (MessageSchemaInfo) GeneratedMessageLite.getDefaultInstance(cls.asSubclass(GeneratedMessageLite.class))
                    .dynamicMethod(GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO);
        } catch (Exception e) {
            RuntimeFailures.fail("Unable to get message info for ".concat(cls.getName()), e);
            return null;
        }
    }

    @Override
    public final boolean supports(Class<?> cls) {
        // Uses the same check as getMessageInfo, so a caller that tests this first never reaches
        // the unsupported-type path.
        return GeneratedMessageLite.class.isAssignableFrom(cls);
    }
}
