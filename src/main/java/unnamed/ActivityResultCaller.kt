package unnamed

/**
 * An interface providing a method to register for an activity result.
 */
interface ActivityResultCaller {
    /**
     * The callback receives results of type O; the returned launcher takes input of type I.
     */
    fun <I, O> registerForActivityResult(
        contract: ActivityResultContract<I, O>,
        callback: RequestCallback<O>
    ): ActivityResultLauncher<I>
}
