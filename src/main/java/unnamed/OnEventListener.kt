package unnamed

/**
 * Listener notified with a [NotificationInfo] event
 * */
fun interface OnEventListener {

    /**
     * Invoked with the event information
     * */
    fun onEvent(eventInformation: NotificationInfo)
}
