/*
 * Prepares each collected Failure and appends it to a list that the caller owns, and attaches a
 * value to a linked target.
 */
package unnamed

class ListCollectingVisitor(
  private val items: ArrayList<Failure>,
) : CounterBase(25) {
  override fun collect(item: Failure) {
    FailureSupport.prepare(item, null)
    items += item
  }

  override fun link(value: Failure, target: Failure) {
    // Targets that are not a LinkedFailure are left unchanged.
    if (target is LinkedFailure) {
      target.attach(ProtocolFactory, value)
    }
  }
}
