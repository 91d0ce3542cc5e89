/*
 * Holds the suspended state of buildLastSearch on the given data source: invokeSuspend stores the
 * resumed result, sets the sign bit of label, then re-enters buildLastSearch with itself.
 */
package unnamed

@DebugMetadata(c = "com.zenrinia.library.pagination.homepage.PageKeyedHomePageDataSource", f = "PageKeyedHomePageDataSource.kt", l = [443], m = "buildLastSearch", v = 2)
class BuildLastSearchContinuation(
    val dataSource: PageKeyedHomePageDataSource,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {

    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(result: Any): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return this.dataSource.buildLastSearch(this)
    }
}
