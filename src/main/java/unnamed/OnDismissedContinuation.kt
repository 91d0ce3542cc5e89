/*
 * Resumable two-state block that hands a new OnDismissedInnerContinuation to the view model's
 * stateStore.c. L builds a fresh instance through create, which carries over only the view model,
 * and starts it with htg.a; labels other than 0 and 1 fail with a state error.
 */
package unnamed

@xd4(c = "com.acmemedia.library.savedsearchnudge.ui.SsaNudgeViewModel\$onDismissed\$1", f = "SsaNudgeViewModel.kt", l = [160], m = "invokeSuspend", v = 2)
class OnDismissedContinuation(
  @JvmField val p1: SearchActivityViewModel,
  completion: po3<*>?,
) : pef(2, completion),
    kp6<it3, po3<htg>, Any?> {
    @JvmField
    var label = 0

    override fun L(p1cs: Any?, p2c: Any?): Any? {
        return (create(p1cs as it3, p2c as po3<*>) as OnDismissedContinuation).invokeSuspend(htg.a)
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(p1cs: Any?, completion: po3<*>): po3<htg> {
      return OnDismissedContinuation(p1, completion) as po3<htg>
  }

  override fun invokeSuspend(result: Any?): Any? {
      val coroutine_suspended = kt3.COROUTINE_SUSPENDED
      when (this.label) {
      0 -> {
            qgd.b(result)
            val stateStore = p1.stateStore
            val onState =
              OnDismissedInnerContinuation(p1, null)
            // Set before calling c so that, if it suspends, the next resume enters state 1 instead
            // of repeating the call.
            label = 1
            if (
                stateStore.c(
                    null,
                    onState,
                    this,
                ) === coroutine_suspended
            ) {
                return coroutine_suspended
            }
        }

            1 -> qgd.b(result)

            else -> {
                StateCheck.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return htg.a
    }
}
