/*
 * Abstract data-binding base for a lead-qualification layout. It holds the model and view-model
 * variables that a concrete subclass binds into its views.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenrinia.library.model.LeadQualification;
import com.zenrinia.library.features.leadqualification.LeadQualificationViewModel;

public abstract class LeadQualificationBinding extends ViewDataBinding {
    public LeadQualification leadQualificationModel;
    public LeadQualificationViewModel viewModel;

    /**
     * All three arguments go straight to ViewDataBinding.
     */
    public LeadQualificationBinding(final Object o, final View view, final int n) {
        super(o, view, n);
    }
}
