/*
 * Keeps a Topic's subscribed flag in step with a checkable view. Checking marks the topic
 * subscribed at once. Unchecking clears the flag only when no subtopic across all its groups is
 * subscribed, and otherwise leaves the flag unchanged.
 */
package unnamed;

import android.view.View;
import android.widget.Checkable;

import com.zenrinia.library.model.Subtopic;
import com.zenrinia.library.model.SubtopicGroup;
import com.zenrinia.library.model.Topic;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class SubtopicToggleListener implements View.OnClickListener {
    public final Topic topic;

    public SubtopicToggleListener(Topic topic, SubscriptionsFragment subscriptionsFragment) {
        this.topic = topic;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        view.getClass();
        // The clicked view must implement Checkable, or this cast throws ClassCastException.
        boolean isChecked = ((Checkable) view).isChecked();
        Topic topic = this.topic;
        if (isChecked) {
            topic.setSubscribed(Boolean.TRUE);
            return;
        }
        // The topic is only unsubscribed when none of its subtopics is subscribed
        boolean noneSubscribed = true;
        List<SubtopicGroup> subtopicGroups = topic.getSubtopicGroups();
        // Null group or subtopic lists count as having no subscribed subtopics, and a subtopic
        // whose flag is null or FALSE does not block the unsubscribe.
        if (subtopicGroups != null) {
            Iterator<SubtopicGroup> iterator = subtopicGroups.iterator();
            while (iterator.hasNext()) {
                List<Subtopic> subtopics = iterator.next().getSubtopics();
                if (subtopics != null) {
                    for (Subtopic subtopic : subtopics) {
                        if (Objects.equals(subtopic.getSubscribed(), Boolean.TRUE)) {
                            noneSubscribed = false;
                        }
                    }
                }
            }
        }
        if (noneSubscribed) {
            topic.setSubscribed(Boolean.FALSE);
        }
    }
}
