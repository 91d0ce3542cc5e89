// Stand-in for the Airship notification provider that the app's Autopilot hands to the push
// manager (obfuscated package xt; Airship is not served): it keeps the context and the options.
package xt

import android.content.Context
import com.urbanairship.AirshipConfigOptions

class AirshipInitializer(val context: Context, val configOptions: AirshipConfigOptions)
