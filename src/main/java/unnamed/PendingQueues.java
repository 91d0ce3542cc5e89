/*
 * Keeps one shared instance holding two lists of AlphanumericPattern, primary and secondary, that
 * callers reach through INSTANCE.
 */
package unnamed;

import java.util.ArrayList;

public final class PendingQueues {

    public static final PendingQueues INSTANCE = new PendingQueues();
    public final ArrayList<AlphanumericPattern> primaryQueue = new ArrayList<>();
    public final ArrayList<AlphanumericPattern> secondaryQueue = new ArrayList<>();
}
