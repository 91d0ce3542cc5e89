/*
 * Modifier node that carries a ScopeOwner and is identified by the singleton Key.
 */
package unnamed

class ScopeHolder(val owner: ScopeOwner) : Modifier.Node(), Any2 {
    override fun getKey(): Any = Key

    object Key
}
