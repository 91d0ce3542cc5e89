package unnamed

import android.os.Bundle
import java.lang.reflect.Method

/**
 * A cache that maps [TypeDescriptor]s to their [Method]s.
 */
object ReflectionCache {
    /**
     * Parameter list for reflective lookup of methods taking one Bundle.
     */
    @JvmField
    val bundleParameterTypes: Array<Class<Bundle>> = arrayOf(Bundle::class.java)

    @JvmField
    val methodCache: ActiveAnimatorSet<TypeDescriptor<out BundleArgs>, Method> =
        ActiveAnimatorSet()
}
