/*
 * A single-method callback that receives the new float value, usable as a lambda.
 */
package unnamed

public fun interface FloatValueListener {

    public fun onValueChanged(value: Float)
}
