/*
 * Stores the latest focus state and forwards it to callback only when it differs from the stored
 * value. callback must be assigned before the first setValue.
 */
package unnamed

class ObservableState : ModifierNodeImpl, FocusObserver {
	lateinit var callback: Transformer2<in FocusState2, Unit>
	var state: FocusState2? = null

	constructor() : super() {
		throw NullPointerException()
	}

	constructor(ignored: Int) : super()

	override fun setValue(p: FocusState2) {
		if (state != p) {
			state = p
			callback.transform(p)
		}
	}
}
