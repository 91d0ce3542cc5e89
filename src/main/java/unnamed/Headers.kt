/*
 * Header values map, optionally case-insensitive, printed as "Headers " followed by its entries.
 */
package unnamed

class Headers(values: Map<String, List<String>>, caseInsensitive: Boolean) : ValuesMap(values, caseInsensitive), HeaderMap {
    override fun toString(): String {
        return "Headers " + entries()
    }
}
