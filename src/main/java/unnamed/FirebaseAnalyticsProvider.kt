/*
 * Obtains a FirebaseAnalytics instance entirely through reflection. The first path goes through
 * the default FirebaseApp and its application context. The second path goes through the Firebase
 * ktx analytics extension. An exception in the first path leads to the second, and if both fail
 * the caller gets null.
 */
package unnamed

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Locale

object FirebaseAnalyticsProvider {
    @Volatile
    var currentLocale: Locale? = null

    fun getFirebaseAnalytics(): FirebaseAnalytics? {
        // recoverCatching runs only when the first path threw, and a failure there also ends as
        // null through getOrNull.
        return runCatching { buildFromFirebaseApp() }
                .recoverCatching { buildFirebaseKt() }
                .getOrNull()
    }

    private fun buildFromFirebaseApp(): FirebaseAnalytics? {
        val app = FirebaseApp::class.java
                .getMethod("getInstance")
                .invoke(null)
        val context = FirebaseApp::class.java
                .getMethod("getApplicationContext")
                .invoke(app) as Context
        // A return value that is not a FirebaseAnalytics becomes null through the safe cast
        // instead of throwing.
        return FirebaseAnalytics::class.java
                .getMethod("getInstance", Context::class.java)
                .invoke(null, context) as? FirebaseAnalytics
    }

    private fun buildFirebaseKt(): FirebaseAnalytics? {
        val firebaseClass = Class.forName("com.google.firebase.ktx.Firebase")
        val firebase = firebaseClass
                .getField("INSTANCE")
                .get(null)
        return Class.forName("com.google.firebase.analytics.ktx.FirebaseAnalyticsKtxKt")
                .getMethod("getAnalytics", firebaseClass)
                .invoke(null, firebase) as? FirebaseAnalytics
    }
}
