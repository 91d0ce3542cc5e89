/*
 * Data class holding one service, extending CounterBase constructed with 28.
 */
package unnamed

import com.usercentrics.sdk.models.settings.c

data class PredefinedUISingleServiceCardContent(
    val service: c
) : CounterBase(28)
