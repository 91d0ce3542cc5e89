/*
 * Shared stateless encoder that writes a PrivacyInfo into an EncoderContext as two named fields,
 * privacyContext and then productIdOrigin.
 */
package unnamed;

public final class PrivacyContextEncoder implements ResultProvider {
    public static final PrivacyContextEncoder INSTANCE = new PrivacyContextEncoder();
    public static final EncodedField PRIVACY_CONTEXT_KEY = EncodedField.withName("privacyContext");
    public static final EncodedField PRODUCT_ID_ORIGIN_KEY = EncodedField.withName("productIdOrigin");

    @Override
    public final void encode(Object v, Object w) {
        // Arguments of other types fail here with ClassCastException before anything is written.
        PrivacyInfo privacyInfo = (PrivacyInfo) v;
        EncoderContext encoderContext = (EncoderContext) w;
        encoderContext.add(PRIVACY_CONTEXT_KEY, privacyInfo.getPrivacyContext());
        encoderContext.add(PRODUCT_ID_ORIGIN_KEY, privacyInfo.getProductIdOrigin());
    }
}
