/*
 * Resolves icon sizes, loads, sizes and tints up to four drawables, and places them around a
 * TextView as compound drawables. Start and end swap sides when the params report a right-to-left
 * layout. After that it applies the drawable padding and the content description from the same
 * params.
 */
package unnamed

import android.widget.TextView

object CompoundDrawableBinder {
  @JvmStatic
  fun bindCompoundDrawables(view: TextView, params: VectorTextViewParams) = with(params) {
    // squareSizeRes is a dimension resource id used as the last fallback for both height and
    // width, so a single square size can drive both.
    val iconSize: Int? = squareSizeRes
    // Height precedence is a pixel value from iconHeight, then the heightRes dimension, then
    // squareSizeRes. It is null only when all three are absent. Example: with iconHeight null,
    // heightRes null and squareSizeRes set, height and width both come from that one dimension.
    val iconSize3: Int? = iconHeight
      ?: heightRes?.let { view.context.resources.getDimensionPixelSize(it) }
      ?: iconSize?.let { view.context.resources.getDimensionPixelSize(it) }
    // Width follows the same precedence as height: iconWidth, then widthRes, then squareSizeRes.
    val iconSize2: Int? = iconWidth
      ?: widthRes?.let { view.context.resources.getDimensionPixelSize(it) }
      ?: iconSize?.let { view.context.resources.getDimensionPixelSize(it) }

    // Align drawable resources depending on rtl layout
    val startDrawableId = drawableStartRes
    // Each drawable is null when its resource id is null or when DrawableResources.getDrawable
    // yields null. Otherwise it is resized with the same width and height and tinted with
    // tintColor.
    val startDrawable = startDrawableId?.let { DrawableResources.getDrawable(view.context, it) }?.let {
      it.resize(view.context, iconSize2, iconSize3).apply { tint(tintColor) }
    }
    val endDrawableId = drawableEndRes
    val endDrawable = endDrawableId?.let { DrawableResources.getDrawable(view.context, it) }?.let {
      it.resize(view.context, iconSize2, iconSize3).apply { tint(tintColor) }
    }

    // Set bottom drawable with icon size
    val bottomDrawableId = drawableBottomRes
    val bottomDrawable = bottomDrawableId?.let { DrawableResources.getDrawable(view.context, it) }?.let {
      it.resize(view.context, iconSize2, iconSize3).apply { tint(tintColor) }
    }

    // Set top drawable with icon size
    val topDrawableId = drawableTopRes
    val drawableTop = topDrawableId?.let { DrawableResources.getDrawable(view.context, it) }?.let {
      it.resize(view.context, iconSize2, iconSize3).apply { tint(tintColor) }
    }

    // Apply vector drawables
    if (isRtlLayout) {
      // setCompoundDrawablesWithIntrinsicBounds takes left, top, right, bottom. In RTL the end
      // drawable therefore goes on the left and the start drawable on the right.
      view.setCompoundDrawablesWithIntrinsicBounds(
          endDrawable, drawableTop, startDrawable, bottomDrawable
      )
    } else {
      view.setCompoundDrawablesWithIntrinsicBounds(
          startDrawable, drawableTop, endDrawable, bottomDrawable
      )
    }

    // Handle compound drawable padding
    val drawablePadding = compoundDrawablePadding
    // A pixel value wins over the resource form. If both are null, the view's existing padding is
    // left unchanged.
    if (drawablePadding != null) {
      view.compoundDrawablePadding = drawablePadding
    } else {
      // Handle drawable compound padding in resource form
      compoundDrawablePaddingRes?.let {
        view.compoundDrawablePadding = view.context.resources.getDimensionPixelSize(it)
      }
    }

    // Set content description
    view.contentDescription = contentDescription
  }
}
