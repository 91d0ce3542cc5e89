/*
 * Callback that receives the MessagingService instance when a message arrives.
 */
package unnamed;

import com.pelrorel.seeker.external.push.MessagingService;

public interface MessagingListener {
    void onMessageReceived(MessagingService messagingService);
}
