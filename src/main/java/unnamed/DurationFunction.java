/*
 * Returns a SpanSize built from SpanUtils.pack(1) whatever the receiver and integer are; the casts
 * only check their types.
 */
package unnamed;

public final class DurationFunction implements Function22 {

    @Override
    public Object invoke(Object receiver, Object it) {
        ContentScope contentScope = (ContentScope) receiver;

        ((Integer) it).intValue();

        long span = SpanUtils.pack(1);

        return new SpanSize(span);
    }
}
