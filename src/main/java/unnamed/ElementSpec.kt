/*
 * Modifier element that carries surface, shape, size, color, padding, owner and flag settings into
 * an ElementNode. create copies them onto a fresh node, and update pushes them into an existing
 * one. equals and hashCode let Compose decide whether a new element differs enough to need update.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class ElementSpec(
    val surfaceSpec: SurfaceSpec?,
    val shapeSpec: FloatAnimationStep?,
    val sizeSpec: ScreenArgs?,
    val colorSpec: ColorSpec,
    val paddingSpec: PaddingSpec?,
    val ownerKey: LoadPolicy,
    val isCentered: Boolean,
    val debugEnabled: Boolean,
) : ModifierNodeElement<ElementNode>() {
    override fun create(): ElementNode {
        return ElementNode().apply {
            ownerKey = this@ElementSpec.ownerKey
            colorSpec = this@ElementSpec.colorSpec
            isCentered = this@ElementSpec.isCentered
            shapeSpec = this@ElementSpec.shapeSpec
            sizeSpec = this@ElementSpec.sizeSpec
            surfaceSpec = this@ElementSpec.surfaceSpec
            // debugEnabled lands in the node's isEnabled, the only field renamed on the way in.
            isEnabled = this@ElementSpec.debugEnabled
            paddingSpec = this@ElementSpec.paddingSpec
        }
    }

    override fun update(node: ElementNode) {
        // debugEnabled comes before isCentered here, the reverse of the constructor order;
        // swapping them would silently cross two Booleans.
        node.update(
            surfaceSpec,
            shapeSpec,
            sizeSpec,
            colorSpec,
            paddingSpec,
            ownerKey,
            debugEnabled,
            isCentered,
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || ElementSpec::class.java != other.javaClass) {
            return false
        }

        val elementSpec = (other as ElementSpec)
        // colorSpec is compared by identity, so an equal but distinct ColorSpec still makes the
        // elements unequal and triggers update.
        return ownerKey == elementSpec.ownerKey &&
            colorSpec === elementSpec.colorSpec &&
            isCentered == elementSpec.isCentered &&
            shapeSpec == elementSpec.shapeSpec &&
            sizeSpec == elementSpec.sizeSpec &&
            surfaceSpec == elementSpec.surfaceSpec &&
            debugEnabled == elementSpec.debugEnabled &&
            paddingSpec == elementSpec.paddingSpec
    }

    override fun hashCode(): Int {
        // Null specs hash to 0. Hashing colorSpec by value stays consistent with its identity
        // check, because identical objects share one hash.
        var result = ownerKey.hashCode()
        result = 31 * result + colorSpec.hashCode()
        result = 31 * result + isCentered.hashCode()
        // A fixed flag that is always false also takes part in the hash.
        result = 31 * result + false.hashCode()
        result = 31 * result + shapeSpec.hashCode()
        result = 31 * result + sizeSpec.hashCode()
        result = 31 * result + surfaceSpec.hashCode()
        result = 31 * result + debugEnabled.hashCode()
        result = 31 * result + paddingSpec.hashCode()
        return result
    }
}
