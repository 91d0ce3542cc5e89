/*
 * Abstract TypedBase whose delegate is assigned only after super(i) returns.
 */
package unnamed;

public abstract class ObservableBase extends TypedBase {


    public final AccountTransferCallback delegate = new AccountTransferCallback(this);


    public ObservableBase(int i) {
        super(i);
    }
}
