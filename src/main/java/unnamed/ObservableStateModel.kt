package unnamed

class ObservableStateModel(val repository: SubscriptionsRepository) : ViewModelBase() {

    var value: String? = null

    val stateFlow: BehaviorSubjectList<String> = BehaviorSubjectList()
    /**
     * Derived from stateFlow through StateMapper, which also receives this model.
     */
    val state = LiveDataMerger.transform(stateFlow, StateMapper(this, 2))
}
