package unnamed

import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.widget.Toolbar
import com.zenrinia.immoweb.R.drawable as Drawables

// The app's part of a shrinker-merged class: the measurement flag and WorkManager's work cancelling that shared it are in
// WorkCancelTask.kt (out of the build).
public object WorkCancelHelper {
    @JvmStatic
    fun updateNavigationIcon(toolbar: Toolbar, context: Context) = when {
        (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES -> {
            toolbar.setNavigationIcon(Drawables.ic_back_arrow_on_image)
        }
        else -> {
            toolbar.setNavigationIcon(Drawables.ic_back_arrow)
        }
    }
}
