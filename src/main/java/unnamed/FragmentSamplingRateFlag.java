/*
 * Config flag giving the namespace and key under which the fragment sampling percentage is read;
 * it has a static instance field, and its constructor passes 8 to CounterBase.
 */
package unnamed;

public final class FragmentSamplingRateFlag extends CounterBase {
    public static FragmentSamplingRateFlag instance;

    @Override
    public final String getConfigNamespace() {
        return "com.google.firebase.perf.FragmentSamplingRate";
    }

    @Override
    public final String getConfigKey() {
        return "fragment_sampling_percentage";
    }

    public FragmentSamplingRateFlag() {
        super(8);
    }
}
