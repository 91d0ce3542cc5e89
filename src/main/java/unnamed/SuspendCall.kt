/*
 * Suspends on queryEvents for the method name, passing ConverterFunction(2).
 */
package unnamed

suspend fun runSuspend(query: SuspendingQuery, methodName: String) {
    query.queryEvents(methodName, ConverterFunction(2))
}
