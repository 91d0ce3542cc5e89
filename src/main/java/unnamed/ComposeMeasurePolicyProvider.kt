/*
 * Delegates measure-policy creation to MeasurePolicies.create, always with PolicyKeys.standard.
 */
package unnamed

object ComposeMeasurePolicyProvider : MeasurePolicyFactory {
    override fun createMeasurePolicy(input: MeasureInput): MeasurePolicyResult =
        MeasurePolicies.create(input, PolicyKeys.standard)
}
