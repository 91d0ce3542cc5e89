/*
 * Base for in-app messages, holding the content body, message type and string property map given
 * at construction. getAction is deprecated and returns null unless a subclass overrides it.
 */
package unnamed;

import com.google.firebase.inappmessaging.model.MessageType;

import java.util.Map;

public abstract class InAppMessage {
    public final MessageContent body;
    public final Map<String, String> properties;
    public final MessageType type;

    public InAppMessage(MessageContent messageContent, MessageType messageType, Map<String, String> map) {
        this.body = messageContent;
        this.type = messageType;
        this.properties = map;
    }

    @Deprecated
    public MessageAction getAction() {
        return null;
    }
}
