/*
 * Encodes a session event into an EncoderContext as six named fields: timestamp, type, app,
 * device, log and rollouts. One shared INSTANCE is exposed, and the field descriptors are created
 * once, when the class is initialized.
 */
package unnamed;

public final class SessionEventEncoder implements ResultProvider {
    public static final SessionEventEncoder INSTANCE = new SessionEventEncoder();
    public static final FieldDescriptor timestamp = FieldDescriptor.withName("timestamp");
    public static final FieldDescriptor type = FieldDescriptor.withName("type");
    public static final FieldDescriptor app = FieldDescriptor.withName("app");
    public static final FieldDescriptor device = FieldDescriptor.withName("device");
    public static final FieldDescriptor log = FieldDescriptor.withName("log");
    public static final FieldDescriptor rollouts = FieldDescriptor.withName("rollouts");

    @Override
    public final void encode(Object value, Object target) {
        // Both arguments are cast without checks, so a wrong type throws ClassCastException before
        // any field is written.
        EncoderContext encoderContext = (EncoderContext) target;
        SessionReport.Session.Event event = (SessionReport.Session.Event) value;
        // Fields are written in the same order as the descriptors are declared; timestamp goes
        // through addLong and the rest through add.
        encoderContext.addLong(timestamp, event.getTimestamp());
        encoderContext.add(type, event.getType());
        encoderContext.add(app, event.getApp());
        encoderContext.add(device, event.getDevice());
        encoderContext.add(log, event.getLog());
        encoderContext.add(rollouts, event.getRollouts());
    }
}
