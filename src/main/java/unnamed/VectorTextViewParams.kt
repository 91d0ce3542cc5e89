/*
 * Holds optional integer settings for drawables, sizes, padding and tint, a content description
 * and a mutable isRtlLayout flag, and gives them value equality, a hash and a string form. equals,
 * hashCode and toString each walk the same fields, so a field added to one needs matching handling
 * in the others to keep equal objects hashing equally.
 */
package unnamed

internal class VectorTextViewParams(
    val drawableStartRes: Int? = null,
    val drawableEndRes: Int? = null,
    val drawableBottomRes: Int? = null,
    val drawableTopRes: Int? = null,
    val contentDescription: CharSequence = "",
    val compoundDrawablePadding: Int? = null,
    val iconWidth: Int? = null,
    val iconHeight: Int? = null,
    val compoundDrawablePaddingRes: Int? = null,
    val tintColor: Int? = null,
    val widthRes: Int? = null,
    val heightRes: Int? = null,
    val squareSizeRes: Int? = null
) {
    /**
     * Mutable and declared outside the constructor, yet read by equals and hashCode, so changing
     * it while the object is a hash map key or a set member changes its hash.
     */
    var isRtlLayout: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VectorTextViewParams) return false

        if (drawableStartRes != other.drawableStartRes) return false
        if (drawableEndRes != other.drawableEndRes) return false
        if (drawableBottomRes != other.drawableBottomRes) return false
        if (drawableTopRes != other.drawableTopRes) return false
        // Comparison order does not change the result; every field must match for equality.
        if (isRtlLayout != other.isRtlLayout) return false
        if (contentDescription != other.contentDescription) return false
        if (compoundDrawablePadding != other.compoundDrawablePadding) return false
        if (iconWidth != other.iconWidth) return false
        if (iconHeight != other.iconHeight) return false
        if (compoundDrawablePaddingRes != other.compoundDrawablePaddingRes) return false
        if (tintColor != other.tintColor) return false
        if (widthRes != other.widthRes) return false
        if (heightRes != other.heightRes) return false
        if (squareSizeRes != other.squareSizeRes) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields hash as 0, so an absent value still contributes a fixed term to the chain.
        var result = drawableStartRes?.hashCode() ?: 0
        result = 31 * result + (drawableEndRes?.hashCode() ?: 0)
        result = 31 * result + (drawableBottomRes?.hashCode() ?: 0)
        result = 31 * result + (drawableTopRes?.hashCode() ?: 0)
        // 28629151 == 31^5: steps over the four always-null drawables before isRtlLayout
        result = HashUtils.combineIntBoolHash(result * 28629151, 31, isRtlLayout)
        // The description's hash is added without a 31 multiplier, unlike the terms before and
        // after it; equal objects still get equal hashes because each term depends only on field
        // values.
        result = contentDescription.hashCode() + result
        result = 31 * result + (compoundDrawablePadding?.hashCode() ?: 0)
        result = 31 * result + (iconWidth?.hashCode() ?: 0)
        result = 31 * result + (iconHeight?.hashCode() ?: 0)
        result = 31 * result + (compoundDrawablePaddingRes?.hashCode() ?: 0)
        result = 31 * result + (tintColor?.hashCode() ?: 0)
        result = 31 * result + (widthRes?.hashCode() ?: 0)
        result = 31 * result + (heightRes?.hashCode() ?: 0)
        result = 31 * result + (squareSizeRes?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The four drawable entries after the resource ids are fixed text and do not reflect any
        // field.
        val layoutDirectionWarningIsRtl = isRtlLayout
        return "VectorTextViewParams(" +
                "drawableStartRes=$drawableStartRes, " +
                "drawableEndRes=$drawableEndRes, " +
                "drawableBottomRes=$drawableBottomRes, " +
                "drawableTopRes=$drawableTopRes, " +
                "drawableStart=null, " +
                "drawableEnd=null, " +
                "drawableBottom=null, " +
                "drawableTop=null, " +
                "isRtlLayout=$layoutDirectionWarningIsRtl, " +
                "contentDescription=$contentDescription, " +
                "compoundDrawablePadding=$compoundDrawablePadding, " +
                "iconWidth=$iconWidth, " +
                "iconHeight=$iconHeight, " +
                "compoundDrawablePaddingRes=$compoundDrawablePaddingRes, " +
                "tintColor=$tintColor, " +
                "widthRes=$widthRes, " +
                "heightRes=$heightRes, " +
                "squareSizeRes=$squareSizeRes" +
                ")"
    }
}
