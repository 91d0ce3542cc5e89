package unnamed

/** Cancels [registration] and clears the scope of [holder] when disposed. */
class SubscriptionDisposable(
    val registration: CallbackRegistration,
    val holder: ContentState2,
) : DisposableHandle2 {
    override fun dispose() {
        // The registration is cancelled before the scope is cleared.
        registration.cancel()
        holder.scope = null
    }
}
