package unnamed

import java.io.Closeable

internal abstract class ClosableResourceBase : TaskDispatcher(), Closeable {

    companion object {
        /**
         * Forces TaskDispatcher.key to be set up whenever a subclass is first loaded.
         */
        init {
            // Touches the dispatcher key when this class is initialised
            TaskDispatcher.key
        }
    }
}
