package unnamed;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;

/**
 * Posted by ReadMoreBinding once the description is set: after layout, the read-more button shows
 * only when the text is cut (more lines than shown) or already shown in full.
 */
public final class DescriptionRunnable implements Runnable {

    private final MaterialTextView descriptionView;
    private final SeeMoreBinding binding;

    public DescriptionRunnable(MaterialTextView descriptionView, SeeMoreBinding binding) {
        this.descriptionView = descriptionView;
        this.binding = binding;
    }

    @Override
    public void run() {
        if (binding == null) {
            return;
        }
        boolean expanded = binding.viewModel != null && Boolean.TRUE.equals(binding.viewModel.expanded.getValue());
        boolean cut = descriptionView.getLayout() != null && descriptionView.getLineCount() > descriptionView.getMaxLines();
        binding.readMoreButton.setVisibility(expanded || cut ? View.VISIBLE : View.GONE);
    }
}
