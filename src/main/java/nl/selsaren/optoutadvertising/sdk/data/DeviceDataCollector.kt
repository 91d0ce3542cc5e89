/*
 * Supplies device facts for ad requests as a flow of DeviceInfo.
 */
package nl.selsaren.optoutadvertising.sdk.data

import kotlinx.coroutines.flow.Flow
import nl.selsaren.optoutadvertising.sdk.model.DeviceInfo

internal interface DeviceDataCollector {
    fun getDeviceInfo(): Flow<DeviceInfo>
}
