/*
 * StringValuesMap exposed as ParameterValues whose toString prefixes its entries with "Parameters
 * ".
 */
package unnamed

class ParametersMap(delegate: Map<*, *>, synchronized: Boolean) : StringValuesMap(delegate, synchronized), ParameterValues {
    override fun toString(): String {
        return "Parameters " + entries()
    }
}
