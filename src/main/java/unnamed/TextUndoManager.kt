/*
 * Groups text edits into undo entries by keeping one pending edit in Compose state. Each change
 * either merges into the pending edit or commits it to the history's undo stack and takes its
 * place. Merging needs both edits mergeable, ordered and under five seconds apart, neither a line
 * break, the same kind and adjacent text. Reads here go through withoutReadObservation, so the
 * calls don't subscribe an observer to pending.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.Snapshot

class TextUndoManager(
    initialText: TextEdit,
    val history: UndoRedoStack<TextEdit>,
) {
    /**
     * Starts as the initial edit, so the first change commits it unless the two merge.
     */
    val pending = mutableStateOf<TextEdit?>(initialText)
    /**
     * Either creates a new entry (if the current pending edit isn't mergeable with the given one),
     * or updates the current one (if the given edit is mergeable with the current pending edit).
     */
    fun onTextChanged(edit: TextEdit) {
        // Pending is null after commitPending; the new edit then becomes pending without anything
        // being pushed.
        val pending = Snapshot.withoutReadObservation { this.pending.value }
        if (pending == null) {
            this.pending.value = edit
            return
        }
        // Timestamps must not go backwards and must be under 5000 ms apart: edits at 1000 and 5999
        // merge, but 1000 and 6000 do not.
        val newMergedPending =
            if (
                pending.mergeable &&
                edit.mergeable &&
                edit.timestamp >= pending.timestamp &&
                (edit.timestamp - pending.timestamp < 5_000L) &&
                // just finished a new line
                pending.inserted != "\n" &&
                pending.inserted != "\r\n" &&
                edit.inserted != "\n" &&
                edit.inserted != "\r\n" &&
                // same edit kind
                pending.kind == edit.kind
            ) {
                when (pending.kind) {
                    EditKind.Insert -> {
                        // The new insertion must start where the pending one ends. For example, a
                        // pending edit inserting ab at 4 ends at 6, so an edit at 6 extends it,
                        // still starting at 4.
                        if (pending.start + pending.inserted.length == edit.start) {
                            TextEdit(
                                start = pending.start,
                                before = "",
                                inserted = pending.inserted + edit.inserted,
                                selectionBefore = pending.selectionBefore,
                                selectionAfter = edit.selectionAfter,
                                timestamp = pending.timestamp,
                            )
                        } else {
                            null
                        }
                    }

                    EditKind.Delete -> {
                        // Deletions merge only when both have the same edge and that edge is Start
                        // or End.
                        if (
                            pending.edge == edit.edge &&
                            (pending.edge == EditEdge.Start || pending.edge == EditEdge.End)
                        ) {
                            // The new deletion ends where the pending one began, so its text goes
                            // first. For example, pending at 5 removing x and an edit at 4
                            // removing y give start 4 with before yx.
                            if (pending.start == edit.start + edit.before.length) {
                                TextEdit(
                                    start = edit.start,
                                    before = edit.before + pending.before,
                                    inserted = "",
                                    selectionBefore = pending.selectionBefore,
                                    selectionAfter = edit.selectionAfter,
                                    timestamp = pending.timestamp,
                                )
                            } else if (pending.start == edit.start) {
                                // With the same start, the text removed second came right after
                                // the first, so it is appended to pending.before.
                                TextEdit(
                                    start = pending.start,
                                    before = pending.before + edit.before,
                                    inserted = "",
                                    selectionBefore = pending.selectionBefore,
                                    selectionAfter = edit.selectionAfter,
                                    timestamp = pending.timestamp,
                                )
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                    }

                    else -> {
                        // Kinds other than Insert and Delete never merge.
                        null
                    }
                }
            } else {
                null
            }
        // Without a merge, the old pending edit is committed first, so history keeps the order of
        // the edits.
        if (newMergedPending != null) {
            this.pending.value = newMergedPending
        } else {
            commitPending()
            this.pending.value = edit
        }
    }

    /**
     * With nothing pending, this only resets pending to null and leaves both stacks untouched.
     */
    fun commitPending() {
        Snapshot.withoutReadObservation { this.pending.value }?.let {
            val undoStack = history.undoStack
            val redoStack = history.redoStack
            // A new entry makes redo history invalid, so redo is cleared before trimming.
            redoStack.clear()
            // With redo empty, this drops the oldest undo entries until one slot is free. For
            // example, capacity 3 with 3 entries removes one, and the add brings the count back to
            // 3.
            while ((undoStack.size + redoStack.size) > history.capacity - 1) {
                undoStack.removeFirst()
            }
            undoStack.add(it)
        }
        this.pending.value = null
    }
}
