/*
 * Builds MediatorLiveData instances whose output is produced by update objects that listen to one
 * or two sources and hold ValueRef cells.
 */
package unnamed

object MediatorLiveDatas {
    @JvmStatic
    fun observeSource(
        transform: LiveDataTransform, source: LiveData<*>
    ): MediatorLiveData<Any?> {
        val mediator = MediatorLiveData<Any?>()

        // Each call creates fresh cells, so separate mediators share no state.
        val firstValue = ValueRef<Any?>()
        val secondValue = ValueRef<Any?>()
        val thirdValue = ValueRef<Any?>()

        val update = SourceUpdate(firstValue, secondValue, mediator, transform, thirdValue)
        // Wrapping in ObserverWrapper gives the observer equality based on its update function.
        mediator.addSource(source, ObserverWrapper(update))

        return mediator
    }

    @JvmStatic
    fun merge(first: MediatorLiveData<Any?>, second: MediatorLiveData<Any?>): MediatorLiveData<Any?> {
        val mediator = MediatorLiveData<Any?>()

        val firstValue = ValueRef<Any?>()
        val secondValue = ValueRef<Any?>()

        // Both updates receive the same two cells, so either source's update can reach the value
        // slot tied to the other.
        val firstUpdate = FirstSourceUpdate(firstValue, secondValue, mediator)
        mediator.addSource(first, ObserverWrapper(firstUpdate))

        // The second source sees the shared values in swapped order.
        val secondUpdate = SecondSourceUpdate(secondValue, firstValue, mediator)
        mediator.addSource(second, ObserverWrapper(secondUpdate))

        return mediator
    }
}
