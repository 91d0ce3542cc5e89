/*
 * Typed data source that passes its fetch and notification callbacks straight to its base.
 */
package unnamed

class TypedDataSource<T : Any>(
    fetch: Transformer2,
    notifications: Callback3
) : BaseTypedSource<T>(
    fetch,
    notifications
)
