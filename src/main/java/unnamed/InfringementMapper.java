package unnamed;

import com.zenrinia.library.model.Infringement;

/**
 * Maps an infringement to the live result of reporting it through the view model's search
 * repository.
 */
public final class InfringementMapper implements Transformer2 {

    public final ReportViewModel repository;

    public InfringementMapper(ReportViewModel reportViewModel) {
        this.repository = reportViewModel;
    }

    @Override // unnamed.Transformer2
    public final Object apply(Object obj) {
        Infringement infringement = (Infringement) obj;
        SearchRepository searchRepository = this.repository.searchRepository;
        // Each call creates a new report, so one request per applied value.
        LiveResult<ApiResult<Void>> result = new InfringementReport(searchRepository, infringement).result;
        return result;
    }
}
