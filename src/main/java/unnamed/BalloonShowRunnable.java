/*
 * Measures and shows a balloon popup beside an anchor view, but only when the balloon's canShowOn
 * check passes. It marks the balloon as showing, fills its content, measures the root against the
 * screen size, sizes the body window, styles the arrow and picks overlay and body animation
 * styles. Arrow alignment, content reveal and, for one animation, a circular reveal are posted to
 * views so they run after this pass. Offsets then come from the PopupHolder's alignment, side and
 * offset, and the window is shown as a drop-down from the anchor.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Point;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

public final class BalloonShowRunnable implements Runnable {
    public final Balloon balloon;
    public final View anchor;
    public final PopupHolder popupHolder;

    public BalloonShowRunnable(Balloon balloon, View view, PopupHolder popupHolder) {
        this.balloon = balloon;
        this.anchor = view;
        this.popupHolder = popupHolder;
    }

    @Override
    public final void run() {
        View view = this.anchor;
        Balloon balloon = this.balloon;
        boolean bool = balloon.canShowOn(view);
        PopupWindow popupWindow = balloon.bodyWindow;
        PopupViews popupViews = balloon.views;
        Balloon.Builder builder = balloon.builder;
        // The ternary yields null exactly when canShowOn returns false, so the whole body is
        // skipped and nothing is shown.
        if ((!bool ? null : Boolean.TRUE) != null) {
            // Scales the horizontal offset in the second and third alignment cases only; the first
            // case and every vertical offset ignore it.
            int rtlVal = builder.layoutDirectionFactor;
            balloon.showing = true;
            if (builder.customLayout == null) {
                balloon.initializeDefaultContent(popupViews.card, popupViews.wrapper);
            } else {
                balloon.initializeCustomContent(popupViews.wrapper);
            }
            Point point = new Point(Resources.getSystem().getDisplayMetrics().widthPixels, Resources.getSystem().getDisplayMetrics().heightPixels);
            int w = point.x;
            float fraction = builder.widthRatio;
            int widthSpec;
            // Width priority: a non-zero widthRatio gives an exact share of the screen, e.g. 1080
            // × 0.6 = 648; else a set width (anything but Integer.MIN_VALUE) is exact but capped
            // at the screen, so 1200 becomes 1080; else maxWidth, capped the same way, is only an
            // upper bound.
            if (fraction != 0.0f) {
                widthSpec = View.MeasureSpec.makeMeasureSpec((int) (w * fraction), View.MeasureSpec.EXACTLY);
            } else {
                int fixedWidth = builder.width;
                if (fixedWidth != Integer.MIN_VALUE) {
                    if (fixedWidth <= w) {
                        w = fixedWidth;
                    }
                    widthSpec = View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY);
                } else {
                    int maxWidth = builder.maxWidth;
                    if (maxWidth <= w) {
                        w = maxWidth;
                    }
                    widthSpec = View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.AT_MOST);
                }
            }
            Point h = new Point(Resources.getSystem().getDisplayMetrics().widthPixels, Resources.getSystem().getDisplayMetrics().heightPixels);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(h.y, View.MeasureSpec.AT_MOST);
            popupViews.root.measure(widthSpec, heightSpec);
            // The window takes the balloon's measured size, so root.measure must run before these
            // calls.
            popupWindow.setWidth(balloon.measuredWidth());
            popupWindow.setHeight(balloon.measuredHeight());
            FrameLayout.LayoutParams vg = new FrameLayout.LayoutParams(-1, -1);
            popupViews.card.setLayoutParams(vg);
            ImageView iv = popupViews.arrow;
            // The arrow is a square of arrowSize tinted with arrowColor; its alignment to the
            // anchor is posted so it runs after layout.
            FrameLayout.LayoutParams arrowParams = new FrameLayout.LayoutParams(builder.arrowSize, builder.arrowSize);
            iv.setLayoutParams(arrowParams);
            iv.setAlpha(1.0f);
            int yOffset = 0;
            iv.setPadding(0, 0, 0, 0);
            iv.setImageTintList(ColorStateList.valueOf(builder.arrowColor));
            iv.setOutlineProvider(ViewOutlineProvider.BOUNDS);
            popupViews.wrapper.post(new ArrowAlignRunnable(balloon, view, iv));
            balloon.applyOverlay();
            PopupWindow pw = balloon.overlayWindow;
            switch (Balloon.SwitchMaps.$SwitchMap$unnamed$OverlayAnimation[builder.overlayAnimation.ordinal()]) {
                case 1:
                    pw.setAnimationStyle(StyleIds.Balloon_Fade_Anim);
                    break;
                default:
                    pw.setAnimationStyle(StyleIds.Balloon_Normal_Anim);
                    break;
            }
            // Each of the five mapped cases sets a body style; the second also hides the content
            // view and posts a circular reveal onto it. Any other ordinal returns without showing
            // the popup.
            switch (Balloon.SwitchMaps.$SwitchMap$unnamed$BalloonAnimation[builder.animation.ordinal()]) {
                case 1:
                    popupWindow.setAnimationStyle(StyleIds.Balloon_Elastic_Anim);
                    break;
                case 2:
                    View c = popupWindow.getContentView();
                    c.getClass();
                    c.setVisibility(View.INVISIBLE);
                    c.post(new CircularRevealRunnable(c));
                    popupWindow.setAnimationStyle(StyleIds.Balloon_Normal_Dispose_Anim);
                    break;
                case 3:
                    popupWindow.setAnimationStyle(StyleIds.Balloon_Fade_Anim);
                    break;
                case 4:
                    popupWindow.setAnimationStyle(StyleIds.Balloon_Overshoot_Anim);
                    break;
                case 5:
                    popupWindow.setAnimationStyle(StyleIds.Balloon_None_Anim);
                    break;
                default:
                    Assertions.unreachable();
                    return;
            }
            popupViews.content.post(new ContentRevealRunnable(balloon));
            PopupHolder holder = this.popupHolder;
            int position = 0;
            PopupAlignment alignment = holder.alignment;
            AlignmentSide side = holder.side;
            View anchor = holder.anchor;
            int offset = holder.offset;
            // showAsDropDown starts from the anchor's bottom-left corner. The first alignment case
            // uses offset as x with y 0; the other two use half sizes rounded through
            // DpConverter.round.
            switch (Balloon.SwitchMaps.$SwitchMap$unnamed$PopupAlignment[alignment.ordinal()]) {
                case 1:
                    position = offset;
                    break;
                case 2:
                    int anchorWidth = DpConverter.round((anchor.getMeasuredWidth() * 0.5f));
                    int anchorHeight = DpConverter.round((anchor.getMeasuredHeight() * 0.5f));
                    int balloonWidth = DpConverter.round((balloon.measuredWidth() * 0.5f));
                    int balloonHeight = DpConverter.round((balloon.measuredHeight() * 0.5f));
                    switch (Balloon.SwitchMaps.$SwitchMap$unnamed$AlignmentSide[side.ordinal()]) {
                        case 1:
                            // With rtlVal 1, offset 0, anchor 200×100 and balloon 300×80: x = 100
                            // − 150 = −50 centres the balloon on the anchor, and y = −(100 + 80) =
                            // −180 moves it from below the anchor to just above it.
                            position = (anchorWidth - balloonWidth + offset) * rtlVal;
                            yOffset = -(anchor.getMeasuredHeight() + balloon.measuredHeight());
                            break;
                        case 2:
                            position = (anchorWidth - balloonWidth + offset) * rtlVal;
                            break;
                        case 3:
                            // x = −300 puts the balloon's right edge on the anchor's left edge; y
                            // = −(40 + 50) = −90 with the sizes above centres it vertically on the
                            // anchor.
                            position = (-balloon.measuredWidth() + offset) * rtlVal;
                            yOffset = -(balloonHeight + anchorHeight);
                            break;
                        case 4:
                            position = (anchor.getMeasuredWidth() + offset) * rtlVal;
                            yOffset = -(balloonHeight + anchorHeight);
                            break;
                        default:
                            Assertions.unreachable();
                            return;
                    }
                    break;
                case 3:
                    // This case measures from the anchor's centre: with a 100 px anchor the second
                    // side gives y = −50, so the balloon's top sits on the anchor's centre line.
                    int anchorWidth_ = DpConverter.round((anchor.getMeasuredWidth() * 0.5f));
                    int anchorHeight_ = DpConverter.round((anchor.getMeasuredHeight() * 0.5f));
                    int balloonWidth_ = DpConverter.round((balloon.measuredWidth() * 0.5f));
                    int balloonHeight_ = DpConverter.round((balloon.measuredHeight() * 0.5f));
                    switch (Balloon.SwitchMaps.$SwitchMap$unnamed$AlignmentSide[side.ordinal()]) {
                        case 1:
                            position = (anchorWidth_ - balloonWidth_ + offset) * rtlVal;
                            yOffset = -(balloon.measuredHeight() + anchorHeight_);
                            break;
                        case 2:
                            position = (anchorWidth_ - balloonWidth_ + offset) * rtlVal;
                            yOffset = -anchorHeight_;
                            break;
                        case 3:
                            position = (anchorWidth_ - balloon.measuredWidth() + offset) * rtlVal;
                            yOffset = -balloonHeight_ - anchorHeight_;
                            break;
                        case 4:
                            position = (anchorWidth_ + offset) * rtlVal;
                            yOffset = -balloonHeight_ - anchorHeight_;
                            break;
                        default:
                            Assertions.unreachable();
                            return;
                    }
                    break;
                default:
                    Assertions.unreachable();
                    return;
            }
            // The dropped-from view's translation, truncated to int, is added to both offsets.
            int dropX = position + (int) view.getTranslationX();
            int dropY = yOffset + (int) view.getTranslationY();
            popupWindow.showAsDropDown(view, dropX, dropY);
        }

    }
}
