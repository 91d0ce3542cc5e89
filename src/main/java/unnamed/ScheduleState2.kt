/*
 * Holds a mutable address builder, method state, header set, data, execution handle and attribute
 * registry; copyFrom overwrites these from another instance.
 */
package unnamed

class ScheduleState2 : ProviderHolder {
    val config = AddressBuilder(0)
    var state = RequestMethod.DEFAULT
    val events = HeaderSet()
    override val provider: HeaderSet
        get() = events

    var data: Any = NoContent
    var lastUpdate: ExecutionHandle = ExecutionHandles.newHandle()
    val attributes = BindingRegistry()

    /**
     * A null listener removes the entry under AttributeKeys.resultListener instead of storing
     * null.
     */
    fun setResultListener(listener: ResultListener?) {
        val key = AttributeKeys.resultListener
        if (listener != null) {
            attributes.put2(key, listener)
        } else {
            attributes.remove3(key)
        }
    }

    fun copyFrom(ie: ScheduleState2) {
        state = ie.state
        data = ie.data

        setResultListener(ie.attributes.getOrNull(AttributeKeys.resultListener))
        config.protocol = ie.config.protocol
        config.host = ie.config.host
        config.port = ie.config.port
        config.pathSegments = ie.config.pathSegments
        config.user = ie.config.user
        config.password = ie.config.password
        // Params go into a new ParamsBuilder, and params is rebuilt as a view over it, so this
        // config does not hold ie's builder object.
        val headers = ParamsBuilder()
        headers.appendAll(ie.config.encodedParams)
        config.encodedParams = headers
        config.params = ParamsView(headers)
        config.fragment = ie.config.fragment
        config.trailingQuery = ie.config.trailingQuery
        config.pathSegments = config.pathSegments
        // Events and attributes are added onto what is already here, and nothing is cleared first.
        events.appendAll(ie.events)

        // Transfer attributes from the prior state.
        ie.attributes.keys().forEach {
            attributes.put2(it, ie.attributes.getValue(it))
        }
    }
}
