/*
 * Passes the whole trigger list to the DAO's t call.
 */
package unnamed

suspend fun upsertTriggers(dao: AutomationDao, triggers: List<AutomationTrigger>) {
  dao.t(triggers)
}
