package unnamed;

/**
 * Supplies a message naming the schedule's value and the trigger's value, built with
 * StringBuilderUtils.concat only when get is called.
 */
public final class TriggerDescription implements Supplier2 {
    public final ScheduleItem schedule;
    public final Trigger trigger;

    public TriggerDescription(ScheduleItem scheduleItem, Trigger trigger) {
        this.schedule = scheduleItem;
        this.trigger = trigger;
    }

    @Override
    public final Object get() {
        return StringBuilderUtils.concat("Failed to get trigger for schedule ", this.schedule.value, " trigger ", this.trigger.value);
    }
}
