/*
 * Holds either an array of float value specs or a Context, depending on which constructor ran, and
 * each getter works only with one of the two forms.
 */
package unnamed

import android.content.Context
import com.google.android.gms.internal.measurement.zzjx
import com.google.android.gms.internal.measurement.zzlk
import com.google.android.gms.internal.measurement.zzmn

class ValueHolder8 : SpecProvider, ValueSupplier {
    val values: Any

    constructor(firstValue: Float, secondValue: Float, source: ComponentSource) {
        val count = source.size()
        // Creates one spec per source component, with index i taking component(i); a source of
        // size zero gives an empty array.
        values = Array(count) { i -> FloatValueSpec(firstValue, secondValue, source.component(i)) }
    }

    override fun get(): Any {
        zzlk.j_2
        // Valid only on an instance built from a Context, because the cast fails on the array
        // form.
        return zzmn(zzjx.zza(values as Context))
    }

    override fun get(i: Int): ValueSpec {
        // Valid only on the array form, with i in 0 until the source's size.
        return (values as Array<FloatValueSpec>)[i]
    }

    constructor(context: Context) {
        this.values = context
    }
}
