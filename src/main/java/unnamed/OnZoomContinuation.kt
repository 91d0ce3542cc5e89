/*
 * Resumable two-state block that passes zoomDelta, p3cen and a new rwe(0) to the node's o.b,
 * returning the suspended marker if that call suspends. L builds a fresh instance through create,
 * which copies node, zoomDelta and p3cen, and starts it with htg.a; any label other than 0 or 1
 * fails.
 */
package unnamed

@xd4(c = "me.saket.telephoto.zoomable.internal.HardwareShortcutsNode\$onZoom\$1\$1", f = "hardwareShortcuts.kt", l = [58], m = "invokeSuspend")
class OnZoomContinuation(
  @JvmField val node: n27,
  @JvmField val zoomDelta: Float,
  @JvmField val p3cen: Long,
  completion: po3<*>?,
) : pef(2, completion),
    kp6<it3, po3<htg>, Any?> {
    @JvmField
    var label = 0

    override fun L(
      p1cs: Any?,
      p2c: Any?,
    ): Any? {
        return (create(p1cs as it3, p2c as po3<*>) as OnZoomContinuation).invokeSuspend(htg.a)
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(p1cs: Any?, completion: po3<*>): po3<htg> {
      return OnZoomContinuation(node, zoomDelta, p3cen, completion) as po3<htg>
  }

  override fun invokeSuspend(result: Any?): Any? {
      val coroutine_suspended = kt3.COROUTINE_SUSPENDED
      when (this.label) {
      0 -> {
            qgd.b(result)
            val zoomState = node.o
          val options =
            rwe<Any?>(0)
            // Set before calling b so a resume after suspension finishes in state 1 rather than
            // calling b again.
            label = 1
            if (
                zoomState.b(
                    zoomDelta,
                    p3cen,
                    options,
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
