/*
 * Marker interface for a one-argument function from P to R.
 */
package unnamed

interface ParamCallback2<P, R> : Function1<P, R> {
}
