/*
 * Dialog click handler that resets the lead-qualification answers and asks the list adapter to
 * refresh.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrinia.library.features.leadqualification.LeadQualificationFragment;
import com.zenrinia.library.model.LeadQualification;
import com.zenrinia.library.features.leadqualification.LeadQualificationViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class LeadQualificationClearListener implements DialogInterface.OnClickListener
{
    public final LeadQualificationFragment fragment;

    public LeadQualificationClearListener(LeadQualificationFragment fragment) 
    {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) 
    {
        // The view model's model becomes a LeadQualification with three null fields; the view
        // model is read through its lazy holder's getValue.
        LeadQualificationFragment fragment = this.fragment;
        ((LeadQualificationViewModel) fragment.viewModel.getValue()).model = new LeadQualification(null, null, null);
        LeadQualificationBinding leadQualificationBinding = fragment.binding;
        // A null binding throws UninitializedPropertyAccessException, and the throw null is never
        // reached because that call does not return. By then the model has already been reset.
        if (leadQualificationBinding == null) 
        {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView.Adapter adapter = leadQualificationBinding.recyclerView.getAdapter();
        // With no adapter set, the model stays reset but no list update is sent.
        if (adapter != null) 
        {
            int itemCount = adapter.getItemCount();
            adapter.a_5.d(null, 1, itemCount);
        }
    }
}
