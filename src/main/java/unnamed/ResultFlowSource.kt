package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * Declares input handling plus a results flow, with suspend ways to collect or map results.
 */
interface ResultFlowSource {

    fun handle(input: SourceInput): Any?

    val results: Flow<Unit>

    suspend fun collectEachOnMain(
        action: suspend (Any?) -> Unit
    ): Any?

    suspend fun collectLastSuccess(): Any?

    suspend fun mapResults(
        map: (Any?) -> Any?
    ): Any?
}
