/*
 * Declares a channel that exposes config, state and location and accepts a callback and a binding.
 * The nested interfaces chain together: Callback.onConnect returns a Listener, a Listener hands
 * out Sinks through onCreate and child Listeners through onNested, and Sink.onAttach returns a
 * Listener again, so events can be routed through nested listeners and sinks.
 */
package unnamed

interface SessionChannel {

    val config: SessionConfig

    val state: SessionState

    val location: String

    fun attach(callback: SessionChannel.Callback)

    fun bind(binding: SessionBinding)

    interface Callback {

        fun onReady()

        fun onConnect(
            state: SessionState,
            source: SourceInfo,
        ): SessionChannel.Listener

    }

    interface Listener {

        fun onStart()

        fun onValue(
            name: Label,
            value: ValueRef
        )

        fun onCreate(name: Label): SessionChannel.Sink

        fun onEntry(
            name: Label,
            state: SessionState,
            entry: Label
        )

        fun onNested(
            state: SessionState,
            name: Label
        ): SessionChannel.Listener

        fun onMessage(
            name: Label,
            value: Any?
        )

    }

    interface Sink {

        fun onClose()

        fun onAttach(state: SessionState): SessionChannel.Listener

        fun onData(value: Any?)

        fun onSync(
            state: SessionState,
            name: Label,
        )

        fun onValue(value: ValueRef)

    }

}
