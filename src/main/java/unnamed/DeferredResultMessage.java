/*
 * Supplier2 whose text is built only when describe is called, joining the schedule's label and the
 * source's string form with spaces.
 */
package unnamed;

public final class DeferredResultMessage implements Supplier2 {
    public final Schedule result;
    public final ApiResult source;

    public DeferredResultMessage(Schedule result, ApiResult source) {
        super();
        this.result = result;
        this.source = source;
    }

    @Override
    public final Object describe() {
        return "Deferred result " + result.label + " " + source;
    }
}
