/*
 * A value class for a crash-report user identifier, equal to any CrashReport.Session.User that
 * returns the same identifier string, including instances of other classes.
 */
package unnamed;

public final class UserIdentifier extends CrashReport.Session.User {
    public final String identifier;

    public UserIdentifier(String str) {
        this.identifier = str;
    }

    @Override
    public final String getIdentifier() {
        return this.identifier;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CrashReport.Session.User)) {
            return false;
        }
        CrashReport.Session.User user = (CrashReport.Session.User) obj;
        // The identifier must be non-null, because equals and hashCode call methods on it
        // directly.
        if (!this.identifier.equals(user.getIdentifier())) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: an identifier whose hashCode is 5 gives 5 ^ 1000003 = 1000006.
        return this.identifier.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("User{identifier=");
        String str = this.identifier;
        return StringBuilderHelper.finish(str, "}", sb);
    }
}
