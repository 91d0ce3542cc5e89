/*
 * A Hilt entry point: its one-argument inject is a members-injection method, so calling it fills
 * the given MessagingInitializer's injected fields.
 */
package unnamed

import com.pelrorel.seeker.external.push.MessagingInitializer
import dagger.hilt.EntryPoint

@EntryPoint
interface MessagingComponent {
    /**
     * Called with the MessagingInitializer the implementer should use.
     */
    fun inject(initializer: MessagingInitializer)
}
