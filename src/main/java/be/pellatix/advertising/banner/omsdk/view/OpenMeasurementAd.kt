/*
 * A LinearLayout that also implements LifecycleObserver but declares no lifecycle callbacks; its
 * factory only builds an instance with default attributes and no style.
 */
package be.pellatix.advertising.banner.omsdk.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleObserver

internal class OpenMeasurementAd constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr),
    LifecycleObserver {
    internal companion object Factory {
        fun createAd(context: Context): OpenMeasurementAd {
            return OpenMeasurementAd(context)
        }
    }
}
