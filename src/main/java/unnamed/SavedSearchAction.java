/*
 * Action that turns off the subscribed flag of a saved search, emits the search on the
 * dependencies' flowSubscribeOnCurrent and then performs the close action. invoke runs execute and
 * returns Unit.INSTANCE.
 */
package unnamed;

import com.zenrinia.library.model.SavedSearch;
import kotlin.Unit;

public final class SavedSearchAction implements Supplier2 {
    public final SearchDependencies dependencies;
    public final SavedSearch savedSearch;
    public final CloseAction closeAction;

    public SavedSearchAction(SearchDependencies dependencies, SavedSearch savedSearch, CloseAction closeAction) {
        this.dependencies = dependencies;
        this.savedSearch = savedSearch;
        this.closeAction = closeAction;
    }

    @Override
    public final Object invoke() {
        execute();
        return Unit.INSTANCE;
    }

    public final void execute() {
        SearchDependencies dependencies = this.dependencies;
        SearchDependencies.setSubscribed(this.savedSearch, false);
        CloseAction closeAction = this.closeAction;
        // The emit call comes after the flag update and before closing, so the close action runs
        // only once emit has returned.
        dependencies.flowSubscribeOnCurrent.emit(this.savedSearch);
        closeAction.perform();
    }
}
