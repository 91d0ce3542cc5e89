/*
 * Suspends inside a pointer-input scope until a down event arrives whose uptime is at least 40 ms
 * after firstDown, then returns that change. label selects where invokeSuspend resumes: 0 computes
 * the deadline, and 1 checks the change delivered on resume. scope and deadline are stored in
 * fields before each suspension so that the resumed call can restore them. For example, with
 * firstDown at 1000 ms the deadline is 1040, so a down at 1020 is discarded and one at 1055 is
 * returned.
 */
package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

@DebugMetadata(
   c = "me.saket.telephoto.zoomable.internal.TappableAndQuickZoomableKt\$awaitSecondDown\$2",
   f = "tappableAndQuickZoomable.kt",
   l = [290],
   m = "invokeSuspend"
)
class AwaitSecondDownContinuation(
   firstDown: PointerInputChange,
   completion: Continuation<in AwaitSecondDownContinuation>?
) : RestrictedSuspendLambda(2, completion),
   Function2<Any?, Any?, Any?> {
   var deadline: Long = 0L

   var label: Int = 0

   var scope: Any? = null

   val firstDown: PointerInputChange = firstDown

   override fun invoke(p1: Any?, p2: Any?): Any? {
      // Each invoke builds a new instance bound to the given scope, so label, scope and deadline
      // start fresh for every run.
      return (create(p1 as AwaitPointerEventScope, p2 as Continuation<*>) as AwaitSecondDownContinuation).invokeSuspend(Unit)
   }

   override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
      val continuation = AwaitSecondDownContinuation(firstDown, completion as Continuation<in AwaitSecondDownContinuation>)
      continuation.scope = value
      return continuation as Continuation<Unit>
   }

   override fun invokeSuspend(result: Any?): Any? {
      val suspended = COROUTINE_SUSPENDED
      val deadline: Long
      val scope: AwaitPointerEventScope
      var change: PointerInputChange
      if (label != 0) {
         if (label != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
         }
         deadline = this.deadline
         scope = this.scope as AwaitPointerEventScope
         ResultKt.throwOnFailure(result)
         change = result as PointerInputChange
         // A resumed change earlier than the deadline falls through to the loop, which waits for
         // another down.
         if (change.uptimeMillis >= deadline) {
            return change
         }
      } else {
         ResultKt.throwOnFailure(result)
         scope = this.scope as AwaitPointerEventScope
         // Downs earlier than 40 ms after the first one are skipped.
         deadline = 40L + firstDown.uptimeMillis
      }

      do {
         val pass = PointerEventPass.Main
         this.scope = scope
         this.deadline = deadline
         label = 1
         val next = AwaitHelper.awaitFirstDown(scope, true, pass, this)
         if (next === suspended) {
            return suspended
         }
         change = next as PointerInputChange
      } while (change.uptimeMillis < deadline)

      return change
   }
}
