/*
 * Reports whether the battery is above a low threshold. a() gives a first answer from the current
 * battery-changed broadcast. f() then reacts to the low and okay broadcasts matched by the filter
 * from e() and passes the result to the base class through b(Boolean).
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager

class BatteryStatusReceiver(
    context: Context,
    executor: alh
) : tv1(context, executor) {
    override fun e(): IntentFilter {
        return IntentFilter().apply {
            addAction(Intent.ACTION_BATTERY_OKAY)
            addAction(Intent.ACTION_BATTERY_LOW)
        }
    }

    override fun a(): Boolean {
        val intentFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        // Passing a null receiver only returns the current sticky battery intent and registers
        // nothing.
        val intent = b.registerReceiver(null, intentFilter)
        if (intent == null) {
            fs9.a()
            return false
        }

        val status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
        val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val max = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
        // For example, level 12 with scale 100 gives 0.12, which is not above 0.15, so a() returns
        // false.
        val percent = level.toFloat() / max

        // An unknown charging status counts as healthy whatever the level.
        return if (status == BatteryManager.BATTERY_STATUS_UNKNOWN) {
            true
        } else {
            percent > .15f
        }
    }

    override fun f(intent: Intent) {
        if (intent.action == null) {
            return
        }

        fs9.a()
        intent.action
        when (intent.action) {
            Intent.ACTION_BATTERY_OKAY -> {
                b(true)
            }

            Intent.ACTION_BATTERY_LOW -> {
                b(false)
            }
        }
    }
}
