package unnamed

import android.os.Build

class UnmeteredConstraint(tracker: ConstraintTracker) : ConstraintController<NetworkState>(tracker) {
    override val constraintId = 7

    /**
     * True when there is a connection and the connection is unmetered.
     */
    override fun isSatisfiedBy(value: NetworkState) = value.isConnected && !value.isMetered

    /**
     * TEMPORARILY_UNMETERED matches only on API 30 and above.
     */
    override fun matches(workSpec: WorkSpec) =
        workSpec.constraints.requiredNetworkType == NetworkKind.UNMETERED ||
                Build.VERSION.SDK_INT >= 30 && workSpec.constraints.requiredNetworkType == NetworkKind.TEMPORARILY_UNMETERED
}
