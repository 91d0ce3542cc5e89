/*
 * A Supplier whose id picks the work. Id 0 turns a TrackedNumbers into phone entries for a
 * ContactSink, and any other id installs a ContactListener on a ContactState. Both return Unit.
 */
package unnamed;

public final class ContactNumbersUpdater implements Supplier2 {
    public final int id;
    public final Object target;
    public final Object argument;

    public ContactNumbersUpdater(int i, Object target, Object argument) {
        this.id = i;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object get() {
        int i = this.id;
        Object argument = this.argument;
        Object target = this.target;
        // The casts depend on id, so each id must be built with matching target and argument
        // types.
        switch (i) {
            case 0:
                TrackedNumbers trackedNumbers = (TrackedNumbers) target;
                ContactSink contactSink = (ContactSink) argument;
                // A null TrackedNumbers means the sink is never called; Unit is still returned.
                if (trackedNumbers != null) {
                    ContactTiming contactNumber = trackedNumbers.getLandline();
                    // Each slot becomes a PhoneEntry labelled with the landline or mobile string
                    // id, or null when that number is absent. With only a mobile number the sink
                    // gets [null, mobile entry].
                    PhoneEntry contactEntry = contactNumber != null ? new PhoneEntry(StringResourceIds.landline, contactNumber.getNumber(), contactNumber.getPreference()) : null;
                    ContactTiming contactNumber2 = trackedNumbers.getMobile();
                    // The list always has two elements in landline, mobile order, so positions
                    // stay fixed even when entries are null.
                    contactSink.accept(java.util.Arrays.asList(new PhoneEntry[]{contactEntry, contactNumber2 != null ? new PhoneEntry(StringResourceIds.mobile, contactNumber2.getNumber(), contactNumber2.getPreference()) : null}));
                }
                return kotlin.Unit.INSTANCE;
            default:
                ((ContactState) target).listener = (ContactListener) argument;
                return kotlin.Unit.INSTANCE;
        }
    }
}
