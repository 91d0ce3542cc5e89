/*
 * Exposes the gambling choice script as a flow of strings.
 */
package nl.selsaren.optoutadvertising.sdk.data

import kotlinx.coroutines.flow.Flow

/**
 * The script that lets the user choose about gambling ads, wrapped around gambling ads.
 */
internal interface GamblingDao {
    val gamblingScript: Flow<String>
}
