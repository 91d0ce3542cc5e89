/*
 * Reacts to the current store value for a given StateMachine: nothing happens unless the value is
 * a k2f.a; a k2f.c.e.a step passes a q2f to the machine; a k2f.c.f step passes a p2f, calls the
 * preferences' b with the "ssa_nudge" key, then calls dismissHandler.V with the state's a.c.
 * create stores the machine in pending, and saved_state carries the state across a suspension in
 * that b call.
 */
package unnamed

@xd4(c = "com.acmemedia.library.savedsearchnudge.ui.SsaNudgeViewModel\$onDismissed\$1\$1", f = "SsaNudgeViewModel.kt", l = [166], m = "invokeSuspend", v = 2)
class OnDismissedInnerContinuation(
    @JvmField val p1: SearchActivityViewModel,
    completion: po3<*>?,
) : pef(2, completion),
    kp6<StateMachine, po3<htg>, Any?> {
    @JvmField
    var pending: Any? = null

    @JvmField
    var saved_state: k2f.a? = null

  @JvmField
  var coro_status: Int = 0

  override fun L(
      p1cs: Any?,
      p2c: Any?,
  ): Any? {
      return (create(p1cs as StateMachine, p2c as po3<*>) as OnDismissedInnerContinuation).invokeSuspend(htg.a)
  }

  @Suppress("UNCHECKED_CAST")
  override fun create(p1cs: Any?, completion: po3<*>): po3<htg> {
    val result = OnDismissedInnerContinuation(p1, completion)
      result.pending = p1cs
      return result as po3<htg>
  }

  override fun invokeSuspend(result: Any?): Any? {
        // After a suspension pending is null, so the cast is to a nullable type; branch 1 does
        // not use stateMachine.
        val stateMachine = pending as StateMachine?
    val coroutineSuspended = kt3.COROUTINE_SUSPENDED
      when (this.coro_status) {
      0 -> {
            qgd.b(result)
            val value = p1.stateStore.f.a.getValue()

            // Any value that is not a k2f.a ends the block at once with htg.a, leaving the machine
            // untouched.
            val state = if (value is k2f.a) value else null
            if (state == null) {
                return htg.a
            }
            val step = state.b
          if (step !is k2f.c.f) {
              if (step == k2f.c.e.a) {
                  stateMachine!!.b(q2f())
              }
          } else {
              stateMachine!!.b(p2f())
              val repository = p1.nudgeRepository
              // pending is cleared and the state saved before the call that may suspend, because
              // on resume state 1 reads only saved_state.
              pending = null
              saved_state = state
              coro_status = 1
              val preferences = (repository.a as g47).a as gl4
              val update = tv7(1)
              if ((preferences.a as hye).b("ssa_nudge", el4(update), this) === coroutineSuspended) {
                  return coroutineSuspended
              }
              // Reached only when b finished without suspending; otherwise state 1 makes the same
              // V call after resume.
              p1.dismissHandler.V(state.a.c)
          }
        }

            1 -> {
                val state = saved_state!!
                qgd.b(result)
                p1.dismissHandler.V(state.a.c)
            }

            else -> {
                StateCheck.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return htg.a
    }
}
