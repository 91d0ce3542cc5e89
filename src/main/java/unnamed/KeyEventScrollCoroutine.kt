/*
 * Scroll block that scrolls its scope once by a packed offset, used for page-key scrolling.
 */
package unnamed

public class KeyEventScrollCoroutine(
    public val vec: Long,
) : suspend (ScrollByScope) -> Unit {

    override suspend fun invoke(scope: ScrollByScope) {
        scope.scrollBy(vec)
    }
}
