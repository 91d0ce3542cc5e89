/*
 * Abstract indexed float series with sampling, size, copying, reset and per-index writes.
 */
package unnamed

public abstract class FloatSeries {
    public abstract fun getSample(x: Int): Float
    public abstract fun size(): Int
    public abstract fun copy(): FloatSeries
    public abstract fun reset()
    public abstract fun setValue(value: Float, x: Int)

}
