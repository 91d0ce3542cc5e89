/*
 * Applies an inbox layout to a notification: apply wraps the holder's builder in
 * Notification.InboxStyle, sets the big content title, adds the summary text, then adds every
 * stored line in list order. getClassName gives the compat style's class name.
 */
package unnamed;

import android.app.Notification;

import java.util.ArrayList;
import java.util.Iterator;

public final class NotificationInboxStyle extends NotificationStyle {
    public final ArrayList<CharSequence> lines = new ArrayList<>();

    @Override
    public final void apply(NotificationBuilderHolder builderHolder) {
        Notification.InboxStyle style = new Notification.InboxStyle(builderHolder.builder).setBigContentTitle(this.bigContentTitle);
        // The flag, not a null check, decides this, so a null summary is still applied while
        // summaryTextSet is true.
        if (this.summaryTextSet) {
            style.setSummaryText(this.summaryText);
        }
        Iterator<CharSequence> it = this.lines.iterator();
        while (it.hasNext()) {
            style.addLine(it.next());
        }
    }

    @Override
    public final String getClassName() {
        return "androidx.core.app.NotificationCompat$InboxStyle";
    }
}
