package unnamed

import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.widget.Toolbar
import com.zenrinia.immoweb.R

/**
 * The toolbars' back arrow: the one drawn over images at night. The shrinker merged a measurement
 * flag provider and WorkManager's cancel routine into this class; they stand in WorkCancelRunner.kt.
 */
public object WorkCancelHelper {

    @JvmStatic
    fun updateNavigationIcon(toolbar: Toolbar, context: Context) = when {
        (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES -> {
            toolbar.setNavigationIcon(R.drawable.ic_back_arrow_on_image)
        }
        else -> {
            toolbar.setNavigationIcon(R.drawable.ic_back_arrow)
        }
    }
}
