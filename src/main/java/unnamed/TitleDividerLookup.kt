/*
 * Finds the cookie card's title divider view each time it is invoked.
 */
package unnamed

import android.view.View

class TitleDividerLookup(val view: View) : ArityLambda(0), Supplier<View> {
    override fun invoke(): View {
        return view.findViewById(UcViewIds.ucCookieCardTitleDivider)
    }
}
