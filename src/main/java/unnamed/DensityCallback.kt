/*
 * Extends qea.b with a convert step that takes a tq4 and untyped data.
 */
package unnamed

interface DensityCallback : qea.b {
    fun convert(converter: tq4, measurementData: Any?): Any?
}
