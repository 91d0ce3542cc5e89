/*
 * Builds a suspend block that, when run, calls owner.store.r().u(group).
 */
package unnamed

fun deleteSchedulesBlock(owner: SerialAccessAutomationStore, group: String): suspend () -> Unit = {
    owner.store.r().u(group)
}
