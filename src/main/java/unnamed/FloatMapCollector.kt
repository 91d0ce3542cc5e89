/*
 * Collects float keyframes by time offset in a builder, then turns them into vectorized keyframes
 * for animation. The builder maps each offset to an entry that uses the default easing. vectorize
 * converts each value through the given converter and adds offsets 0 and the duration when they
 * are absent. It then sorts the offsets so they run in time order.
 */
package unnamed

import androidx.collection.MutableIntList
import androidx.collection.MutableIntObjectMap

/**
 * Keyframe spec whose entries hold [Float] values keyed by time offset.
 */
internal class FloatMapCollector<T>(
    private val builder: FloatMapBuilder<T>
) : VectorizableSpec<T> {
    /** An entry of a [FloatMapBuilder]. */
    class FloatKeyEntry<out T>(
        value: Float?,
        easing: Easing
    ) : KeyframeEntryBase<Float?>(value, easing) {
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other is FloatKeyEntry<*>) {
                // Entries match only when both their values and their easings are equal; a null
                // value on the other entry throws at the non-null assertion.
                if (other.value!!.equals(value) && other.easing == easing) {
                    return true
                }
            }
            return false
        }

        override fun hashCode(): Int {
            val result = HashCodes.combine(0, value!!.hashCode() * 31, 31)
            return easing.hashCode() + result
        }
    }

    /** The builder holding the entries of a [FloatMapCollector]. */
    internal class FloatMapBuilder<T> : KeyframesConfigBase<T, FloatKeyEntry<T>>() {
        fun createEntry(
            offset: Int,
            value: Float?
        ): FloatKeyEntry<T> {
            val entry = FloatKeyEntry<T>(value, DefaultEasing)
            // Storing entries by offset means a second entry at the same offset replaces the first
            // one.
            this.entries[offset] = entry
            return entry
        }

        fun createScaledEntry(
            value: Float?,
            fraction: Float
        ): FloatKeyEntry<T> =
            createEntry(Math.round(this.duration * fraction), value)
    }

    override fun <V : AnimationVector> vectorize(converter: VectorConverter<T, V>): VectorizedKeyframes<V> {
        val config = this.builder
        val entries = config.entries
        // Room for every entry plus the start and end offsets.
        val knownSize = entries.size + 2
        val offsets = MutableIntList(knownSize)
        val keyframes = MutableIntObjectMap<VectorizedKeyframe<V>>(entries.size)
        entries.forEach { offset, entry ->
            offsets.add(offset)
            // The unchecked cast hands the float value to a converter that is typed for T.
            keyframes[offset] = VectorizedKeyframe(converter.toVector(entry.value as T), entry.easing)
        }
        // The start and the end offsets are always keyframes.
        if (!entries.contains(0)) {
            // Inserts the start offset at index 0; the sort below orders all offsets anyway.
            offsets.add(0, 0)
        }
        if (!entries.contains(config.duration)) {
            offsets.add(config.duration)
        }
        // Sorting puts the offsets in time order regardless of the entries' iteration order and
        // the appended end offset.
        offsets.sort()
        return VectorizedKeyframes(offsets, keyframes, config.duration, DefaultEasing)
    }
}
