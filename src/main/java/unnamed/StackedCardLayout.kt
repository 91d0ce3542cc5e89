/*
 * A ViewGroup that hosts CardHostView children while taking no space. It measures itself as 0 by
 * 0, lays nothing out and ignores layout requests. It starts with one CardHostView, which is added
 * as a child and recorded in both the children and attachedViews lists.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import java.util.ArrayList
import java.util.LinkedHashMap

class StackedCardLayout(context: Context) : ViewGroup(context) {

    val maxChildren: Int = 5
    val children: MutableList<CardHostView> = ArrayList<CardHostView>()
    val attachedViews: MutableList<CardHostView> = ArrayList<CardHostView>()
    val state: CardHostRegistry = CardHostRegistry().apply {
        forwardMap = LinkedHashMap()
        reverseMap = LinkedHashMap()
    }
    var itemCount: Int = 1

    init {
        // Clipping is turned off so children can draw beyond the zero-sized bounds.
        clipChildren = false
        val headView = CardHostView(context)
        addView(headView)
        children.add(headView)
        attachedViews.add(headView)
        setTag(R.id.hide_in_inspector_tag, true)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(0, 0)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // No action
    }

    /**
     * Because super is not called, layout requests from children stop here and never reach the
     * parents.
     */
    override fun requestLayout() {
        // No action
    }
}
