package unnamed

import android.content.Context
import android.os.Looper
import android.provider.Settings

/**
 * Read and observe the "show_password" system setting.
 */
internal open class ShowPasswordSettings(val context: Context) : ShowPasswordProvider {
    /**
     * Any value above 0 counts as enabled; a missing setting or any read error yields true.
     */
    override fun isShowPasswordEnabled() = try {
        Settings.System.getInt(
            context.contentResolver,
            "show_password"
        ) > 0
    } catch (e: Exception) {
        true // The most affirmative default
    }

    /**
     * Same read as isShowPasswordEnabled; both report the single "show_password" setting.
     */
    override fun isShowPasswordVisible() = try {
        Settings.System.getInt(
            context.contentResolver,
            "show_password"
        ) > 0
    } catch (e: Exception) {
        true // The most affirmative default
    }

    /**
     * Registers [onChange] for changes of the setting, notified on the main looper.
     *
     * @return a [Runnable] that stops observing when run.
     */
    override fun observe(onChange: (Boolean) -> Unit): Runnable {
        val uri = Settings.System.getUriFor("show_password")
        val handler = HandlerFactory.create(Looper.getMainLooper())
        val observer = SettingsChangeObserver(onChange, handler)
        // false observes only this exact URI, not descendants. The observer stays registered until
        // the returned Runnable is run.
        context.contentResolver.registerContentObserver(uri, false, observer)
        return Runnable {
            context.contentResolver.unregisterContentObserver(observer)
        }
    }
}
