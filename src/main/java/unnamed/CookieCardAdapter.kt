/*
 * Shows a list of cookie card items as RecyclerView rows, each with a title and a content body
 * whose lines are joined by newlines. The view holder inflates the card layout and styles the row
 * once, in its constructor, from the theme palette. It gives the card a secondary-colour fill, or
 * white when there is none, a 1 dp primary-colour border and a primary-colour divider.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.usercentrics.sdk.ui.components.UCTextView

class CookieCardAdapter(
    val themeData: UcThemeData,
    val list: List<CookieCardItem>
) : RecyclerView.Adapter<CookieCardAdapter.CookieCardViewHolder>() {

    override fun getItemCount(): Int = list.size

    /**
     * Each entry of the item's content becomes its own line in the description, so an empty
     * content list leaves it blank.
     */
    override fun onBindViewHolder(holder: CookieCardViewHolder, position: Int) {
        val item = list[position]
        holder.titleView.value.setText(item.title)
        holder.descriptionView.value.setText(item.content.joinToString("\n"))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CookieCardViewHolder {
        return CookieCardViewHolder(
            themeData,
            LayoutInflater.from(parent.context)
                .inflate(UcResourceIds.uc_cookie_card, parent, false)
        )
    }

    class CookieCardViewHolder(themeData: UcThemeData, view: View) : RecyclerView.ViewHolder(view) {
        val titleView = LazyValue(TitleViewLookup(view))
        val descriptionView: LazyValue<UCTextView>

        init {
            val dividerView = LazyValue(TitleDividerLookup(view))
            descriptionView = LazyValue(ContentViewLookup(view))

            // Reading value forces the lazy lookups now, so both text views are styled before any
            // bind.
            UCTextView.j(titleView.value, themeData, false, 30)
            UCTextView.j(descriptionView.value, themeData, false, 30)

            val theme = themeData.palette
            val primaryColor = theme.primaryColor
            val secondaryColor = theme.secondaryColor

            secondaryColor?.let(titleView.value::setBackgroundColor)

            val drawable = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE

                if (secondaryColor != null) {
                    setColor(secondaryColor)
                } else {
                    setColor(Color.WHITE)
                }

                // The border width is 1 dp converted to pixels for this view's density and
                // truncated to an int.
                setStroke(ViewUnits.dpToPx(view.context, 1.0F).toInt(), primaryColor)
            }

            view.background = drawable
            dividerView.value.setBackgroundColor(primaryColor)
        }
    }
}
