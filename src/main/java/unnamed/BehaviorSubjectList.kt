package unnamed

import androidx.lifecycle.MutableLiveData

/** A value holder that hands its latest value to each new observer. */
open class BehaviorSubjectList<T> : MutableLiveData<T>()
