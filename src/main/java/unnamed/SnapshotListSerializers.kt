/*
 * Saves and restores an UndoRedoStack as one flat list for a ValueSaver. serialize writes the
 * capacity and two counts, then every undo entry and every redo entry, each converted by
 * TextChange.serializer. deserialize uses the counts to split the list back into two lists and
 * rebuilds the stack. The two methods must agree on the layout, because entries are found only by
 * position.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList

class SnapshotListSerializers : ValueSaver<UndoHistory, Any> {

    // Saved layout: capacity, undo count, redo count, then the undo entries followed by the redo entries.
    class SnapshotStateListSerializer : ValueSaver<Any?, Any?> {
        override fun serialize(scope: SaveScope?, txt: Any?): Any? {
            // Any input that is not an UndoRedoStack throws ClassCastException here.
            val text = txt as UndoRedoStack<*>
            val result: MutableList<Any?> = CollectionUtils.createList()
            result.add(text.capacity)
            val undos: SnapshotStateList<*> = text.undoStack
            result.add(undos.size)
            val redos: SnapshotStateList<*> = text.redoStack
            result.add(redos.size)
            val textChageSerializer = TextChange.serializer
            // Example: capacity 10 with two undos and one redo gives [10, 2, 1, u0, u1, r0], with
            // each stack's entries written from index 0 upward.
            var i = 0
            val size = undos.size
            while (i < size) {
                result.add(textChageSerializer.serialize(scope, undos.get(i)) as Any?)
                i++
            }
            var j = 0
            val size2 = redos.size
            while (j < size2) {
                result.add(textChageSerializer.serialize(scope, redos.get(j)) as Any?)
                j++
            }
            return CollectionUtils.toImmutable(result) as Any
        }

        override fun deserialize(serialized: Any?): Any {
            val list = serialized as List<*>
            val capacity = list.get(0) as Int
            // Index 3 is the first entry after the three header values.
            var base = 3
            // The count at index 1, which serialize fills with the undo stack's size, bounds the
            // first run, and that run fills undos.
            val redoSize = list.get(1) as Int
            val undoSize = list.get(2) as Int
            val textChageSerializer = TextChange.serializer
            val undos: MutableList<Any?> = CollectionUtils.createList()
            run {
                var i = base
                val end = base + redoSize
                while (i < end) {
                    undos.add(textChageSerializer.deserialize(list.get(i)) as Any?)
                    i++
                }
            }
            // With [10, 2, 1, u0, u1, r0], the first run reads indices 3 and 4, base becomes 5,
            // and the second run reads index 5. A list shorter than the counts require throws
            // IndexOutOfBoundsException.
            base += redoSize
            val redos: MutableList<Any?> = CollectionUtils.createList()
            var j = base
            val end2 = base + undoSize
            while (j < end2) {
                redos.add(textChageSerializer.deserialize(list.get(j)) as Any?)
                j++
            }
            return UndoRedoStack(capacity, CollectionUtils.toImmutable(undos), CollectionUtils.toImmutable(redos)) as Any
        }
    }

    companion object {
        /**
         * A shared instance, reachable from Java as a static field.
         */
        @JvmField
        val serializer = SnapshotStateListSerializer()
    }
}
