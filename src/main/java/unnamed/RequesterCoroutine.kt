/*
 * Suspends while BringIntoViewHelper brings the requester into view for viewHolder, using a
 * request built with 0 as its second value.
 */
package unnamed

public class RequesterCoroutine(public val viewHolder: ScopedEffectNode, public val requester: CalculationResult) {
  public suspend fun run() {
    val request = BringIntoViewRequest(requester, 0)
    BringIntoViewHelper.bringIntoView(viewHolder, request)
  }
}
