/*
 * A two-case function object: the case number fixed at construction decides how the stored
 * receiver and the argument of transform are cast and used. Case 0 builds an InsuranceQuoteFetcher
 * from a detail view model's media result and returns its LiveData. Every other case sets the
 * visibility of the share menu item and returns Unit.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuItem;

import java.util.Locale;

public final class ActionDispatcher implements Transformer2 {
    /**
     * Selects the branch in transform: 0 takes the quote path, and every other value takes the
     * default menu path.
     */
    public final int caseId;
    public final Object receiver;

    public ActionDispatcher(Object receiver, int caseId) {
        this.caseId = caseId;
        this.receiver = receiver;
    }

    @Override // unnamed.Transformer2
    public final Object transform(Object t) {
        Object receiver = this.receiver;
        switch (this.caseId) {
            case 0:
                // Both casts throw ClassCastException if the receiver or argument does not match
                // this case.
                ClassifiedDetailViewModel.Detail viewModel = (ClassifiedDetailViewModel.Detail) receiver;
                ClassifiedDetailViewModel.Detail.MediaResult mediaResult = (ClassifiedDetailViewModel.Detail.MediaResult) t;
                ClassifiedRepository classifiedRepository = viewModel.getClassifiedRepository();
                String propertyValue = mediaResult.getPropertyType().value();
                Locale locale = Locale.getDefault();
                // The getClass() calls here and below act only as null checks: each throws
                // NullPointerException before a null value can be used.
                locale.getClass();
                // Lowercasing uses the device's default locale, so the text passed on can differ
                // from one locale setting to another.
                String lowerCase = propertyValue.toLowerCase(locale);
                lowerCase.getClass();
                double score = mediaResult.getAmount();
                String label = mediaResult.getLabel();
                classifiedRepository.getClass();
                // The amount is scaled by 100 before it is handed over; for example, an amount of
                // 1.25 reaches the fetcher as 125.0.
                return new InsuranceQuoteFetcher(classifiedRepository, lowerCase, score * 100.0d, label).asLiveData();
            default:
                ClassifiedDetailHandler menuOwner = (ClassifiedDetailHandler) receiver;
                // Unboxing throws NullPointerException if the argument is null.
                boolean visible = (Boolean) t;
                Menu menu = menuOwner.getMenu();
                // If there is no menu yet, or no share item in it, the branch changes nothing but
                // still returns Unit.
                if (menu != null) {
                    MenuItem item = menu.findItem(ViewIdConstants.action_share);
                    if (item != null) {
                        item.setVisible(visible);
                    }
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
