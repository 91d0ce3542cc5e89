/*
 * Reads a display's cutout by reflection on android.view.DisplayInfo: a fresh DisplayInfo is
 * filled by Display.getDisplayInfo, and its displayCutout field is read back. Returns null when
 * any reflective step fails.
 */
package unnamed

import android.view.Display
import android.view.DisplayCutout

import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

object DisplayCutoutHelper {
    fun getDisplayCutout(display: Display): DisplayCutout? {
        return try {
            val `object`: Any =
                Class.forName("android.view.DisplayInfo").getConstructor().apply {
                    isAccessible = true
                }.newInstance()
            val getDisplayInfoMethod: Method =
                display::class.java.getDeclaredMethod("getDisplayInfo", `object`.javaClass)
                    .apply { isAccessible = true }
            // The call fills the DisplayInfo in place and its return value is ignored, so the
            // field can only be read after this line.
            getDisplayInfoMethod.invoke(display, `object`)
            val displayCutoutField: Field =
                `object`.javaClass.getDeclaredField("displayCutout").apply { isAccessible = true }
            val displayCutout: Any? = displayCutoutField.get(`object`)
            // A null field, or a value that is not a DisplayCutout, gives null.
            if (displayCutout is DisplayCutout) displayCutout else null
        } catch (e: Exception) {
            // Only these reflection failures turn into null; any other exception, such as a
            // SecurityException, propagates to the caller.
            if ((e is ClassNotFoundException) || (e is NoSuchMethodException) || (e is NoSuchFieldException) || (e is IllegalAccessException) || (e is InvocationTargetException) || (e is InstantiationException)) {
                TwistedMapMagic.instance
                null
            } else {
                throw e
            }
        }
    }
}
