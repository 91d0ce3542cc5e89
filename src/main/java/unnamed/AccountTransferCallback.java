/*
 * Adapts the zzan callback pair to the completion held by an ObservableBase: zzd fails that
 * completion with an AccountTransferException built from the given Status, and zze completes it
 * with a null result.
 */
package unnamed;

import com.google.android.gms.auth.api.accounttransfer.AccountTransferException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.auth.zzan;

public final class AccountTransferCallback extends zzan {
    public final ObservableBase taskSource;

    public AccountTransferCallback(ObservableBase observableBase) {
        this.taskSource = observableBase;
    }

    @Override // com.google.android.gms.internal.auth.zzan
    public final void zzd(Status status) {
        this.taskSource.completion.setException(new AccountTransferException(status));
    }

    @Override // com.google.android.gms.internal.auth.zzan
    public final void zze() {
        this.taskSource.completion.setResult(null);
    }
}
