package unnamed

import androidx.databinding.BaseObservable

/** An observable value for the layouts; [flags] is unused. */
open class LiveDataBase(flags: Int) : BaseObservable()
