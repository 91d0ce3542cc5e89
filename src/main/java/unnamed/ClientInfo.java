/*
 * Immutable value that pairs a client type with Android client details, exposed through the ut2
 * accessors b() and a(). equals and hashCode treat null fields as ordinary values.
 */
package unnamed;

public final class ClientInfo extends ut2 {
    public final ut2.a clientType;
    public final cx0 androidClientInfo;

    public ClientInfo(ut2.a clientType, cx0 androidClientInfo) {
        this.clientType = clientType;
        this.androidClientInfo = androidClientInfo;
    }

    @Override // unnamed.ut2
    public final ty a() {
        return this.androidClientInfo;
    }

    @Override // unnamed.ut2
    public final ut2.a b() {
        return this.clientType;
    }

    public final boolean equals(Object obj) {
        if (obj != this) {
            // Any ut2 is accepted, not only ClientInfo, and it is compared through its accessors.
            // So another ut2 subtype holding equal values compares equal.
            if (obj instanceof ut2) {
                ut2 other = (ut2) obj;
                ut2.a clientType = this.clientType;
                if (clientType != null ? clientType.equals(other.b()) : other.b() == null) {
                    cx0 androidClientInfo = this.androidClientInfo;
                    if (androidClientInfo != null ? androidClientInfo.equals(other.a()) : other.a() == null) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        ut2.a clientType = this.clientType;
        int hashCode = clientType == null ? 0 : clientType.hashCode();
        cx0 androidClientInfo = this.androidClientInfo;
        // Each field hash counts as 0 when null and is mixed with the multiplier 1000003 in int
        // arithmetic. For example, with both fields null the result is 1000003*1000003, which
        // overflows and wraps.
        return ((hashCode ^ 1000003) * 1000003) ^ (androidClientInfo != null ? androidClientInfo.hashCode() : 0);
    }

    public final String toString() {
        return "ClientInfo{clientType=" + String.valueOf(this.clientType) + ", androidClientInfo=" + String.valueOf(this.androidClientInfo) + "}";
    }
}
