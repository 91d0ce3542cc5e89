package unnamed

class BooleanStateViewModel : ViewModelBase() {

    /**
     * Single observable flag; no initial value is passed here.
     */
    val flag = LiveValue<Boolean>()
}
