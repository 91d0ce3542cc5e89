/*
 * Encodes a DroppedEventsInfo into an EncoderContext as two fields: the dropped count added as a
 * number and the reason added as a value. The static block builds both keys, each with a
 * ProtoField annotation map that carries its tag.
 */
package unnamed;

import java.util.HashMap;

public final class DroppedEventsEncoder implements ResultProvider {
    public static final DroppedEventsEncoder INSTANCE = new DroppedEventsEncoder();
    public static final FieldKey EVENTS_DROPPED_COUNT_KEY;
    public static final FieldKey REASON_KEY;

    static {
        TagAnnotationBuilder builder = TagAnnotationBuilder.create();
        // The count gets tag 1 and the reason below gets tag 3, so the tag numbers are not
        // consecutive.
        builder.tag = 1;
        HashMap map = AnnotationMaps.mapOf(ProtoField.class, builder.build());
        EVENTS_DROPPED_COUNT_KEY = new FieldKey("eventsDroppedCount", MapUtils.wrap(map));

        TagAnnotationBuilder builder2 = TagAnnotationBuilder.create();
        builder2.tag = 3;
        HashMap map2 = AnnotationMaps.mapOf(ProtoField.class, builder2.build());
        REASON_KEY = new FieldKey("reason", MapUtils.wrap(map2));
    }

    @Override
    public final void encode(Object input, Object encoder) {
        DroppedEventsInfo value = (DroppedEventsInfo) input;
        EncoderContext context = (EncoderContext) encoder;

        // The count goes through addNumber while the reason goes through addValue.
        context.addNumber(EVENTS_DROPPED_COUNT_KEY, value.droppedCount);
        context.addValue(REASON_KEY, value.reason);
    }
}
