/*
 * Static helpers for several layers. A suspend loop waits for a qualifying input event. Two
 * collection-to-array copies cope with a collection whose iterator yields more or fewer elements
 * than its size reports. An editor value is converted into an Android ExtractedText, and a Compose
 * helper remembers a snap fling controller. The class itself implements zzeb with a method that
 * only type-checks its argument.
 */
package unnamed

import android.view.inputmethod.ExtractedText

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.google.android.gms.internal.ads.zzeb
import com.google.android.gms.internal.ads.zznt

class CoreUtils : zzeb {
    /**
     * Only casts the argument to zznt, so a null or differently typed argument makes the cast
     * throw; nothing else happens.
     */
    override fun zza(o: Any?) {
        o as zznt
    }

    companion object {
        /**
         * Shared zero-length result returned for every empty collection, so no new array is
         * allocated in that case.
         */
        @JvmField
        val EMPTY_ARRAY: Array<Any?> = arrayOfNulls<Any?>(0)

        /**
         * Waits for a main pass event that has one of the 0x42 type bits set and whose changes
         * are all accepted, then returns its first change.
         */
        @JvmStatic
        suspend fun awaitFirstChange(scope: InputEventScope): InputChange {
            // Events that fail either test are dropped, and the loop suspends again for the next
            // main-pass event.
            while (true) {
                val event = scope.awaitEvent(EventPass.Main)
                val changes = event.changes
                if ((event.type and 0x42) != 0) {
                    if (changes.all { ChangeFilters.accepts(it) }) {
                        return changes[0]
                    }
                }
            }
        }

        /**
         * Copies the elements into a new Object array sized from size. The copy is trimmed when
         * the iterator ends early and grown when it yields more. It returns null after
         * ArraySizes.onOverflow once growth cannot go past 2147483645.
         */
        @JvmStatic
        fun Collection<*>.toObjectArray(): Array<Any?>? {
            val size = size
            if (size == 0) {
                return EMPTY_ARRAY
            }
            val iterator = iterator()
            // Size and iterator can disagree, so an iterator that is already exhausted also yields
            // the shared empty array.
            if (!iterator.hasNext()) {
                return EMPTY_ARRAY
            }
            var result: Array<Any?> = arrayOfNulls<Any>(size)
            var i = 0
            while (true) {
                result[i++] = iterator.next()
                if (i >= result.size) {
                    if (!iterator.hasNext()) {
                        return result
                    }
                    // The collection yielded more elements than it reported: grow by about half.
                    var n = (i * 3 + 1) ushr 1
                    // Worked example: i = 10 grows to (31 ushr 1) = 15; when the computed n is not
                    // above i, the cap is used instead, and reaching the cap aborts.
                    if (n <= i) {
                        n = 2147483645
                        if (i >= 2147483645) {
                            ArraySizes.onOverflow()
                            return null
                        }
                    }
                    result = result.copyOf(n)
                } else if (!iterator.hasNext()) {
                    // Fewer elements than size were produced, so the array is trimmed to the i
                    // filled slots.
                    return result.copyOf(i)
                }
            }
        }

        /**
         * Fills the caller's array when size fits, otherwise a new array of the same runtime
         * component type. Growth and overflow handling match toObjectArray.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun Collection<*>.toObjectArrayInto(result: Array<Any?>): Array<Any?>? {
            val size = size
            if (size == 0) {
                // An empty collection writes null into slot 0 to mark the end for the caller; a
                // zero-length array is returned untouched.
                if (result.isNotEmpty()) {
                    result[0] = null
                }
                return result
            }
            val iterator = iterator()
            if (!iterator.hasNext()) {
                if (result.isNotEmpty()) {
                    result[0] = null
                }
                return result
            }
            var r = if (size <= result.size) {
                result
            } else {
                // Reflection keeps the component type of result, so for example a String[]
                // argument yields a String[] rather than an Object[].
                Array<Any?>::class.java.cast(
                    java.lang.reflect.Array.newInstance(
                        result.javaClass.componentType,
                        size
                    )
                ) as Array<Any?>
            }
            var i = 0
            while (true) {
                r[i++] = iterator.next()
                if (i >= r.size) {
                    if (!iterator.hasNext()) {
                        return r
                    }
                    // The collection yielded more elements than it reported: grow by about half.
                    var n = (i * 3 + 1) ushr 1
                    if (n <= i) {
                        n = 2147483645
                        if (i >= 2147483645) {
                            ArraySizes.onOverflow()
                            return null
                        }
                    }
                    r = r.copyOf(n)
                } else if (!iterator.hasNext()) {
                    // If the caller's array was filled with room to spare, the slot after the last
                    // element is set to null and the whole array is returned. A grown or newly
                    // allocated array is trimmed to i instead.
                    return if (r === result) {
                        result[i] = null
                        result
                    } else {
                        r.copyOf(i)
                    }
                }
            }
        }

        /**
         * Reports the whole text as the extracted content, with start 0, end at the text length
         * and partialStartOffset -1 for a full-text report. It copies the selection bounds out of
         * the packed selection value and sets flags to 1 (FLAG_SINGLE_LINE) only when the text
         * contains no newline.
         */
        @JvmStatic
        fun EditorValue.toExtractedText(): ExtractedText {
            return ExtractedText().apply {
                text = this@toExtractedText.content.text
                startOffset = 0
                partialEndOffset = this@toExtractedText.content.text.length
                partialStartOffset = -1
                selectionStart = RangePacking.start(this@toExtractedText.selection)
                selectionEnd = RangePacking.end(this@toExtractedText.selection)
                flags = if (!StringUtils.contains(this@toExtractedText.content.text, '\n')) 1 else 0
            }
        }

        /**
         * Builds a SnapFling from an ItemLayout over the router and layout direction, wrapped in a
         * SnapLayoutProvider with the alignment, plus the remembered decay and spring. remember
         * rebuilds it only when one of its six keys changes.
         */
        @JvmStatic
        @Composable
        fun rememberDraggableState(
            state: NavigationRouter,
            alignment: SnapAlignment = SnapAlignment(1),
        ): FlingController {
            val decay = DecayAnimations.rememberDecay()
            val spring = SpringSpecs.create(0.0f, 400.0f, 1.0f, 1)
            val density = LocalValues.density.current
            val direction = LocalValues.direction.current
            return remember(state, decay, spring, alignment, density, direction) {
                val itemLayout = ItemLayout(state, direction)
                val layoutProvider = SnapLayoutProvider(state, itemLayout, alignment)
                SnapFling(layoutProvider, decay, spring)
            }
        }
    }
}
