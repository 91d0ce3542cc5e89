/*
 * Declares two ways to turn a two-argument block into a block transform.
 */
package unnamed

interface TransformingBlocks : Transformable {
    fun transformBlock(block: (Any?, Any?) -> Any?): BlockTransform<Any?>
    fun transformBlockSafe(block: (Any?, Any?) -> Any?): BlockTransform<Any?>
}
