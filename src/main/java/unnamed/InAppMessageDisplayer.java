/*
 * Once a message's layout is ready, sets up how it can be dismissed, starts its timers and then
 * shows it in a window over the activity. An outside touch (only when the background is disabled)
 * and the optional auto-dismiss timer both remove the message through the controller and clear its
 * message and callbacks. The impression timer reports an impression after 5000 ms if the message
 * and callbacks are still set. The window itself is added on the UI thread, and only if no earlier
 * binding is still shown and the activity is neither finishing nor destroyed.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

public final class InAppMessageDisplayer extends DisplayLoader.Callback {
    public final MessageDisplayController controller;
    public final BindingWrapper layoutHolder;
    public final Activity activity;
    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public InAppMessageDisplayer(MessageDisplayController controller, BindingWrapper layoutHolder, Activity activity, ViewTreeObserver.OnGlobalLayoutListener layoutListener) {
        this.controller = controller;
        this.layoutHolder = layoutHolder;
        this.activity = activity;
        this.layoutListener = layoutListener;
    }

    @Override
    public final void onReady() {
        // With the background enabled, no outside-touch dismissal is installed.
        if (!(this.layoutHolder.getConfig().backgroundEnabled)) {
            BindingWrapper bindingWrapper = this.layoutHolder;
            bindingWrapper.getRootView().setOnTouchListener(new View.OnTouchListener() {
                @Override
                public final boolean onTouch(View view, MotionEvent motionEvent) {
                    MessageDisplayController controller = InAppMessageDisplayer.this.controller;

                    // 4 is MotionEvent.ACTION_OUTSIDE.
                    if (motionEvent.getAction() != 4) {
                        // Other touch actions return false, so the view still handles them
                        // normally.
                        return false;
                    }
                    DisplayCallbacks callbacks = controller.callbacks;
                    if (callbacks != null) {
                        ((DisplayCallbacksImpl) callbacks).messageDismissed(DisplayCallbacks.DismissType.UNKNOWN_DISMISS_TYPE);
                    }
                    DisplayLogging.log();
                    // Clearing inAppMessage and callbacks after removal stops the impression timer
                    // from reporting and the auto-dismiss timer from sending a second dismissal.
                    controller.removeDisplayedMessage(InAppMessageDisplayer.this.activity);
                    controller.inAppMessage = null;
                    controller.callbacks = null;
                    return true;
                }
            });
        }
        MessageDisplayController controller = this.controller;
        DismissTimer dismissTimer = controller.impressionTimer;
        DismissTimer.Listener impressionListener = new DismissTimer.Listener() {
            @Override
            public final void onFinish() {
                MessageDisplayController controller = InAppMessageDisplayer.this.controller;
                InAppMessage message = controller.inAppMessage;
                // The impression is counted only if the message was not dismissed during the 5000
                // ms countdown.
                if (message != null && controller.callbacks != null) {
                    MessageMetadata metadata = message.metadata;
                    Log.isLoggable("FIAM.Display", 4);
                    ((DisplayCallbacksImpl) controller.callbacks).impressionDetected();
                }
            }
        };
        // getClass() throws if the controller has no timer holder, before a new countdown is
        // stored on it.
        dismissTimer.getClass();
        dismissTimer.timer = new CountDownAdapter(5000L, impressionListener).start();
        if (this.layoutHolder.getConfig().autoDismiss) {
            DismissTimer autoDismissTimer = controller.autoDismissTimer;
            DismissTimer.Listener autoDismissListener = new DismissTimer.Listener() {
                @Override
                public final void onFinish() {
                    MessageDisplayController controller = InAppMessageDisplayer.this.controller;
                    // When the message is already gone, the dismissed callback is skipped, but
                    // logging, removal and clearing still run.
                    if (controller.inAppMessage != null) {
                        DisplayCallbacks callbacks = controller.callbacks;
                        if (callbacks != null) {
                            ((DisplayCallbacksImpl) callbacks).messageDismissed(DisplayCallbacks.DismissType.AUTO);
                        }
                    }
                    DisplayLogging.log();
                    controller.removeDisplayedMessage(InAppMessageDisplayer.this.activity);
                    controller.inAppMessage = null;
                    controller.callbacks = null;
                }
            };
            autoDismissTimer.getClass();
            // The 20000 ms auto-dismiss countdown starts only when the config asks for it.
            autoDismissTimer.timer = new CountDownAdapter(20000L, autoDismissListener).start();
        }

        Runnable runnable = new Runnable() {
            @Override
            public final void run() {
                MessageDisplayController controller = InAppMessageDisplayer.this.controller;
                WindowHelper windowManagerHandler = controller.windowHelper;
                BindingWrapper bindingWrapper = InAppMessageDisplayer.this.layoutHolder;
                Activity activity = InAppMessageDisplayer.this.activity;
                BindingWrapper currentBinding = windowManagerHandler.currentBinding;
                // This check keeps to one message at a time on screen and avoids adding a window
                // to a dying activity.
                if ((currentBinding == null || !currentBinding.getRootView().isShown()) && !activity.isFinishing() && !activity.isDestroyed()) {
                    DialogProperties dialogProperties = bindingWrapper.getConfig();
                    // Size, flags and gravity come from the config; -3 is PixelFormat.TRANSLUCENT.
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(dialogProperties.width.intValue(), dialogProperties.height.intValue(), 1003, dialogProperties.windowFlags.intValue(), -3);
                    Rect appRect = WindowHelper.getAppRect(activity);
                    // 48 is Gravity.TOP; a top-aligned message is placed at the top of the app's
                    // area instead of the screen edge.
                    if ((dialogProperties.gravity.intValue() & 48) == 48) {
                        layoutParams.y = appRect.top;
                    }
                    // Window animations are set to 0, so the only motion is the animation started
                    // below.
                    layoutParams.dimAmount = 0.3f;
                    layoutParams.gravity = dialogProperties.gravity.intValue();
                    layoutParams.windowAnimations = 0;
                    WindowManager windowManager = (WindowManager) activity.getSystemService("window");
                    windowManager.addView(bindingWrapper.getRootView(), layoutParams);
                    WindowHelper.getAppRect(activity);
                    DisplayLogging.log();
                    DisplayLogging.log();
                    if (bindingWrapper instanceof InteractiveBindingWrapper) {
                        DismissCallback dismissCallback = new DismissCallback(bindingWrapper);
                        // A width of -1 (MATCH_PARENT) gets the plain swipe listener; any other
                        // width gets the variant that also receives the layout params, window
                        // manager and binding.
                        SwipeDismissTouchListener touchListener = dialogProperties.width.intValue() == -1 ? new SwipeDismissTouchListener(((InteractiveBindingWrapper) bindingWrapper).rootLayout, dismissCallback) : new WindowSwipeDismissTouchListener(((InteractiveBindingWrapper) bindingWrapper).rootLayout, dismissCallback, layoutParams, windowManager, bindingWrapper);
                        ((InteractiveBindingWrapper) bindingWrapper).rootLayout.setOnTouchListener(touchListener);
                    }
                    // Recording the binding here makes a later run see it as shown and skip adding
                    // another window.
                    windowManagerHandler.currentBinding = bindingWrapper;
                }
                // The slide-in setup runs whether or not a window was added in this run.
                if (bindingWrapper.getConfig().animate) {
                    MessageAnimator animator = controller.animator;
                    Application application = controller.application;
                    ViewGroup rootView = bindingWrapper.getRootView();
                    MessageAnimator.Position position = MessageAnimator.Position.TOP;
                    animator.getClass();
                    // The view starts fully transparent and is moved to the TOP start point over 1
                    // ms, with SlideInListener attached to that move.
                    rootView.setAlpha(0.0f);
                    Point start = MessageAnimator.Position.getPoint(position, rootView);
                    rootView.animate().translationX(start.x).translationY(start.y).setDuration(1L).setListener(new SlideInListener(rootView, application));
                }
            }
        };
        // The timers above are already running when this work is queued to the activity's UI
        // thread.
        this.activity.runOnUiThread(runnable);
    }
}
