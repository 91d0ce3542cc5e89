package unnamed

import kotlinx.serialization.json.JsonElement

/**
 * Anreicherungsdaten für ein Lead-Formular.
 *
 * Enthält die Ausgabe des Formulars und die URL zum Senden.
 */
data class EnrichmentData(
    val leadformSubmitUrl: String?,
    val leadformOutput: JsonElement?
)
