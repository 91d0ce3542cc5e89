/*
 * Bundles a counter starting at 0, a queue of pending Subscription items and a ConditionalCallable
 * bound to this registry. A Subscription drops its observer on clear and rethrows any error.
 */
package unnamed

class SubscriptionRegistry(displayMetricsProvider: DisplayMetricsProvider) {

    val subscriptions: CounterBase = CounterBase(0)
    val pendingQueue: SubscriptionQueue<Subscription> = SubscriptionQueue()
    val dispatcher: ConditionalCallable = ConditionalCallable(0, this, displayMetricsProvider)

    class Subscription : SubscriptionQueue.Item() {
        var observer: Observer? = null

        override fun clear() {
            observer = null
        }

        override fun onError(e: Throwable) {
            throw e
        }
    }
}
