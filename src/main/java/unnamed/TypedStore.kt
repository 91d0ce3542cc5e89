package unnamed

/** A typed implementation of [StoreBase]. Simply calls the [StoreBase] constructor. */
class TypedStore<T>(
    deleter: Callback2,
    observer: Callback3
) : StoreBase<T>(deleter, observer)
