// Stand-in for Airship's custom events and analytics (com.urbanairship.analytics), which no registry
// here serves: an event is a name with JSON properties; analytics keeps the events added.
package com.urbanairship.analytics

import com.urbanairship.json.JsonValue

class CustomEvent(val eventName: String, val properties: Map<String, JsonValue>) {
    class Builder(private val eventName: String) {
        val properties = mutableMapOf<String, JsonValue>()

        fun build() = CustomEvent(eventName, properties.toMap())
    }
}

class Analytics {
    val events = java.util.concurrent.CopyOnWriteArrayList<CustomEvent>()

    fun addEvent(event: CustomEvent) {
        // Every event is kept here; Airship drops events while analytics is disabled.
        events += event
    }
}
