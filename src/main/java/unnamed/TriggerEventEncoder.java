/*
 * Encodes a report event entry by adding its trigger under the "trigger" key. INSTANCE can be
 * shared freely because the encoder holds no instance state.
 */
package unnamed;

public final class TriggerEventEncoder implements ResultProvider {
    public static final TriggerEventEncoder INSTANCE = new TriggerEventEncoder();
    public static final FieldKey TRIGGER_KEY = FieldKey.named("trigger");

    @Override
    public final void encode(Object input, Object encoder) {
        ReportModel.Event.Entry value = (ReportModel.Event.Entry) input;
        EncoderContext context = (EncoderContext) encoder;

        context.add(TRIGGER_KEY, value.getTrigger());
    }
}
