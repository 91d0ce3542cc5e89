/*
 * Maps a string to a pending work result. A null or blank string gives an ImmediateResult, and any
 * other string starts a WorkRequestTask on the controller's scheduler.
 */
package unnamed;

public final class StringTaskMapper implements Transformer2 {
    public final WorkController controller;

    public StringTaskMapper(WorkController controller) {
        this.controller = controller;
    }

    @Override
    public final Object transform(Object object0) {
        String s = (String) object0;
        if (s != null && !StringUtils.isBlank(s)) {
            WorkScheduler scheduler = this.controller.scheduler;
            // Only the task's result is returned; the task object itself is not kept.
            PendingResult<Outcome<Void>> result = new WorkRequestTask(scheduler, s).result;
            return result;
        }
        return new ImmediateResult<>();
    }
}
