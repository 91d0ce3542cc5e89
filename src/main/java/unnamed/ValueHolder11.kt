/*
 * Stateless generic class whose Int constructor discards marker and delegates.
 */
package unnamed

public class ValueHolder11<P>() {
  public constructor(marker: Int) : this()
}
