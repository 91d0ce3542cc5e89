package unnamed

import androidx.appcompat.app.AppCompatActivity

/** The activity base of the customer screens: an AppCompat activity (they set its action bar). */
typealias ComponentActivityBase = AppCompatActivity

/** An activity the customer screens hand their toolbar to as its action bar. */
typealias ToolbarHost = AppCompatActivity
