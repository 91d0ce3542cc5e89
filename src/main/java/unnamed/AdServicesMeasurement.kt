/*
 * Wraps the platform MeasurementManager for a context in the MeasurementApi base.
 */
package unnamed

import android.adservices.measurement.MeasurementManager
import android.content.Context

class AdServicesMeasurement(
    context: Context
) : MeasurementApi(MeasurementManager.get(context))
