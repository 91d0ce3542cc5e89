/*
 * Describes a limit of count occurrences within a time range, keyed by identifier. Equality and
 * hashing use all three fields, so two constraints with the same values are interchangeable as map
 * keys. The nested Interval enum links a json unit name to a fixed number of seconds and turns an
 * amount into a Duration.
 */
package unnamed

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

public class FrequencyConstraint(
  public val count: Int,
  public val range: Duration,
  public val identifier: String,
) {
  public override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    } else {
      if (other is FrequencyConstraint) {
        val constraint: FrequencyConstraint = other
        if (this.identifier == constraint.identifier && this.range == constraint.range && this.count == constraint.count) {
          return true
        }
      }

      return false
    }
  }

  /**
   * Uses the same three fields as equals, so equal constraints always share a hash.
   */
  public override fun hashCode(): Int = (this.identifier.hashCode() * 31 + this.range.hashCode()) * 31 + this.count.hashCode()

  public override fun toString(): String =
    "FrequencyConstraint(identifier=" + this.identifier + ", range=" + this.range + ", count=" + this.count + ")"

  public enum class Interval(public val json: String) {
    SECONDS("seconds"),
    MINUTES("minutes"),
    HOURS("hours"),
    DAYS("days"),
    WEEKS("weeks"),
    MONTHS("months"),
    YEARS("years");

    /**
     * Months count as 30 days and years as 365 days; for example WEEKS.toSeconds(2) gives 2 ×
     * 604800 = 1209600 seconds.
     */
    public fun toSeconds(amount: Long): Duration {
      val seconds: Long = when (this) {
        SECONDS -> amount
        MINUTES -> amount * 60L
        HOURS -> amount * 3600L
        DAYS -> amount * 86400L
        WEEKS -> amount * 604800L
        MONTHS -> amount * 2592000L
        YEARS -> amount * 31536000L
      }

      return seconds.toDuration(DurationUnit.SECONDS)
    }

    public companion object
  }
}
