/*
 * Deque of topic operation strings, guarded by its own lock. The static create method rebuilds it
 * from the comma-separated preference value topic_operation_queue, and the instance keeps the
 * preferences and executor alongside the deque.
 */
package unnamed;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayDeque;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class TopicOperationQueue {
    public final ArrayDeque<String> operations = new ArrayDeque<>();
    public final SharedPreferences preferences;
    public final ScheduledThreadPoolExecutor executorService;

    public TopicOperationQueue(SharedPreferences sharedPreferences, ScheduledThreadPoolExecutor scheduledThreadPoolExecutor) {
        preferences = sharedPreferences;
        executorService = scheduledThreadPoolExecutor;
    }

    public static TopicOperationQueue create(SharedPreferences sharedPreferences, ScheduledThreadPoolExecutor scheduledThreadPoolExecutor) {
        TopicOperationQueue topicOperationQueue = new TopicOperationQueue(sharedPreferences, scheduledThreadPoolExecutor);
        synchronized (topicOperationQueue.operations) {
            topicOperationQueue.operations.clear();
            String storedQueue = topicOperationQueue.preferences.getString("topic_operation_queue", "");
            // A missing, empty or comma-free stored value leaves the queue empty, so a single
            // operation with no comma is not loaded.
            if (TextUtils.isEmpty(storedQueue) || !storedQueue.contains(",")) {
                return topicOperationQueue;
            }
            // The -1 limit keeps trailing empty pieces, which the loop then skips: for example,
            // "a,b," splits into a, b and an empty string, and the queue loads a, then b.
            String[] entries = storedQueue.split(",", -1);
            for (String operation : entries) {
                if (!TextUtils.isEmpty(operation)) {
                    topicOperationQueue.operations.add(operation);
                }
            }
            return topicOperationQueue;
        }
    }
}
