package unnamed;

import com.zenrinia.library.model.Topic;

/**
 * Writes the checkbox state back into the bound topic; a null topic makes a toggle a no-op.
 */
public final class CheckedToggleListener implements BindingListener {

    public final ProductBinding binding;

    public CheckedToggleListener(ProductBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onToggle() {
        boolean isSubscribed = binding.checkBox.isChecked();
        Topic topic = binding.topic;
        if (topic != null) {
            topic.setSubscribed(isSubscribed);
        }
    }
}
