package unnamed

class DeleteContinuation(
    val dao: FrequencyLimitDao,
    val ids: ArrayList<String>,
) : suspend (List<*>) -> Unit {
    // The passed list is not used; the captured ids are deleted.
    override suspend fun invoke(batch: List<*>) {
        // The batch argument is ignored, and the captured ids are deleted on every call.
        dao.deleteRuleHistory(ids)
    }
}
