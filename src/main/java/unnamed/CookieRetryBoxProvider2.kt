/*
 * Returns the owning view's LinearLayout with the retry-box id each time it is invoked.
 */
package unnamed

import android.widget.LinearLayout

class CookieRetryBoxProvider2(val owner: CookiesView) : LambdaBase(0), NoArgFunction {

    override fun invoke(): Any? {
        return owner.findViewById<LinearLayout>(ViewIds.ucCookieRetryBox)
    }

}
