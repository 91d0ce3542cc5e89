/*
 * Runs a horizontal drag gesture as a resumable state machine. It awaits a first pointer through
 * sjf.b, then waits in b95.b, with a u85 callback writing into an x3d, for that pointer to pass
 * slop. If an event comes back, it resets the start handler's state and passes the event and slop
 * value to dragHandler.L. It then follows the drag through b95.h and finishes with
 * dragEndHandler.a or dragCancelHandler.a, depending on the Boolean that call returns.
 */
package unnamed

class DetectHorizontalDragContinuation(
    val dragStartHandler: yl,
    val dragHandler: bm,
    val dragEndHandler: zl,
    val dragCancelHandler: am,
    completion: po3<*>?
) : mgd(2, completion), kp6<Any?, Any?, Any?> {
    /**
     * Keeps the x3d alive across the label 2 suspension because slop.a is read after b95.b
     * resumes.
     */
    var overSlop: x3d? = null
    /**
     * 0 means not started, 1 awaiting sjf.b, 2 awaiting b95.b and 3 awaiting b95.h. Any other
     * value on resume goes to aw1.a and returns null.
     */
    var label: Int = 0
    /**
     * Pointer scope set by create, saved before the first two suspensions and nulled before the
     * third, after which it is not read.
     */
    var scope: Any? = null

    override fun L(scope: Any?, continuation: Any?): Any? {
        return (create(scope as xb1, continuation as po3<*>) as DetectHorizontalDragContinuation).invokeSuspend(htg.a)
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: po3<*>): po3<htg> {
        val continuation = DetectHorizontalDragContinuation(
            dragStartHandler,
            dragHandler,
            dragEndHandler,
            dragCancelHandler,
            completion
        )
        // The scope arrives only through create's value argument, so create must run before
        // invokeSuspend reads it.
        continuation.scope = value
        return continuation as po3<htg>
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val suspended = kt3.COROUTINE_SUSPENDED
        val state = this.label
        // The labelled runs let a resumed state skip to the code after its own suspension point:
        // state 2 lands at the slop result and state 3 at the drag result.
        run afterDrag@{
            var slop: x3d
            var pointerScope: xb1
            run afterSlop@{
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            if (state == 3) {
                                qgd.b(outcome)
                                return@afterDrag
                            }
                            aw1.a("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        slop = this.overSlop as x3d
                        pointerScope = this.scope as xb1
                        qgd.b(outcome)
                        return@afterSlop
                    }
                    pointerScope = this.scope as xb1
                    qgd.b(outcome)
                } else {
                    qgd.b(outcome)
                    pointerScope = this.scope as xb1
                    this.scope = pointerScope
                    this.label = 1
                    // Either returns the down event directly or suspends, in which case the event
                    // comes back through result with label 1.
                    outcome = sjf.b(pointerScope, null, this, 2)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // First pointer down: wait for the horizontal touch slop to be passed.
                val down = outcome as u1c
                slop = x3d()
                val pointerId = down.a
                val pointerType = down.i
                val slopCallback = u85(slop, 0)
                this.scope = pointerScope
                this.overSlop = slop
                this.label = 2
                outcome = b95.b(pointerScope, pointerId, pointerType, slopCallback, this)
                if (outcome === suspended) {
                    return suspended
                }
            }
            // A null from b95.b ends the gesture without calling any of the four handlers.
            val drag = outcome as u1c?
            if (drag == null) {
                return htg.a
            }
            val startHandler = dragStartHandler
            val startSlop = startHandler.a
            val startFlag = startHandler.b
            startSlop.a = 0.0f
            startFlag.value = true
            val slopValue = slop.a
            val handler = dragHandler
            // dragHandler.L receives the event that passed slop together with the value the u85
            // callback left in slop.a.
            handler.L(drag, slopValue)
            val dragId = drag.a
            val dragCallback = v85(handler, 0)
            // Both saved fields are cleared before the final suspension, since b95.h is their last
            // use.
            this.scope = null
            this.overSlop = null
            this.label = 3
            outcome = b95.h(pointerScope, dragId, dragCallback, this)
            if (outcome === suspended) {
                return suspended
            }
        }
        // Exactly one ending runs per drag that reaches b95.h: true calls dragEndHandler.a and
        // false calls dragCancelHandler.a.
        if (outcome as Boolean) {
            dragEndHandler.a()
        } else {
            dragCancelHandler.a()
        }
        return htg.a
    }
}
