package util

import android.content.Intent

/** Reads the values that screens pass each other in intents. */
object IntentUtils {
    const val EXTRA_EMAIL = "extra_email"

    fun getEmail(intent: Intent?): String? = intent?.getStringExtra(EXTRA_EMAIL)
}
