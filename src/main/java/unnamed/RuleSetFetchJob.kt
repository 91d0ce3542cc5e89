/*
 * Fetches the rule set from the given endpoint through the repository's api, building headers anew
 * on each run.
 */
package unnamed

class RuleSetFetchJob internal constructor(private val repository: RuleSetRepository,
                                           private val endpoint: String) {
    suspend fun run() = repository.api.getRuleSet(endpoint, repository.buildHeaders())
}
