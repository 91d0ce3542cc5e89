/*
 * Every override completes at once: c and d hand zg5.a and null to the callback, and e resumes
 * callback.a with a ya4.a result.
 */
package unnamed

class SafeMapBridge<K : Any, V : Any>() : jjb<K, V>() {
    override fun c(
        params: jjb.d<K>,
        callback: kjb<K, V>
    ) {
        callback.a(zg5.a, null)
    }

    override fun d(
        params: jjb.d<K>,
        callback: kjb<K, V>
    ) {
        callback.a(zg5.a, null)
    }

    override fun e(
        params: jjb.c<K>,
        callback: ljb<K, V>
    ) {
        callback.a.resumeWith(ya4.a(zg5.a, null, null, 0, 0))
    }
}
