/*
 * Declares the unsubscribe route, a cast that keeps only NavKeys that are also NavRoutes, and the
 * default Json instance that encodes routes passed between activities.
 */
package com.zenrinia.immoweb.activity

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import unnamed.NavRoute

/**
 * An unsubscribe link from an e-mail: the account and the token that allows unsubscribing it.
 */
@Serializable
data class EstimationRouteAlt(
    val userCorrelationId: String,
    val token: String
) : NavRoute

/**
 * The route a parsed deep link leads to, or null when it leads to no screen.
 */
fun NavKey.toRoute(): NavRoute? = this as? NavRoute

/**
 * The format a deep link is passed in between activities.
 */
object NavKeyFormat {
    val Default: Json = Json
}
