/*
 * Bundles the mutable state of one named transition: source and target activity flags, progress,
 * frame time, scale, an animation for each side, and start and end times for each side.
 */
package unnamed

class TransitionState(name: String) {
	val sourceActive: GraphicsLayerConfig = androidx.compose.runtime.i.b(true)
	val targetActive: GraphicsLayerConfig = androidx.compose.runtime.i.b(false)
	val progress: MutableFloatHolder = androidx.compose.runtime.f.a(0.0f)
	val frameTime: LongProperty = androidx.compose.runtime.h.a(0L)
	val scale: MutableFloatHolder = androidx.compose.runtime.f.a(1.0f)
	val sourceAnimation: TransitionAnimation = TransitionAnimation("$name source")
	val targetAnimation: TransitionAnimation = TransitionAnimation("$name target")
	/**
	 * All four times start at -1 until they are assigned.
	 */
	var sourceStartTime: Long = -1L
	var sourceEndTime: Long = -1L
	var targetStartTime: Long = -1L
	var targetEndTime: Long = -1L
}
