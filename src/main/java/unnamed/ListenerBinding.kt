/*
 * Writes each transaction given to Z0 into target.j, replacing the previous one.
 */
package unnamed

internal class ListenerBinding(
    val target: e79
) : y7d {
    override fun Z0(transaction: ComposeTransaction) {
        target.j = transaction
    }
}
