/*
 * Maps an Infringement to the LiveData of a delete task run against the view model's search
 * repository.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import com.zenrinia.library.model.Infringement;

public final class InfringementMapper implements Function {

    public final ReportViewModel repository;

    public InfringementMapper(ReportViewModel reportViewModel) {
        this.repository = reportViewModel;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object input) {
        Infringement infringement = (Infringement) input;
        SearchRepository searchRepository = this.repository.searchRepository;
        // A new task is built on every call, so each input gets its own LiveData.
        return new InfringementDeleteTask(searchRepository, infringement).asLiveData();
    }
}
