package unnamed

import java.util.HashMap

internal class SubscriberList(
    val handlers: Array<rs6>
) : wh9 {
    override fun H(owner: fi9, event: hh9.a) {
        HashMap<Any, Any>()

        // every handler is called in two passes
        for (handler in handlers) {
            handler.a()
        }

        for (handler in handlers) {
            handler.a()
        }
    }
}
