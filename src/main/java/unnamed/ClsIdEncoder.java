package unnamed;

public final class ClsIdEncoder implements ResultProvider {
    public static final ClsIdEncoder INSTANCE;
    /**
     * Encodes one field under this key with a null value for every event, whatever the event
     * holds.
     */
    public static final FieldKey CLS_ID_KEY = FieldKey.named("clsId");

    static {
        ClsIdEncoder clsIdEncoder = new ClsIdEncoder();
        INSTANCE = clsIdEncoder;
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        ((Report.Session.App.SessionEvent) obj).getClass();
        ((EncoderContext) obj2).add(CLS_ID_KEY, null);
    }
}
