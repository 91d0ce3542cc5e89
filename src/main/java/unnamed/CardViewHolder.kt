/*
 * Binds the model to its card view and applies the horizontal and vertical margin dimensions to
 * that view when the holder is created.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

public class CardViewHolder(model: CardModel, public val view: CardView) : RecyclerView.ViewHolder(view) {
    init {
        view.bind(model)

        // Add horizontal and vertical margins around the card view.
        val horizontalMargin = view.resources.getDimension(R.dimen.ucCardHorizontalMargin).toInt()
        val verticalMargin = view.resources.getDimension(R.dimen.ucCardVerticalMargin).toInt()
        ViewUtils.setMargins(view, horizontalMargin, verticalMargin, true)
    }

}
