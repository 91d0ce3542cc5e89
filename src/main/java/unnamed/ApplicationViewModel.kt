/*
 * Open base class built from an Application that extends v9h and adds no members.
 */
package unnamed

import android.app.Application

open class ApplicationViewModel(application: Application) : v9h()
