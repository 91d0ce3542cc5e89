/*
 * Loads the asset text in a coroutine started at construction and publishes it through a state
 * flow whose null start value is filtered out.
 */
package nl.selsaren.optoutadvertising.sdk.data.impl

import android.content.Context
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nl.selsaren.optoutadvertising.sdk.data.GamblingDao
import nl.selsaren.optoutadvertising.sdk.utils.CoroutineDispatchers

/**
 * Reads the gambling choice script from the asset [ASSET] once; without the asset the script is
 * empty.
 */
internal class GamblingDaoImpl(
    context: Context,
    appScope: CoroutineScope,
    dispatchers: CoroutineDispatchers,
) : GamblingDao {

    private val script = MutableStateFlow<String?>(null)

    /**
     * filterNotNull makes collectors wait until the read has finished, then hands them the text.
     */
    override val gamblingScript: Flow<String> = script.filterNotNull()

    init {
        appScope.launch {
            script.value = withContext(dispatchers.io) {
                // A missing or unreadable asset yields "" instead, so collectors still receive a
                // value and do not wait forever.
                try {
                    context.assets.open(ASSET).use { it.bufferedReader().readText() }
                } catch (e: IOException) {
                    ""
                }
            }
        }
    }

    private companion object {
        const val ASSET = "gambling.js"
    }
}
