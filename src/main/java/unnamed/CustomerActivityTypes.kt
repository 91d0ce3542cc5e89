package unnamed

import androidx.appcompat.app.AppCompatActivity

/** An activity the customer screens hand their toolbar to as its action bar. */
typealias ToolbarHost = AppCompatActivity
