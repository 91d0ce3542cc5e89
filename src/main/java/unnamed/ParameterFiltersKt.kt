/*
 * Returns a new ArrayList holding only the parameters whose kind is VALUE, in their original
 * order.
 */
package unnamed

fun filterValueParameters(callable: ParameterizedCallable): ArrayList<ValueParameter> {
    val parameters: List<ValueParameter> = callable.parameters
    val unfilteredParameters: ArrayList<ValueParameter> = ArrayList<ValueParameter>()
    for (element in parameters) {
        if (element.kind == ValueParameter.ParameterKind.VALUE) unfilteredParameters.add(element)
    }
    return unfilteredParameters
}
