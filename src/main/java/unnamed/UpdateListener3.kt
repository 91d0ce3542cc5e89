/*
 * Modifier element that receives CalculationParams through onUpdate.
 */
package unnamed

interface UpdateListener3 : Modifier2.Element {
    fun onUpdate(params: CalculationParams)
}
