/*
 * Base activity that reports deep-link URIs to deeplinkTracking and rebuilds itself when the
 * system night mode flips. onCreate records the night bits and reports the launch intent's URI
 * only on a fresh start, and onNewIntent reports the URIs of later intents. Both lateinit trackers
 * must be assigned before onCreate runs and before the view model is created, or the access
 * throws.
 */
package unnamed

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate

open class ThemedDeepLinkActivity : BaseActivity() {
    var lastUiMode: Int? = null

    lateinit var classifiedTracking: ClassifiedListener
    lateinit var deeplinkTracking: UriCallback

    private val viewModel by viewModels<ClassifiedSaveController> { TrackingViewModelFactory(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lastUiMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK

        // A non-null bundle means a restore, for example after recreate(), so the same link is not
        // reported twice.
        if (savedInstanceState == null) {
            intent?.data?.let {
                deeplinkTracking.onUri(it)
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        intent.data?.let {
            deeplinkTracking.onUri(it)
        }
    }

    final override fun onConfigurationChanged(newConfig: Configuration) {
        val previousUiMode = lastUiMode
        val currentUiMode = newConfig.uiMode and Configuration.UI_MODE_NIGHT_MASK

        // When night mode flips, the app-wide default is set to match and the activity is
        // recreated, and its new onCreate refreshes lastUiMode. UI_MODE_NIGHT_UNDEFINED matches no
        // branch.
        if (previousUiMode == null || previousUiMode != currentUiMode) {
            when (currentUiMode) {
                Configuration.UI_MODE_NIGHT_YES -> {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                    recreate()
                }
                Configuration.UI_MODE_NIGHT_NO -> {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                    recreate()
                }
            }
        }
        super.onConfigurationChanged(newConfig)
    }

    class TrackingViewModelFactory(val activity: ThemedDeepLinkActivity) : ModelProvider.Factory {
        override fun <T : ViewModelBase> create(aClass: Class<T>): T {
            // Shared component, created on first use
            val component = synchronized(ComponentHolder.lock) {
                ComponentHolder.instance ?: AppComponent().also { ComponentHolder.instance = it }
            }
            return ClassifiedSaveController(
                statusProvider = component.statusProvider(),
                tracking = activity.classifiedTracking
            ) as T
        }
    }
}
