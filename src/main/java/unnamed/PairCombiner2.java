/*
 * Combines an experiment and a variant into a ScheduleSelection that shares one EnabledCheck; the
 * host passed to the constructor is not kept.
 */
package unnamed;

public final class PairCombiner2 implements Function22 {
    public final EnabledCheck keyFactory;

    public PairCombiner2(ScheduleHost host, EnabledCheck enabledCheck) {
        this.keyFactory = enabledCheck;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        return new ScheduleSelection((ScheduleExperiment) obj, (ScheduleVariant) obj2, this.keyFactory);
    }
}
