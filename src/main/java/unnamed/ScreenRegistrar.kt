/*
 * Takes the EventBus from the builder's services and adds an entry built from it, the locator and
 * the block.
 */
package unnamed

public fun ScreenGraphBuilder.register(
    serviceLocator: ServiceLocator,
    block: ScreenBlock
) {
    // Throws NullPointerException when services is null, so it must be set before register is
    // called.
    val serviceFactory = services!!
    val eventbus = serviceFactory[ServiceFactory.key(EventBus::class.java)] as EventBus
    val eventBusDisposable = EventBusRegistration(
        eventBus = eventbus,
        serviceLocator = serviceLocator,
        block = block,
    )

    entries.add(eventBusDisposable.build())
}
