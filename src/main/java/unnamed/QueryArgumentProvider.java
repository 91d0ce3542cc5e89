/*
 * Supplies the Query stored under ARG_QUERY in the fragment's arguments, reading them again on
 * each call. It returns null when the fragment has no arguments, and BundleCompat.getParcelable
 * also gives null when the key is absent.
 */
package unnamed;

import android.os.Bundle;

import androidx.core.os.BundleCompat;

import com.zenrinia.feature.search.criteria.data.model.Query;

public final class QueryArgumentProvider implements Supplier2 {
    public final AddSearchFragment fragment;

    public QueryArgumentProvider(AddSearchFragment addSearchFragment) {
        this.fragment = addSearchFragment;
    }

    @Override // unnamed.Supplier2
    public final Object get() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            return (Query) BundleCompat.getParcelable(arguments, "ARG_QUERY", Query.class);
        }
        return null;
    }
}
