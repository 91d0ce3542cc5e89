package unnamed

import androidx.compose.runtime.Composer

/**
 * Mutation policy that treats two values as equivalent when they are equal under ==, so writing an
 * equal value counts as no change.
 */
class StructuralEqualityPolicy : MutationPolicy {
    val kind: Int = 1

    override fun equivalent(a: Any?, b: Any?): Boolean = a == b

    override fun toString(): String {
        return when (kind) {
            1 -> "StructuralEqualityPolicy"
            else -> super.toString()
        }
    }

    companion object {
        val indexComparator = MeasuredItemComparator()
        val structuralPolicy = StructuralEqualityPolicy()

        fun StyledBox(
            size: Long,
            typography: Typography,
            content: ContentFunction,
            composer: Composer,
            n: Int,
        ) {
            // Restartable group; the low bits of n carry per-argument change state from the
            // caller, each argument owning three bits starting at bit 1.
            val restartComposer = composer.startRestartGroup(-684938728)
            var flags = n
            // When the caller left size's bits unset, compare it here: 4 means changed, 2 means
            // unchanged.
            if ((n and 6) == 0) {
                flags =
                    (if (restartComposer.changed(size)) 4 else 2) or n
            }
            if ((n and 48) == 0) {
                flags = flags or if (restartComposer.changed(typography)) 32 else 16
            }
            if ((n and 384) == 0) {
                flags = flags or if (restartComposer.changedInstance(content)) 256 else 128
            }
            // Skips the body only when no argument changed (the masked bits equal 146, the
            // all-unchanged pattern) and bit 0 does not force execution.
            if (restartComposer.shouldExecute(flags and 1, (flags and 147) != 146)) {
                val styleLocal = TypographyLocal.key
                // The provided typography is layered over the one already in scope, so unset
                // fields inherit from the enclosing value.
                val mergedTypography =
                    (restartComposer.consume(styleLocal) as Typography).merge(typography)
                LocalProviders.provide(
                    arrayOf(
                        ContentColorLocal.key.provides(
                            AnimationSize(size)
                        ),
                        styleLocal.provides(
                            mergedTypography
                        )
                    ),
                    content,
                    restartComposer,
                    flags shr 3 and 112 or 8
                )
            } else {
                restartComposer.skipToGroupEnd()
            }
            // A non-null scope means this group can be recomposed on its own; the stored block
            // reruns it with the same arguments.
            val scope = restartComposer.endRestartGroup()
            if (scope != null) {
                scope.block =
                    StyledBoxUpdate(size, typography, content, n)
            }
        }

        fun checkSpecified(size: Long) {
            // Bits 32 to 39 hold the type tag; zero there means unspecified, which is rejected.
            if ((size and 0xff00000000L) == 0L) {
                ErrorHelper.illegalArgument(
                    "Cannot perform operation for Unspecified type."
                )
            }
        }

        /**
         * Linear scan by exact, case-sensitive name; returns the first matching column or -1 when
         * none matches. A wrapped statement answers from its own column mapping.
         */
        fun findColumnIndex(cursor: SqlCursor, name: String): Int {
            if (cursor is WrappedStatement) {
                return cursor.getColumnIndex(name)
            }
            var n = 0
            val n3 = cursor.getColumnCount()
            while (true) {
                if (n >= n3) {
                    return -1
                }
                val s = cursor.getColumnName(n)
                if (name == s
                ) {
                    break
                }
                n++
            }
            return n
        }

        /**
         * Throws instead of returning -1, listing every column name in the message to ease
         * diagnosis.
         */
        fun requireColumnIndex(cursor: SqlCursor, name: String): Int {
            var n: Int
            if (StatementColumns.columnIndexOf(cursor, name).also { n = it } >= 0) {
                return n
            }
            var n2 = 0
            val n4 = cursor.getColumnCount()
            val list = ArrayList<String>(n4)
            while (n2 < n4) {
                list.add(cursor.getColumnName(n2))
                ++n2
            }
            val s = CollectionUtils.joinToString(list, null, null, null, null, 63)
            throw IllegalArgumentException("Column '" + name + "' does not exist. Available columns: [" + s + "]")
        }

        fun packDouble(value: Double): Long {
            // Sets bit 32 as the type tag and puts the float's raw bits in the low 32; for example
            // 1.5 gives 0x1_3FC0_0000.
            return packFloatInto(4294967296L, value.toFloat())
        }

        fun packInt(value: Int): Long {
            return packFloatInto(0x100000000L, value.toFloat())
        }

        fun sumEdges(bb: MeasuredItem, bool: Boolean): Int {
            return if (bool) bb.edgeTop() + bb.edgeBottom() else bb.edgeStart() + bb.edgeEnd()
        }

        /**
         * The float bits are masked to 32 so a negative float's sign extension cannot overwrite
         * the tag in the high half.
         */
        fun packFloatInto(long0: Long, float: Float): Long {
            val long1 = long0 or (float.toRawBits().toLong() and 0xffffffffL)
            return long1
        }

        /**
         * Turns a [FailedResult] into a failed result value; any other value is returned as is.
         */
        fun unwrapResult(value: Any?): Any? {
            return if (value is FailedResult)
                ResultKt.createFailure(value.cause)
            else
                value
        }

        /**
         * Returns an empty list if [collectedElements] is empty. Otherwise, copies [allElements], adds
         * the elements of [collectedElements] whose index lies in the given range (including the end
         * edges) and sorts the result with [indexComparator].
         *
         * @param startIndex include only elements at positions >= startIndex.
         * @param endIndex include only elements at positions <= endIndex.
         * @param collectedElements elements to check within the given range.
         * @param allElements elements the result starts with.
         *
         * @return The sorted combination of [allElements] and the elements found in range.
         */
        fun filterByIndexRange(
            startIndex: Int,
            endIndex: Int,
            collectedElements: ArrayList<MeasuredItem>,
            allElements: List<MeasuredItem>,
        ): List<MeasuredItem> {

            // All of allElements is dropped in this case, even when it is not empty.
            if (collectedElements.isEmpty()) return EmptyIterable.instance

            val collectedList = ArrayList(allElements)

            for (i in collectedElements.indices) {
                val elem = collectedElements[i]
                val elemPos = elem.index
                if (elemPos in startIndex..endIndex) collectedList.add(elem)
            }

            CollectionSorting.sortWith(collectedList, indexComparator)

            return collectedList
        }
    }
}
