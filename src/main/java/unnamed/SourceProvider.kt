/*
 * A BaseElement that also exposes the SourceElement it comes from.
 */
package unnamed

interface SourceProvider : BaseElement {

    val source: SourceElement
}
