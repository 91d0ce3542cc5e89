/*
 * Generic source type that produces a SourceSnapshot on demand.
 */
package unnamed

interface TypedSource<T> {

    fun snapshot(): SourceSnapshot

}
