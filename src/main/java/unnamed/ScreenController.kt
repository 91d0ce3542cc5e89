/*
 * Holds a screen's collaborators, and the default store is built on the same task scope the
 * controller uses. Constructing the controller launches a StartupTask in that scope.
 */
package unnamed

class ScreenController(
    val navigator: Navigator?,
    val router: Router,
    val state: StateHolder,
    val config: ScreenConfig,

    val scope: TaskScope = createScope(DispatcherProvider.dispatcher + createParentJob()),

    val history: History = History(0),
    val saver: StateSaver = StateSaver(0),
    val store: Store = Store(scope),
    val cache: Cache = Cache(),
    val clock: Clock = Clock()
) {
    val storeOutput: StoreOutput = store.output

    init {
        scope.launch(block = StartupTask(this, null))
    }

}
