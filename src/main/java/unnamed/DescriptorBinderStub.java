/*
 * Binder base that attaches itself under a given interface descriptor and sends incoming
 * transactions to handleTransaction, which subclasses override to do the real work.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class DescriptorBinderStub extends Binder implements IInterface {

    public DescriptorBinderStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }

    /**
     * The base version throws NullPointerException, so any subclass that receives transactions
     * must override it.
     */
    public boolean handleTransaction(int code, Parcel data) {
        throw null;
    }

    @Override // android.os.Binder
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above the user range go to the default Binder handling first
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            // A system code that the default handler accepts stops here; if it is not accepted, it
            // still falls through to handleTransaction.
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // User-range calls must carry the matching interface token, and enforceInterface
            // throws SecurityException when they do not.
            data.enforceInterface(getInterfaceDescriptor());
        }
        return handleTransaction(code, data);
    }
}
