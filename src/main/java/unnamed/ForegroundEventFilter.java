/*
 * Tests whether a campaign should fire for the named event. An ON_FOREGROUND event matches any
 * campaign flagged to trigger on foreground. Any event also matches a campaign with a trigger
 * whose type string or event name equals it.
 */
package unnamed;

public final class ForegroundEventFilter implements EventPredicate {
    public final Object eventName;

    public ForegroundEventFilter(Object obj) {
        this.eventName = obj;
    }

    @Override
    public boolean test(Object obj) {
        String str = (String) this.eventName;
        CampaignContent content = (CampaignContent) obj;
        if (str.equals("ON_FOREGROUND") && content.triggersOnForeground()) {
            return true;
        }
        for (Trigger trigger : (com.google.protobuf.p.e<Trigger>) content.getTriggers()) {
            // A trigger matches on either its type name or its event name; debug logging happens
            // only on a match.
            if (!trigger.getTriggerType().toString().equals(str) && !trigger.getEvent().getName().equals(str)) {
                continue;
            }
            Logging.logDebug();
            return true;
        }
        return false;
    }
}
