package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder that registers itself under the given interface descriptor. Subclasses handle the calls.
 */
public class DescriptorBinderStub extends Binder implements IInterface {

    public DescriptorBinderStub(String str) {
        attachInterface(this, str);
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }

    /**
     * Subclasses must override this. The base version always throws.
     */
    public boolean handleTransaction(int i, Parcel parcel) {
        throw null;
    }

    @Override // android.os.Binder
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Codes above the user range go to the default Binder handling first
        if (i > 16777215) {
            if (super.onTransact(i, parcel, parcel2, i2)) {
                return true;
            }
        } else {
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        return handleTransaction(i, parcel);
    }
}
