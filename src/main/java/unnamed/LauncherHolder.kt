/*
 * Forwards each launch request to the activity launcher held by a reference and rejects manual
 * registration with an exception.
 */
package unnamed

class LauncherHolder<I, O>(
    private val launcher: LauncherReference<I>,
    val launcherOwner: LauncherOwner,
) : cb<I>() {
    override fun a(input: I) {
        // The launcher is read at each call, so one set after construction is still used.
        val ael = launcher.activityLauncher
        if (ael != null) {
            ael.launch(input)
        } else {
            StateCheck.fail("Launcher has not been initialized")
        }
    }

    @ActivityResultAnnotation
    override fun b() {
        throw UnsupportedOperationException(
            "Registration is automatically handled by rememberLauncherForActivityResult"
        )
    }
}
