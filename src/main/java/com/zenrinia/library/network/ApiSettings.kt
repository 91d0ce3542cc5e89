/*
 * baseUrl(production) checks the field first, then the system property, and appends a trailing "/"
 * to an override that lacks one.
 */
package com.zenrinia.library.network

/**
 * The one place where the base URLs of the app's services are read. Each service keeps the
 * production URL the code gives it; when the system property [BASE_URL_PROPERTY] (or [baseUrl]
 * set in code) names another server, every service is sent there instead.
 */
object ApiSettings {
    const val BASE_URL_PROPERTY = "app.api.baseUrl"

    @Volatile
    var baseUrl: String? = null

    /**
     * An empty field is not null, so it hides the system property and the production URL is
     * returned.
     */
    fun baseUrl(production: String): String {
        val other = baseUrl ?: System.getProperty(BASE_URL_PROPERTY)
        if (other.isNullOrEmpty()) return production
        return if (other.endsWith("/")) other else "$other/"
    }
}
