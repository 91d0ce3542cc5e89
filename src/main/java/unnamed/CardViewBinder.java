/*
 * Fills a card-style in-app message layout. inflateCardView inflates the card layout, keeps
 * references to its views, and then, only for CARD messages, sets title, body, image visibility,
 * buttons, size limits, dismiss handling and footer background. The getters return the references
 * that inflateCardView stored, so they are null until it has run. Click listeners come from the
 * map passed in, keyed by each button's action object.
 */
package unnamed;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.firebase.inappmessaging.display.internal.layout.FiamCardView;
import com.google.firebase.inappmessaging.model.MessageType;

import java.util.HashMap;

public final class CardViewBinder extends CardBinder {
    public Button primaryButton;
    public Button secondaryButton;
    public TextView titleText;
    public TextView bodyText;
    public ScrollView bodyScroll;
    public FiamCardView cardView;
    public CardContentLayout cardContentRoot;
    public ImageView imageView;
    /**
     * Returned as-is by inflateCardView.
     */
    public SelfRemovingLayoutListener globalLayoutListener;
    /**
     * Set by inflateCardView and returned by getClickListener.
     */
    public DismissClickListener dismissListener;
    public CardMessage message;

    public CardViewBinder(DialogProperties vc, LayoutInflater inflater, InAppMessage imessage) {
        super(vc, inflater, imessage);
    }

    @Override
    public final DialogProperties getViewConfig() {
        return this.viewConfig;
    }

    @Override
    public final View.OnClickListener getClickListener() {
        return this.dismissListener;
    }

    @Override
    public final ImageView getImageView() {
        return this.imageView;
    }

    @Override
    public final ViewGroup getRootView() {
        return this.cardView;
    }

    @Override
    public final ViewTreeObserver.OnGlobalLayoutListener inflateCardView(
            HashMap viewEventListeners,
            DismissClickListener dismissListener
    ) {
        // Inflated with no parent, so the views exist only in this detached tree until the caller
        // attaches the root.
        View view = this.inflater.inflate(LayoutIds.card, null);
        this.bodyScroll = (ScrollView) view.findViewById(CardIds.body_scroll);
        this.primaryButton = view.findViewById(CardIds.primary_button);
        this.secondaryButton = view.findViewById(CardIds.secondary_button);
        this.imageView = view.findViewById(CardIds.image_view);
        this.bodyText = view.findViewById(CardIds.message_body);
        this.titleText = view.findViewById(CardIds.message_title);
        this.cardView = view.findViewById(CardIds.card_root);
        CardContentLayout card = view.findViewById(CardIds.card_content_root);
        this.cardContentRoot = card;
        InAppMessage inAppMessage = this.inAppMessage;
        // Messages of any other type have their views looked up but left unbound.
        if (inAppMessage.messageType.equals(MessageType.CARD)) {
            CardMessage cardMessage = (CardMessage) inAppMessage;
            TextElement title = cardMessage.title;
            this.message = cardMessage;
            this.titleText.setText(title.text);
            // Color.parseColor throws IllegalArgumentException for a color string it cannot parse,
            // so title and body colors must be valid color strings.
            this.titleText.setTextColor(Color.parseColor(title.color));
            TextElement body = cardMessage.body;
            // The body scroll and text are hidden (GONE) when there is no body or no body text;
            // otherwise both are shown with the body's text and color.
            if (body == null || body.text == null) {
                this.bodyScroll.setVisibility(8);
                this.bodyText.setVisibility(8);
            } else {
                this.bodyScroll.setVisibility(0);
                this.bodyText.setVisibility(0);
                this.bodyText.setText(body.text);
                this.bodyText.setTextColor(Color.parseColor(body.color));
            }
            // The image view is shown when either the image or its fallback is present; no image
            // is loaded here.
            if (this.message.image == null && this.message.imageFallback == null) {
                this.imageView.setVisibility(8);
            } else {
                this.imageView.setVisibility(0);
            }
            TaggedValue primaryAction = this.message.primaryAction;
            TaggedValue secondaryAction = this.message.secondaryAction;
            // The primary action is used without a null check, so a card must carry one.
            bindButton(this.primaryButton, primaryAction.value);
            // Listeners are looked up by the action object itself. An action missing from the map
            // yields null, which leaves the button with no click listener.
            View.OnClickListener primaryActionListener = (View.OnClickListener) viewEventListeners.get(primaryAction);
            if (this.primaryButton != null) {
                this.primaryButton.setOnClickListener(primaryActionListener);
            }
            this.primaryButton.setVisibility(0);
            // The secondary button is hidden when the action or its value is missing.
            if (secondaryAction == null || secondaryAction.value == null) {
                this.secondaryButton.setVisibility(8);
            } else {
                bindButton(this.secondaryButton, secondaryAction.value);
                View.OnClickListener secondaryActionListener =
                        (View.OnClickListener) viewEventListeners.get(secondaryAction);
                if (this.secondaryButton != null) {
                    this.secondaryButton.setOnClickListener(secondaryActionListener);
                }
                this.secondaryButton.setVisibility(0);
            }
            this.imageView.setMaxHeight(this.viewConfig.getMaxHeight());
            this.imageView.setMaxWidth(this.viewConfig.getMaxWidth());
            // Kept so getClickListener returns the same listener the card view uses for dismissal.
            this.dismissListener = dismissListener;
            this.cardView.setDismissListener(dismissListener);
            applyBackground(this.cardContentRoot, this.message.footer);
        }
        return this.globalLayoutListener;
    }

    /**
     * Unregisters itself from the image view's tree observer on its first layout callback, so each
     * registration fires at most once.
     */
    public final class SelfRemovingLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        @Override
        public final void onGlobalLayout() {
            CardViewBinder.this.imageView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }
    }
}
