/*
 * Inserts a reorder or in-order barrier into a Canvas. From API 29 this goes to
 * CanvasBarrierApi29. Below that, the Canvas methods are looked up once by reflection and cached
 * in the fields, and the one matching the flag is invoked. Lookup and call failures are swallowed,
 * so on a device without the methods the call does nothing.
 */
package unnamed

import android.graphics.Canvas
import android.os.Build
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

object CanvasBarrierCompat {
    /** Cached reference to Canvas.insertReorderBarrier() */
    var reorderBarrierMethod: Method? = null

    /** Cached reference to Canvas.insertInorderBarrier() */
    var inorderBarrierMethod: Method? = null

    /**
     * Flag if we've attempted to find the canvas methods, used to prevent repeated lookups if the
     * methods are not available.
     */
    var reflectionInitialized = false

    fun insertBarrier(
        canvas: Canvas,
        reorder: Boolean
    ) {
        if (Build.VERSION.SDK_INT >= 29) {
            CanvasBarrierApi29.insertBarrier(canvas, reorder)
        } else {
            // The flag is set after the first attempt even if the lookup threw. A missing method
            // is never searched for again, and its field stays null.
            if (!reflectionInitialized) {
                try {
                    // On API 28 the lookup calls getDeclaredMethod through a Method object
                    // obtained from Class itself, not directly.
                    if (Build.VERSION.SDK_INT == 28) {
                        val canvasClazz = Canvas::class.java
                        val clazz = Class::class.java
                        val getMethod = clazz.getDeclaredMethod("getDeclaredMethod", String::class.java, arrayOf<Class<*>>().javaClass)
                        reorderBarrierMethod = getMethod.invoke(canvasClazz, "insertReorderBarrier", arrayOf<Class<*>>()) as Method
                        inorderBarrierMethod = getMethod.invoke(canvasClazz, "insertInorderBarrier", arrayOf<Class<*>>()) as Method
                    } else {
                        reorderBarrierMethod = Canvas::class.java.getDeclaredMethod("insertReorderBarrier")
                        inorderBarrierMethod = Canvas::class.java.getDeclaredMethod("insertInorderBarrier")
                    }
                    reorderBarrierMethod?.setAccessible(true)
                    inorderBarrierMethod?.setAccessible(true)
                } catch (_: IllegalAccessException) {
                } catch (_: InvocationTargetException) {
                } catch (_: NoSuchMethodException) {
                }
                reflectionInitialized = true
            }

            // A null cached method makes the ?. call a no-op.
            try {
                if (reorder) {
                    reorderBarrierMethod?.invoke(canvas)
                }
                if (!reorder) {
                    inorderBarrierMethod?.invoke(canvas)
                }
            } catch (_: IllegalAccessException) {
            } catch (_: InvocationTargetException) {
            }
        }
    }
}
