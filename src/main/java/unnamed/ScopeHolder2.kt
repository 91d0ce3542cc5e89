/*
 * ScopeElement that carries one ArgumentSpec, fixed at construction.
 */
package unnamed

class ScopeHolder2(source: ArgumentSpec) : ScopeElement {
  val source: ArgumentSpec

  init {
    this.source = source
  }
}
