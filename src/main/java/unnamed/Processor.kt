/*
 * Declares one operation that turns the given samples into a result using a DensityConverter2
 * passed as sampleRate.
 */
package unnamed

interface Processor : NodeElement {
    fun process(sampleRate: DensityConverter2, samples: Any?): Any?
}
