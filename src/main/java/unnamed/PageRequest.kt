/*
 * Pairs a nullable data source with a page config and holds nothing else.
 */
package unnamed

class PageRequest(
    val dataSource: DataSource?,
    val config: PageConfig
)
