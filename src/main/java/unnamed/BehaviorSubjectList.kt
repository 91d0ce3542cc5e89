package unnamed

import androidx.lifecycle.MutableLiveData

/** A value holder that hands its latest value to each new observer. */
open class BehaviorSubjectList<T> : MutableLiveData<T> {
    constructor() : super()

    /** Starts with [value], as the detail view model seeds its flags. */
    constructor(value: T) : super(value)
}
