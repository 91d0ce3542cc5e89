/*
 * Singleton encoder that writes a ClientInfo into an EncoderContext as two named fields:
 * clientType from b() and androidClientInfo from a().
 */
package unnamed;

public final class ClientInfoEncoder implements ResultProvider {
    public static final ClientInfoEncoder INSTANCE = new ClientInfoEncoder();
    public static final FieldKey CLIENT_TYPE_KEY = FieldKey.named("clientType");
    public static final FieldKey ANDROID_INFO_KEY = FieldKey.named("androidClientInfo");

    @Override // unnamed.ResultProvider
    public final void encode(Object obj, Object obj2) {
        // Both casts throw ClassCastException if the arguments are not a ClientInfo and an
        // EncoderContext.
        ClientInfo clientInfo = (ClientInfo) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        encoderContext.add(CLIENT_TYPE_KEY, clientInfo.b());
        encoderContext.add(ANDROID_INFO_KEY, clientInfo.a());
    }
}
