/*
 * Asks AdsRepository for the script of the app named at construction. getOrThrow turns a failed
 * Result into a thrown exception for the caller.
 */
package nl.selsaren.optoutadvertising.sdk.usecase

import nl.selsaren.optoutadvertising.sdk.repository.AdsRepository

/**
 * Fetches the JS helper functions that the web ad view adds to its pages.
 */
internal class LoadJsFunctionsUseCase(
    private val appName: String,
    private val adsRepository: AdsRepository,
) {
    suspend operator fun invoke(): String = adsRepository.getAdScript(appName).getOrThrow()
}
