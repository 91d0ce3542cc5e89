/*
 * Abstract type whose subclasses supply start, end and duration as longs.
 */
package unnamed;

public abstract class TimeRange {

  public abstract long getStart();

  public abstract long getEnd();

  public abstract long getDuration();
}
