package unnamed

import com.pelrorel.seeker.external.push.MessagingInitializer

@qd5
interface MessagingInitializerCallback {
    /**
     * Called with the MessagingInitializer the implementer should use.
     */
    fun initialize(initializer: MessagingInitializer)
}
