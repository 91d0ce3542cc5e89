package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.zenrinia.library.model.SubtopicGroup;
import com.zenrinia.library.model.Topic;

import java.util.List;

/**
 * Generated-style binding for a topic row; dirty bits in dirtyFlags decide which views
 * executeBindings refreshes.
 */
public final class ProductBinding extends DataBindingBase {

    public static final SparseIntArray VIEW_INDICES = new SparseIntArray();
    public long dirtyFlags;
    public CheckedToggleListener checkedListener;

    public ProductBinding(final DataBindingComponent component, final View root, final MaterialCheckBox checkBox,
            final AppCompatImageView imageView, final LinearLayoutCompat subtopicGroupLayout,
            final MaterialTextView titleView, final View subtopicGroupsView) {
        super(component, root, checkBox, imageView, subtopicGroupLayout, titleView, subtopicGroupsView);
    }

    // Dirty bits: 1 = topic, 2 = topic's subscribed state, 4 = full rebind (listeners).
    @Override
    public final void executeBindings() {
        final long dirtyFlagsSnapshot;
        // Snapshot and clear under the lock so a flag set while views are being updated schedules
        // another pass instead of being lost.
        synchronized (this) {
            dirtyFlagsSnapshot = dirtyFlags;
            dirtyFlags = 0;
        }

        final Topic topic = this.topic;
        Boolean subscribed = null;
        boolean hasSubtopicGroups = false;
        String topicCode = null;
        String title = null;

        // Mask 7 covers all three bits, so the checked state is refreshed on any change, including
        // a subscribed-only change.
        if ((dirtyFlagsSnapshot & 7) != 0L) {
            // Mask 5 means the topic itself or a full rebind; a subscribed-only change (bit 2)
            // skips the text and visibility work.
            if ((dirtyFlagsSnapshot & 5) != 0L) {
                if (null != topic) {
                    topicCode = topic.getTopicCode();
                    final List<SubtopicGroup> subtopicGroups = topic.getSubtopicGroups();
                    title = topic.getTitle();
                    // A null or empty subtopic list both yield false, hiding the arrow image and
                    // the subtopic group area.
                    hasSubtopicGroups = (null == subtopicGroups ? 0 : subtopicGroups.size()) > 0;
                }
                // Runs even when topic is null, so the localizer receives null codes and titles in
                // that case.
                topicCode = PriceFormatter.getLocalizedString(root.getContext(), topicCode);
                title = PriceFormatter.getLocalizedString(root.getContext(), title);
            }
            if (topic != null) {
                subscribed = topic.getSubscribed();
            }
        }

        if ((dirtyFlagsSnapshot & 7) != 0L) {
            ClassifiedBindings.bindChecked(checkBox, subscribed);
        }
        if ((dirtyFlagsSnapshot & 5) != 0L) {
            TextViewBindingAdapter.setText(checkBox, topicCode);
            ClassifiedBindings.setVisibleOrGone(imageView, hasSubtopicGroups);
            TextViewBindingAdapter.setText(titleView, title);
            ClassifiedBindings.setVisibleOrGone(subtopicGroupsView, hasSubtopicGroups);
        }
        // Listeners are attached only on a full rebind (bit 4), not on every topic change.
        if ((dirtyFlagsSnapshot & 4) != 0L) {
            CompoundButtonBindings.setListeners(checkBox, null, checkedListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        if (115 == variableId) {
            setTopic((Topic) variable);
            return true;
        }
        return false;
    }

    void setTopic(final Topic topic) {
        // Registers the topic as observed field 0 so its property changes reach onFieldChange.
        updateRegistration(0, topic);
        this.topic = topic;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(115);
        super.postRebind();
    }

    @Override
    public final void requestRebind() {
        synchronized (this) {
            // Plain assignment rather than OR: a full rebind replaces any pending bits, since bit
            // 4 is tested by every mask used.
            dirtyFlags = 4L;
        }
        postRebind();
    }

    @Override
    public final boolean onFieldChange(final Object object, final int localFieldId, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTopic((Topic) object, fieldId);
            default:
                return false;
        }
    }


    private boolean onChangeTopic(final Topic object, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        // Field 108 is the subscribed property; it sets bit 2 so only the checkbox state is
        // rebound.
        if (fieldId == 108) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    static {
        VIEW_INDICES.put(ViewIds4.linearlayout_subscriptions_subtopicgroup, 5);
    }

}
