package base

import androidx.appcompat.app.AppCompatActivity

/** The base of the library's screens: an AppCompat activity with the support action bar. */
open class BaseActivity : AppCompatActivity()
