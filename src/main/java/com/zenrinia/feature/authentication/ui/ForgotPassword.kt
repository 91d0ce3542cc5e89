package com.zenrinia.feature.authentication.ui

import kotlinx.serialization.Serializable

/** The forgot-password route of the log-in graph (its serializer is the one ForgotPasswordRouteFactory spells out). */
@Serializable
object ForgotPassword
