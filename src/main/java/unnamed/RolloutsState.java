/*
 * Value holder whose equality, hash and text form all derive from one set of rollout assignments.
 */
package unnamed;

import java.util.HashSet;

public final class RolloutsState {
    public final HashSet rolloutAssignments;

    public RolloutsState(HashSet rolloutAssignments) {
        this.rolloutAssignments = rolloutAssignments;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RolloutsState)) {
            return false;
        }
        return this.rolloutAssignments.equals(((RolloutsState) obj).rolloutAssignments);
    }

    @Override
    public final int hashCode() {
        // Equal sets give equal hashes. An empty set hashes to 0, so its state hashes to 1000003.
        return this.rolloutAssignments.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "RolloutsState{rolloutAssignments=" + String.valueOf(this.rolloutAssignments) + "}";
    }
}
