package unnamed

import android.os.Build

/**
 * Holds the platform adapter matching the device's API level.
 */
class PlatformAdapterHolder {

    /**
     * API 28 and above use PlatformAdapterApi28; older devices use LegacyPlatformAdapter.
     */
    val versionAdapter: PlatformAdapter = if (Build.VERSION.SDK_INT >= 28)
        PlatformAdapterApi28()
    else
        LegacyPlatformAdapter()
}
