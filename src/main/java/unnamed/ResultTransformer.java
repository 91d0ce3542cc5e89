/*
 * Holds two behaviours, chosen by the constructor used. The TaskRecord form marks the task FAILED
 * when given a non-null Throwable. The BookmarksViewModel form turns an ArrayList into saved-homes
 * LiveData.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;

public final class ResultTransformer implements Transformer2 {
    public final int variant;
    public final Object target;

    /**
     * Selects variant 0, the branch that marks the task failed.
     */
    public ResultTransformer(TaskRecord taskRecord, TaskListener taskListener) {
        this.variant = 0;
        this.target = taskRecord;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.variant) {
            case 0:
                TaskRecord taskRecord = (TaskRecord) this.target;
                // A null Throwable leaves the state unchanged, so success is not recorded here.
                if ((Throwable) obj != null) {
                    taskRecord.state.update(TaskState.FAILED);
                }
                return Unit.INSTANCE;
            default:
                BookmarksViewModel bookmarksViewModel = (BookmarksViewModel) this.target;
                ArrayList arrayList = (ArrayList) obj;
                SearchRepository searchRepository = bookmarksViewModel.userRepository;
                arrayList.getClass();
                searchRepository.getClass();
                // When the user is not logged in, no request is made; the caller gets LiveData
                // already holding an ERROR resource with SavedHomesLoginError.
                if (!FavoriteIds.isLoggedIn()) {
                    LiveData2 liveData = new MutableLiveData2<>();
                    liveData.setValue(new Resource2<>(LoadStatus.ERROR, null, ErrorState.SavedHomesLoginError, null));
                    return liveData;
                } else {
                    // When logged in, the result is the LiveData owned by a new SavedHomesRequest
                    // built from the repository and the list.
                    LiveData2 liveData2 = new SavedHomesRequest(searchRepository, arrayList).result;
                    liveData2.getClass();
                    return liveData2;
                }
        }
    }

    public ResultTransformer(BookmarksViewModel bookmarksViewModel) {
        this.variant = 1;
        this.target = bookmarksViewModel;
    }
}
