/*
 * Reads key from hp4.g(this).C after checking m().n, and calls ax7.c when that check is false.
 */
package unnamed

fun <T> v73.readCompositionLocal(key: androidx.compose.runtime.d<T>): T {
    if (!m().n) {
        ax7.c("Cannot read CompositionLocal because the Modifier node is not currently attached.")
    }
    return hp4.g(this).C.a(key)
}
