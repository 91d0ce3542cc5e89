/*
 * Animates a multi-component vector by running each component through its own float spec, fetched
 * from specs by component index; the secondary constructor uses one spec for every component.
 * Duration is the longest component duration, and value, velocity and end velocity are written
 * into vectors that are created on first use and reused afterwards.
 */
package unnamed

import kotlin.math.max

public class VectorizedAnimationSpec<V : AnimationVector>(
    public val specs: FloatSpecProvider,
) : VectorizedAnimationSpecBase<V> {
    constructor(anim: VectorizedFloatAnimationSpec) : this(object : FloatSpecProvider {
        override fun get(index: Int): VectorizedFloatAnimationSpec = anim
    })
    public lateinit var valueVector: V
    public lateinit var velocityVector: V
    public lateinit var endVelocityVector: V

    /**
     * For example, component durations of 300 and 500 million nanoseconds give 500 million, and a
     * zero-size vector gives 0.
     */
    override fun getDurationNanos(initialValue: V, targetValue: V, initialVelocity: V): Long {
        var l = 0L
        for (i in 0 until initialValue.size()) {
            l = max(l, this.specs.get(i).getDurationNanos(initialValue.get(i), targetValue.get(i), initialVelocity.get(i)))
        }
        return l
    }

    @Suppress("UNCHECKED_CAST")
    override fun getEndVelocity(initialValue: V, targetValue: V, initialVelocity: V): V {
        // Each result call overwrites and returns the same vector, so callers that keep a result
        // across calls must copy it. The loop runs over the stored vector's size, which is fixed
        // by the first call's input.
        if (!::endVelocityVector.isInitialized) {
            this.endVelocityVector = initialVelocity.newVector() as V
        }
        for (i in 0 until endVelocityVector.size()) {
            endVelocityVector.set(this.specs.get(i).getEndVelocity(initialValue.get(i), targetValue.get(i), initialVelocity.get(i)), i)
        }
        return endVelocityVector
    }

    @Suppress("UNCHECKED_CAST")
    override fun getVelocity(playTimeNanos: Long, initialValue: V, targetValue: V, initialVelocity: V): V {
        if (!::velocityVector.isInitialized) {
            this.velocityVector = initialVelocity.newVector() as V
        }
        for (i in 0 until velocityVector.size()) {
            velocityVector.set(this.specs.get(i).getVelocityFromNanos(playTimeNanos, initialValue.get(i), targetValue.get(i), initialVelocity.get(i)), i)
        }
        return velocityVector
    }

    @Suppress("UNCHECKED_CAST")
    override fun getValue(playTimeNanos: Long, initialValue: V, targetValue: V, initialVelocity: V): V {
        if (!::valueVector.isInitialized) {
            this.valueVector = initialValue.newVector() as V
        }
        for (i in 0 until valueVector.size()) {
            valueVector.set(this.specs.get(i).getValueFromNanos(playTimeNanos, initialValue.get(i), targetValue.get(i), initialVelocity.get(i)), i)
        }
        return valueVector
    }
}
