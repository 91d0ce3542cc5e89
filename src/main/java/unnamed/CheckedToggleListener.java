/*
 * Inverse-binding listener that copies a ProductBinding checkbox's checked state into the bound
 * Topic's subscribed flag.
 */
package unnamed;

import androidx.databinding.InverseBindingListener;

import com.zenrinia.library.model.Topic;

public final class CheckedToggleListener implements InverseBindingListener {

    public final ProductBinding binding;

    public CheckedToggleListener(ProductBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        boolean isSubscribed = binding.checkBox.isChecked();
        Topic topic = binding.topic;
        // With no topic bound, the toggle is not stored anywhere.
        if (topic != null) {
            topic.setSubscribed(isSubscribed);
        }
    }
}
