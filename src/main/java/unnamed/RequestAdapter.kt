/*
 * Wraps one untyped target and casts it differently in each method. As a canvas draw target, it
 * clips, insets, rotates, scales and translates. As a location settings request, it is sent to a
 * remote service. As a report owner, it sends pending events once settings arrive. As an ad
 * request holder, its payload is passed to a resolution result. Only methods matching the
 * constructor's target can succeed; the others fail their cast.
 */
package unnamed

import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.ads.zzaz
import com.google.android.gms.internal.ads.zzeb
import com.google.android.gms.internal.location.zzec
import com.google.android.gms.internal.location.zzu
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks

class RequestAdapter(val target: Any?) : SuccessContinuation<Any?, Void?>, RemoteCall<zzec, Any?>,
    zzeb<Any?> {

    constructor(owner: PendingReportOwner, tag: String) : this(owner)

    fun clipPath(path: DrawPath) {
        (target as CanvasDrawer.DrawTarget).canvas().clipPath(path)
    }

    override fun accept(service: zzec, taskCompletionSource: TaskCompletionSource<Any?>) {
        // A null request fails the precondition before the service call; the completion source
        // reaches the service inside a SettingsCallback.
        val result = this.target as LocationSettingsRequest?
        Preconditions.checkArgument(
            result != null,
            "locationSettingsRequest can't be null"
        )
        (service.service as zzu).zzD(
            result,
            SettingsCallback(taskCompletionSource),
            null
        )
    }

    fun clipRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) {
        (target as CanvasDrawer.DrawTarget).canvas().clipRect(left, top, right, bottom, clipOp)
    }

    fun size(): Long = (target as CanvasDrawer.DrawTarget).size()

    fun inset(left: Float, top: Float, right: Float, bottom: Float) {
        val drawTarget = target as CanvasDrawer.DrawTarget
        val canvas = drawTarget.canvas()
        // Each dimension shrinks by the insets on its axis, so a 100 by 50 target inset by 10 on
        // every side becomes 80 by 30.
        val width = Float.fromBits((drawTarget.size() shr 32).toInt()) - (right + left)
        val height = Float.fromBits((drawTarget.size() and 0xffffffffL).toInt()) - (bottom + top)
        // Width in the high 32 bits, height in the low 32 bits
        val packedSize = (height.toRawBits().toLong() and 0xffffffffL) or (width.toRawBits().toLong() shl 32)
        // The negated checks also catch NaN, so a negative or NaN dimension goes to
        // Requirements.fail.
        if (!(Float.fromBits((packedSize shr 32).toInt()) >= 0.0f) ||
            !(Float.fromBits((packedSize and 0xffffffffL).toInt()) >= 0.0f)
        ) {
            Requirements.fail("Width and height must be greater than or equal to zero")
        }
        drawTarget.setSize(packedSize)
        // Moving the origin by left and top makes the inset area start at zero.
        canvas.translate(left, top)
    }

    fun rotate(pivot: Long, degrees: Float) {
        val canvas = (target as CanvasDrawer.DrawTarget).canvas()
        val pivotXBits = (pivot shr 32).toInt()
        val pivotX = Float.fromBits(pivotXBits)
        val pivotYBits = (pivot and 0xffffffffL).toInt()
        // Translating to the pivot, rotating, then translating back rotates around the pivot
        // instead of the canvas origin; scale uses the same order.
        canvas.translate(pivotX, Float.fromBits(pivotYBits))
        canvas.rotate(degrees)
        canvas.translate(-Float.fromBits(pivotXBits), -Float.fromBits(pivotYBits))
    }

    fun scale(scaleX: Float, scaleY: Float, pivot: Long) {
        val canvas = (target as CanvasDrawer.DrawTarget).canvas()
        val pivotXBits = (pivot shr 32).toInt()
        val pivotX = Float.fromBits(pivotXBits)
        val pivotYBits = (pivot and 0xffffffffL).toInt()
        canvas.translate(pivotX, Float.fromBits(pivotYBits))
        canvas.scale(scaleX, scaleY)
        canvas.translate(-Float.fromBits(pivotXBits), -Float.fromBits(pivotYBits))
    }

    fun translate(dx: Float, dy: Float) {
        (target as CanvasDrawer.DrawTarget).canvas().translate(dx, dy)
    }

    override fun then(input: Any?): Task<Void?> {
        val settings = input as SettingsData?
        val controller = (this.target as PendingReportOwner).controller
        if (settings == null) {
            // Without settings nothing is sent and an already-completed task is returned.
            return Tasks.forResult<Void?>(null)
        }
        ReportController.defaultFilter
        // The returned task completes once both the pending-event send and the coordinator send
        // complete.
        return Tasks.whenAll(
            controller.sendPendingEvents(),
            controller.coordinator.send(null, controller.executors.common)
        )
    }

    override fun zza(resolutionResult: Any?) {
        val s = this.target as AdRequestHolder
        (resolutionResult as zzaz).zzg(s.payload)
    }
}
