/*
 * Runs keyboard IME actions and lazily loads a value from a Transformer2 under a lock. The
 * Transformer2 constructor creates the lock in keyboardActions. The Dialogue constructor leaves it
 * null, so getKeyboardActions and runAction need keyboardActions set some other way. focusManager
 * is both runAction's cache and the FocusManager that actions 5 and 6 use, so it must be filled
 * before those actions run.
 */
package unnamed

 class KeyboardActionHandler{
    @JvmField
    var focusManager: Any? = null

    constructor(imeTarget: Transformer2<*, *>) {
        this.imeTarget = imeTarget
        this.keyboardActions = ValueSourceImpl()
    }

    constructor(softwareKeyboardController: Dialogue) {
        this.imeTarget = softwareKeyboardController
    }

    @JvmField
    val imeTarget: Any?

    @JvmField
    var keyboardActions: Any? = null

    fun getKeyboardActions(): SuspendValueSource {
        return keyboardActions as SuspendValueSource?
            ?: throw UninitializedPropertyAccessException("lateinit property keyboardActions has not been initialized")
    }

    /** Returns the cached value, loading it from [imeTarget] under the lock on first use. */
    suspend fun runAction(): Any? {
        val lock = keyboardActions as ValueSourceImpl
        // The lock is taken before try, and finally releases it even when transform throws.
        lock.fetch()
        try {
            // A null from transform is not cached, so the next call transforms again.
            val value = focusManager ?: (imeTarget as Transformer2<*, *>).transform()
            focusManager = value
            return value
        } finally {
            lock.submit(null)
        }
    }

    /** Handles an IME action code: 6 and 5 move the focus, 7 hides the keyboard when a controller is set. */
    fun preformImeAction(imeAction: Int): Boolean {
        when (imeAction) {
            // Called only for its check: it throws when keyboardActions is unset, before any
            // action runs; 2, 3 and 4 then fall through to false.
            7, 2, 6, 5, 3, 4 -> getKeyboardActions()
            1, 0 -> {}
            else -> {
                // If fail returns, an unknown code reports false.
                StateCheck.fail("invalid ImeAction")
                return false
            }
        }
        if (imeAction == 6) {
            val focusManager = focusManager as FocusManager?
                ?: throw UninitializedPropertyAccessException("lateinit property focusManager has not been initialized")
            focusManager.moveFocus(1)
            return true
        }
        if (imeAction == 5) {
            val focusManager = focusManager as FocusManager?
                ?: throw UninitializedPropertyAccessException("lateinit property focusManager has not been initialized")
            focusManager.moveFocus(2)
            return true
        }
        if (imeAction == 7) {
            val controller = imeTarget as Dialogue?
            if (controller != null) {
                controller.hide()
                return true
            }
        }
        return false
    }
}
