package unnamed

class ClassifiedDetailViewModel : ViewModelBase() {
    /**
     * isLoading is seeded with false; errorMessage gets no initial argument.
     */
    val isLoading = BehaviorSubjectList<Boolean>(false)
    val errorMessage = BehaviorSubjectList<String?>()
}
