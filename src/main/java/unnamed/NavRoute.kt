package unnamed

import androidx.navigation3.runtime.NavKey

/**
 * A screen that a deep link can lead to.
 */
interface NavRoute : NavKey
