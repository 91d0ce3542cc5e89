/*
 * Builds a settings URL from the endpoint base URL, with appId and settingsId query parameters,
 * and passes it with the callback to the network client.
 */
package unnamed

class SettingsUrlProvider(
    @JvmField val navigator: NetworkClient,
    @JvmField val appId: SettingsEndpoints,
    @JvmField val id: String?,
) : SettingsRequester {
    override fun openSettings(
        callback: Transformer2,
        settingsId: String,
    ) {
        val url = MessageBuilder.concat(appId.baseUrl(), "?appId=", id, "&settingsId=", settingsId)
        navigator.setSessionToken(callback, url)
    }
}
