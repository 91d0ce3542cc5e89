/*
 * Runs one step of the manager's pending queue as a suspending body and returns whether it
 * succeeded. It may first await manager.p on ContactOperation.j.c. It then prunes manager.k()
 * under the manager's lock, picks the next group of pending entries and awaits manager.p on the
 * chosen operation. On a true outcome it removes the group's entries by their c id and calls
 * manager.d with REPLACE if anything is left. label records the resume point (0 at start, 1 after
 * the preliminary call, 2 after the main call), and nextOperation keeps the chosen group across
 * the second suspension.
 */
package unnamed

import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

@DebugMetadata(
    c = "com.urbanairship.contacts.ContactManager\$performNextOperation\$2",
    f = "ContactManager.kt",
    l = [308, 319],
    m = "invokeSuspend",
    v = 1
)
class ContactManagerNextOperation(
    val manager: ContactManager,
    completion: Continuation<in ContactManagerNextOperation>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var nextOperation: ContactManager.d? = null
    var label: Int = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as ContactManagerNextOperation).invokeSuspend(Unit)
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ContactManagerNextOperation(manager, completion as Continuation<in ContactManagerNextOperation>) as Continuation<Unit>
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = result
        val suspended = COROUTINE_SUSPENDED
        var operation: ContactManager.d? = null
        var succeeded = false
        // Resuming at label 2 skips selection: the group comes back from nextOperation, and result
        // is the main call's outcome.
        if (label == 2) {
            operation = nextOperation
            ResultKt.throwOnFailure(outcome)
        } else {
            // True when ContactOperation.j.c was run first and its outcome still has to be checked.
            var checkPreliminary = true
            when (label) {
                0 -> {
                    ResultKt.throwOnFailure(outcome)
                    // If manager.s is false or nothing is pending, the step reports true and runs
                    // nothing.
                    if (!manager.s) {
                        return true
                    }
                    if (manager.k().isEmpty()) {
                        return true
                    }
                    // A non-null manager.x() skips the preliminary call.
                    if (manager.x() != null) {
                        checkPreliminary = false
                    } else {
                        label = 1
                        outcome = manager.p(ContactOperation.j.c, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                }
                1 -> ResultKt.throwOnFailure(outcome)
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            if (checkPreliminary) {
                val preliminaryDone = outcome as Boolean
                manager.z()
                if (!preliminaryDone) {
                    return false
                }
            }

            // Entries for which manager.m returns true are dropped, and the pending list is
            // rewritten while manager.k is held.
            val lock: ReentrantLock = manager.k
            lock.lock()
            try {
                manager.w(manager.k().filter { !manager.m(it.b_4) })
            } finally {
                lock.unlock()
            }
            manager.z()

            val pending = ArrayList(manager.k())
            if (!pending.isEmpty()) {
                val first = pending.removeAt(0)
                val firstOperation = first.b_4
                // A run of consecutive ContactOperation.l entries from the head is folded into one
                // operation. Their attribute, tag and subscription lists are concatenated in queue
                // order and then merged, and the run stops at the first entry of another type.
                if (firstOperation is ContactOperation.l) {
                    val group = arrayListOf(first)
                    val attributes = ArrayList<AttributeMutation>()
                    val tags = ArrayList<TagGroupsMutation>()
                    val subscriptions = ArrayList<SubscriptionListMutation>()
                    firstOperation.c?.let { attributes.addAll(it) }
                    firstOperation.d?.let { tags.addAll(it) }
                    firstOperation.e?.let { subscriptions.addAll(it) }
                    for (entry in pending) {
                        val entryOperation = entry.b_4
                        if (entryOperation !is ContactOperation.l) {
                            break
                        }
                        entryOperation.c?.let { attributes.addAll(it) }
                        entryOperation.d?.let { tags.addAll(it) }
                        entryOperation.e?.let { subscriptions.addAll(it) }
                        group.add(entry)
                    }
                    val mergedAttributes = AttributeMutation.a.a(attributes)
                    // Keep only the last tag mutation per key, in their original order.
                    val uniqueTags = ArrayList<TagGroupsMutation>()
                    val seenKeys = LinkedHashSet<Any?>()
                    // For tags with keys A, B, A in that order, the reverse walk keeps the last A
                    // and the B, and reversing again gives B, A.
                    for (tag in tags.reversed()) {
                        if (seenKeys.contains(tag.b)) {
                            continue
                        }
                        uniqueTags.add(tag)
                        seenKeys.add(tag.b)
                    }
                    val mergedTags = uniqueTags.reversed()
                    val mergedSubscriptions = SubscriptionListMutation.a.a(subscriptions)
                    val merged = ContactOperation.l(mergedAttributes, mergedTags, mergedSubscriptions)
                    operation = ContactManager.d(group, merged)
                } else if (firstOperation !is ContactOperation.i && firstOperation !is ContactOperation.d) {
                    operation = ContactManager.d(listOf(first), firstOperation)
                } else if (!manager.g()) {
                    val group = arrayListOf(first)
                    for (entry in pending) {
                        val entryOperation = entry.b_4
                        if (entryOperation !is ContactOperation.i && entryOperation !is ContactOperation.d) {
                            break
                        }
                        group.add(entry)
                    }
                    operation = ContactManager.d(group, group.last().b_4)
                } else {
                    // When manager.g() is true, an i or d head runs on its own.
                    operation = ContactManager.d(listOf(first), firstOperation)
                }
            }

            // operation stays null only when the pruned list is empty.
            if (operation == null) {
                return true
            }
            nextOperation = operation
            label = 2
            outcome = manager.p(operation.b, this)
            if (outcome === suspended) {
                return suspended
            }
        }

        // Entries are removed by matching c ids against the current list, so entries queued after
        // selection are kept.
        if (outcome as Boolean) {
            val lock: ReentrantLock = manager.k
            lock.lock()
            try {
                val completedIds = operation!!.a.map { it.c }
                manager.w(manager.k().filter { !completedIds.contains(it.c) })
                if (!manager.k().isEmpty()) {
                    manager.d(com.urbanairship.job.b.b_2.REPLACE)
                }
            } finally {
                lock.unlock()
            }
            succeeded = true
        }
        // manager.z() runs on both outcomes before the result is returned.
        manager.z()
        return succeeded
    }
}
