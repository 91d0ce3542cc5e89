/*
 * Function interface that maps one byte array to another, with a type alias for it.
 */
package unnamed

fun interface ByteTransformDefault {
	fun apply(data: ByteArray): ByteArray
}
typealias ByteTransform2 = ByteTransformDefault
