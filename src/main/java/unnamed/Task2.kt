package unnamed

/**
 * Two task shapes: a readable one with readiness, and a runnable one.
 */
interface Task2 {
    interface ReadyTask : Task2 {
        fun isReady(): ValueHolder6<Boolean>

        fun get(): Any?
    }

    interface SimpleTask : Task2 {
        fun run()
    }
}
