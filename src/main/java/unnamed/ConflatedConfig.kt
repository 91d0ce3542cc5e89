/*
 * Holds three settings that create hands to a VectorizedTween, with equality and hashing over
 * those same three settings.
 */
package unnamed

class ConflatedConfig<T>(
    val capacity: Int = 300,
    val replay: Int = 0,
    val overflowPolicy: EasingCurve = EasingCurves.DEFAULT,
) : TimedAnimationSpec<T> {
    override fun create(converter: TwoWayConverterPair2): VectorizedSpecBase {
        return VectorizedTween<T>(capacity, replay, overflowPolicy)
    }

    override fun equals(other: Any?): Boolean {
        return other is ConflatedConfig<*> &&
                (other as? ConflatedConfig<*>)?.let {
                    it.capacity == capacity &&
                            it.replay == replay &&
                            it.overflowPolicy == overflowPolicy
                } == true
    }

    override fun hashCode(): Int {
        // With the defaults capacity 300 and replay 0, this gives (300 * 31 + policy hash) * 31.
        return (capacity * 31 + overflowPolicy.hashCode()) * 31 + replay
    }
}
