package unnamed

import java.util.ArrayList

/**
 * Suspend block run by AutomationDao_Impl.deleteTriggersExcluding.
 */
fun deleteTriggersExcludingBlock(
    dao: AutomationDao_Impl,
    automationIds: ArrayList<String>,
): suspend () -> Unit = {
    deleteTriggersExcluding(dao, automationIds)
}
