/*
 * Supplies the fixed route string for the group-companies web page.
 */
package about

/**
 * Route of the group-companies web page.
 */
object GroupCompaniesRoute {
    fun route_home(): String = "groupCompanies"
}
