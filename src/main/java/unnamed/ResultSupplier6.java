/*
 * Supplier whose result depends on kind. Kind 0 builds a failure message naming the automation.
 * Any other kind compares the item's account, using Equality.areEqual, with the account of the
 * session held in the item's state; when there is no session, the comparison is against null.
 */
package unnamed;

public final class ResultSupplier6 implements Supplier2 {
    public final int kind;
    public final Object target;

    public ResultSupplier6(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                return StringJoin2.join("Failed to execute automation: ", ((AutomationFailure) target).automation.name);
            default:
                {
                    AccountStateItem item = (AccountStateItem) target;
                    AccountInfo accountInfo = item.account;
                    // The state value is cast to SessionValue, so a state holding another type
                    // throws ClassCastException.
                    SessionValue data2 = (SessionValue) ((StateHolder) item.state).getValue();
                    return Equality.areEqual(accountInfo, data2 != null ? data2.session.account : null);
                }
        }
    }
}
