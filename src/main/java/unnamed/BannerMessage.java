/*
 * Holds a banner in-app message: a title, an optional body, image and action, and a message id,
 * with the metadata and extra data passed up to InAppMessage together with the BANNER type.
 * Equality and hashing both cover title, body, image, action and messageId. Body, image and action
 * may be null, but title and messageId are dereferenced directly and so must be set.
 */
package unnamed;

import com.google.firebase.inappmessaging.model.MessageType;

import java.util.Map;

public final class BannerMessage extends InAppMessage {
    public final MessageText title;
    public final MessageText body;
    public final MessageImage image;
    public final TaggedValue action;
    public final String messageId;

    public BannerMessage(MessageMetadata metadata, MessageText title, MessageText body, MessageImage image, TaggedValue action, String messageId, Map<String, String> data) {
        super(metadata, MessageType.BANNER, data);
        this.title = title;
        this.body = body;
        this.image = image;
        this.action = action;
        this.messageId = messageId;
    }

    @Override
    public final MessageImage getImage() {
        return this.image;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof BannerMessage)) {
            return false;
        } else {
            BannerMessage that = (BannerMessage) other;
            TaggedValue otherAction = that.action;
            MessageImage otherImage = that.image;
            MessageText otherBody = that.body;
            // Differing hashes rule out equality early; matching hashes still go on to the
            // field-by-field checks.
            if (this.hashCode() != that.hashCode()) {
                return false;
            } else if ((this.body != null || otherBody == null) && (this.body == null || this.body.equals(otherBody))) {
                if ((this.image != null || otherImage == null) && (this.image == null || this.image.equals(otherImage))) {
                    if ((this.action != null || otherAction == null) && (this.action == null || this.action.equals(otherAction))) {
                        return !this.title.equals(that.title) ? false : this.messageId.equals(that.messageId);
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        int bodyHash;
        if (this.body != null) {
            bodyHash = this.body.hashCode();
        } else {
            bodyHash = 0;
        }

        int imageHash;
        if (this.image != null) {
            // The image contributes only its url's hash, and a null image contributes 0.
            imageHash = this.image.url.hashCode();
        } else {
            imageHash = 0;
        }

        int actionHash;
        if (this.action != null) {
            actionHash = this.action.hashCode();
        } else {
            actionHash = 0;
        }

        // Field hashes are simply summed, so the result does not depend on which field a given
        // hash came from.
        return this.title.hashCode() + bodyHash + imageHash + actionHash + this.messageId.hashCode();
    }
}
