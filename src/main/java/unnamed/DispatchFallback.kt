/*
 * Ignores its throwable; depending on actionHandler's check of sg5.a, forwards entry wrapped in
 * hjh, or directly to jobRegistry.
 */
package unnamed

class DispatchFallback(
  private val actionHandler: mw9,
  private val jobRegistry: hh9,
  private val entry: jjh
): Function1<Throwable?, Unit> {
  override operator fun invoke(throwable: Throwable?) {
    if(actionHandler.F0(sg5.a)) {
      actionHandler.A0(sg5.a, hjh(jobRegistry, entry))
    } else {
      jobRegistry.c(entry)
    }
  }
}
