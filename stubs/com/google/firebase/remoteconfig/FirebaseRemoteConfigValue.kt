// Stand-in for Firebase Remote Config's value (see FirebaseRemoteConfig.kt in this folder).
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigValue(private val value: String, val source: Int) {
    fun asString(): String = value

    fun asBoolean(): Boolean = value.equals("true", true) || value == "1"

    /**
     * Text that is not a number gives 0 here, where Firebase throws IllegalArgumentException
     * unless the value's source is static.
     */
    fun asLong(): Long = value.toLongOrNull() ?: 0L
}
