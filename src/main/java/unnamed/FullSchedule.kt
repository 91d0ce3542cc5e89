/*
 * Mutable holder for a schedule and its triggers, both null by default and printed together by
 * toString.
 */
package unnamed

class FullSchedule {
  public var schedule: ScheduleRecord? = null

  public var triggers: List<TriggerRecord>? = null

  constructor() {
    throw NullPointerException()
  }

  constructor(marker: Int)

  override fun toString(): String {
    return "FullSchedule { schedule=" + this.schedule + ", triggers=" + this.triggers + " }"
  }

}
