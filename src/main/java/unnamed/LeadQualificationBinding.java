package unnamed;

import android.view.View;

import com.zenrinia.library.features.leadqualification.LeadQualificationModel;
import com.zenrinia.library.features.leadqualification.LeadQualificationViewModel;

public abstract class LeadQualificationBinding extends ViewDataBinding {
    public LeadQualificationModel leadQualificationModel;
    public LeadQualificationViewModel viewModel;

    public LeadQualificationBinding(final Object o, final View view, final int n) {
        super(o, view, n);
    }
}
