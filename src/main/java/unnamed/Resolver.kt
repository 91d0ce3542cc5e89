package unnamed

/**
 * Decides whether a WorkSpec is enabled and visible, and resolves requests.
 */
interface Resolver {

    fun isEnabled(workSpec: WorkSpec): Boolean

    fun isVisible(workSpec: WorkSpec): Boolean

    fun resolve(request: ResolveRequest): Resolution
}
