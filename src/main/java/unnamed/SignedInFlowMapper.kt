/*
 * Turns a stream of login states into a Boolean stream that is true when signed in, by wrapping
 * each collector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SignedInFlowMapper(
  val source: Flow<FavoriteIds.LoginState>,
) : Flow<Boolean> {
  suspend override fun collect(collector: FlowCollector<Boolean>) {
    source.collect(SignedInCollector<Boolean>(collector = collector))
  }
}
