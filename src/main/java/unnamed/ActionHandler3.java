/*
 * Runs one of three actions, chosen by the stored id, on the stored target. Id 0 closes a holder's
 * message channel with an overflow error. Id 1 runs a node's optional draw callback on the current
 * canvas. Any other id shows a snackbar for a presenter's fragment. Each branch casts the target
 * to its own type, so the target must match the id, and every branch returns Unit.
 */
package unnamed;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import io.ktor.websocket.ChannelOverflowException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionHandler3 implements Transformer2 {
    public final int id;
    public final Object target;

    public ActionHandler3(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public final Object transform(Object obj) {
        int i = this.id;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                ChannelHolder channelHolder = (ChannelHolder) obj2;
                Object obj3 = channelHolder.channel;
                // A null channel is reported as uninitialized through RuntimeChecks, and the
                // following throw null ends the branch either way.
                if (obj3 == null) {
                    RuntimeChecks.throwUninitialized("channel");
                    throw null;
                }
                // Closing is skipped when the channel is already closed for sending, so a later
                // overflow does not close it a second time.
                if (!((MessageChannel) obj3).isClosedForSend()) {
                    Object obj4 = channelHolder.channel;
                    if (obj4 == null) {
                        RuntimeChecks.throwUninitialized("channel");
                        throw null;
                    }
                    ((MessageChannel) obj4).close(new ChannelOverflowException("Channel overflowed"));
                }
                return Unit.INSTANCE;
            case 1:
                DrawCallbackNode node = (DrawCallbackNode) obj2;
                DrawHelper section = (DrawHelper) obj;
                DrawCanvas canvas = section.drawContext().canvas();
                // onDraw may be null, and then nothing is drawn; otherwise it receives the canvas
                // and the draw context's layer.
                Function2 function22 = node.onDraw;
                if (function22 != null) {
                    function22.invoke(canvas, section.drawContext().layer);
                }
                return Unit.INSTANCE;
            default:
                ClassifiedDetailPresenter classifiedDetailPresenter = (ClassifiedDetailPresenter) obj2;
                LeadSender.SnackbarMessage message = (LeadSender.SnackbarMessage) obj;
                message.getClass();
                View view = classifiedDetailPresenter.fragment.getView();
                // getView() is null when the fragment has no view, and then the message is dropped
                // without being shown.
                if (view != null) {
                    int i2 = message.textRes;
                    // Duration 0 is Snackbar.LENGTH_LONG; the text is resolved from the message's
                    // string resource id.
                    Snackbar snackbar = Snackbar.make(view, view.getResources().getText(i2), 0);
                    snackbar.setAction(message.actionText, new ClickActionListener(classifiedDetailPresenter, 1));
                    snackbar.show();
                }
                return Unit.INSTANCE;
        }
    }
}
