/*
 * Controller with tracker id 5 that applies to specs requiring battery-not-low and reports
 * constrained while the tracked Boolean is false.
 */
package unnamed

class NotRoamingController(tracker: ConstraintTracker) :
        ConstraintController(tracker) {
  override fun trackerId(): Int {
    return 5
  }

  override fun hasConstraint(workSpec: WorkSpec): Boolean {
    return workSpec.constraints.requiresBatteryNotLow
  }

  override fun isConstrained(value: Any?): Boolean {
    return !(value as Boolean)
  }
}
