/*
 * InAppMessageBase subclass that passes the campaign, message type and data map unchanged to its
 * parent constructor.
 */
package unnamed;

import com.google.firebase.inappmessaging.model.MessageType;

import java.util.Map;

public final class TypedMessageModel extends InAppMessageBase {

    public TypedMessageModel(CampaignInfo campaign, MessageType messageType, Map map) {
        super(campaign, messageType, map);
    }
}
