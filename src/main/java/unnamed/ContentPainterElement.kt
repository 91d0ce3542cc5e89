/*
 * Describes an image-painting modifier element. createNode builds an ImagePainter from the loader,
 * request and equality delegate and wraps it in a new PainterNode. updateNode pushes the element's
 * current settings into an existing PainterNode. It compares the painter's intrinsic size and the
 * size resolver before and after, so layout is re-measured only when either changed, while drawing
 * is invalidated on every update. equals and hashCode cover the same fields, so equal elements
 * hash alike.
 */
package unnamed

class ContentPainterElement(
    val request: PainterRequest,
    val imageLoader: ImageLoaderHandle,
    val modelEqualityDelegate: ModelEqualityDelegate,
    val transform: (ImagePainter.State) -> ImagePainter.State,
    val onState: ((ImagePainter.State) -> Unit)?,
    val alignment: ContentAlignment,
    val contentScale: ContentScaling,
    val previewHandler: PreviewHandler?,
    val contentDescription: String?,
) : NodeElement() {

    /**
     * Always 1, which toString reports as "Low".
     */
    val filterQuality: Int = 1

    /**
     * Fixed at fully opaque and passed unchanged to every PainterNode.
     */
    val alpha: Float = 1.0f

    val clipToBounds: Boolean = true

    override fun createNode(): Modifier2.Node {
        val input = ImagePainter.Input(imageLoader, request, modelEqualityDelegate)
        val painterNode = ImagePainter(input)
        painterNode.transform = transform
        painterNode.onState = onState
        painterNode.contentScale = contentScale
        painterNode.filterQuality = filterQuality
        painterNode.previewHandler = previewHandler
        // transform, onState, contentScale, filterQuality and previewHandler are assigned first,
        // so they are already set when updateInput runs.
        painterNode.updateInput(input)

        val sizeResolver = request.sizeResolver
        // The safe cast yields null when the request's size resolver is not a ConstraintsResolver.
        return PainterNode(
            painterNode,
            alignment,
            contentScale,
            alpha,
            clipToBounds,
            contentDescription,
            sizeResolver as? ConstraintsResolver,
        )
    }

    override fun updateNode(node: Modifier2.Node) {
        // Used as a statement, the cast smart-casts node for the rest of the method and throws
        // ClassCastException for any other node type.
        node as PainterNode

        // Values of the current node, kept for comparison
        val previousSize = node.painter.intrinsicSize()
        val previousResolver = node.sizeResolver

        val updated = ImagePainter.Input(imageLoader, request, modelEqualityDelegate)

        node.painter.apply {
            transform = this@ContentPainterElement.transform
            onState = this@ContentPainterElement.onState
            contentScale = this@ContentPainterElement.contentScale
            filterQuality = this@ContentPainterElement.filterQuality
            previewHandler = this@ContentPainterElement.previewHandler

            updateInput(updated)
        }

        // Compares the intrinsic size from before updateInput with the size after it.
        val sizeMatch = SizeValues.areEqual(previousSize, node.painter.intrinsicSize())

        node.let {
            it.alignment = alignment
            it.sizeResolver = request.sizeResolver as? ConstraintsResolver
            it.contentScale = contentScale
            it.alpha = alpha
            // Reset on every update, which matches toString and hashCode treating the color filter
            // as null.
            it.colorFilter = null
            it.clipToBounds = clipToBounds

            // Semantics are invalidated only when the description text actually differs.
            if (it.contentDescription != contentDescription) {
                it.contentDescription = contentDescription
                LayoutNodes.requireLayoutNode(it).invalidateSemantics()
            }

            // Uses equality on the new resolver, so two null resolvers count as a match.
            val resolverMatch = previousResolver == it.sizeResolver

            // Measurement is invalidated only when the size or the size resolver changed
            if (!sizeMatch || !resolverMatch) {
                LayoutNodes.requireLayoutNode(it).invalidateMeasurements()
            }

            // Runs on every update, even when nothing visible changed.
            DrawNodes.invalidateDraw(it)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentPainterElement) return false
        // Float compareTo treats NaN as equal to NaN and 0.0f as different from -0.0f, which is
        // consistent with alpha.hashCode().
        return request == other.request &&
            imageLoader == other.imageLoader &&
            modelEqualityDelegate == other.modelEqualityDelegate &&
            transform == other.transform &&
            onState == other.onState &&
            filterQuality == other.filterQuality &&
            alignment == other.alignment &&
            contentScale == other.contentScale &&
            alpha.compareTo(other.alpha) == 0 &&
            clipToBounds == other.clipToBounds &&
            previewHandler == other.previewHandler &&
            contentDescription == other.contentDescription
    }

    override fun hashCode(): Int {
        // Combines fields in equals order with the usual 31 multiplier; nullable fields contribute
        // 0 when null.
        var result = request.hashCode()
        result = 31 * result + imageLoader.hashCode()
        result = 31 * result + modelEqualityDelegate.hashCode()
        result = 31 * result + transform.hashCode()
        result = 31 * result + (onState?.hashCode() ?: 0)
        result = 31 * result + filterQuality.hashCode()
        result = 31 * result + alignment.hashCode()
        result = 31 * result + contentScale.hashCode()
        result = 31 * result + alpha.hashCode()
        // The color filter is always null
        result = 31 * result
        result = 31 * result + clipToBounds.hashCode()
        result = 31 * result + (previewHandler?.hashCode() ?: 0)
        result = 31 * result + (contentDescription?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Turns the quality code into a readable name; with the fixed value 1 this yields "Low".
        val quality = when (filterQuality) {
            0 -> "None"
            1 -> "Low"
            2 -> "Medium"
            3 -> "High"
            else -> "Unknown"
        }
        return "ContentPainterElement(request=" + request + ", imageLoader=" + imageLoader +
            ", modelEqualityDelegate=" + modelEqualityDelegate + ", transform=" + transform +
            ", onState=" + onState + ", filterQuality=" + quality + ", alignment=" + alignment +
            ", contentScale=" + contentScale + ", alpha=" + alpha + ", colorFilter=null, clipToBounds=" +
            clipToBounds + ", previewHandler=" + previewHandler + ", contentDescription=" +
            contentDescription + ")"
    }
}
