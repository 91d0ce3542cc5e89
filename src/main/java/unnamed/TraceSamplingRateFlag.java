/*
 * A counter flag built by passing 8 to CounterBase, whose trace name is the Firebase Performance
 * trace sampling rate key.
 */
package unnamed;

public final class TraceSamplingRateFlag extends CounterBase {
	public static TraceSamplingRateFlag instance;

	public TraceSamplingRateFlag() {
		super(8);
	}

	@Override // unnamed.CounterBase
	public final String getTraceName() {
		return "com.google.firebase.perf.TraceSamplingRate";
	}
}
