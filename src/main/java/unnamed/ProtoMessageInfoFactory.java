/*
 * Resolves message info for protobuf message classes. Subclasses of n are asked for their
 * BUILD_MESSAGE_INFO result, and any other class is reported and gets null; b() checks the same
 * subclass test.
 */
package unnamed;

public final class ProtoMessageInfoFactory implements w7a {
    public static final ProtoMessageInfoFactory INSTANCE = new ProtoMessageInfoFactory();

    @Override // unnamed.w7a
    public final t7a a(Class<?> cls) {
        if (com.google.protobuf.n.class.isAssignableFrom(cls)) {
            try {
                return (t7a) com.google.protobuf.n.s(cls.asSubclass(com.google.protobuf.n.class)).r(com.google.protobuf.n.f.BUILD_MESSAGE_INFO);
            } catch (Exception e) {
                jh.a("Unable to get message info for ".concat(cls.getName()), e);
                return null;
            }
        }
        n90.d("Unsupported message type: ".concat(cls.getName()));
        return null;
    }

    @Override // unnamed.w7a
    public final boolean b(Class<?> cls) {
        return com.google.protobuf.n.class.isAssignableFrom(cls);
    }
}
