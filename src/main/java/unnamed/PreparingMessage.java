/*
 * Supplies the text "Preparing " followed by the schedule item's name, read when get() is called.
 */
package unnamed;

public final class PreparingMessage implements Supplier2 {
    public final ScheduleItem request;


    public PreparingMessage(ScheduleItem request) {
        this.request = request;
    }

    @Override
    public final Object get() {
        String requestName = this.request.name;
        return StringConcatenator.concat("Preparing ", requestName);
    }
}
