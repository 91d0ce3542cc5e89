/*
 * Callable that records the chain of parents above a view and bundles it, with a context and
 * request data, into a zzevd. Each Bundle holds the parent's class name and the view's index
 * within it, nearest parent first.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.google.android.gms.ads.internal.client.zzr;
import com.google.android.gms.internal.ads.zzevc;
import com.google.android.gms.internal.ads.zzevd;
import com.google.android.gms.internal.ads.zzflw;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ViewHierarchyCallable implements Callable {
    public final zzevc viewSource;

    public ViewHierarchyCallable(zzevc viewSource) {
        this.viewSource = viewSource;
    }

    @Override
    public final Object call() {
        ArrayList<Bundle> hierarchy = new ArrayList<>();
        zzevc source = this.viewSource;
        View view = source.d;
        // A null starting view, or one with no parent, yields an empty list.
        while (view != null) {
            ViewParent parent = view.getParent();
            if (parent == null) {
                break;
            }
            // The index is -1 when the parent is not a ViewGroup and so has no child index.
            int indexOfChild = parent instanceof ViewGroup ? ((ViewGroup) parent).indexOfChild(view) : -1;
            Bundle bundle = new Bundle();
            bundle.putString("type", parent.getClass().getName());
            bundle.putInt("index_of_child", indexOfChild);
            hierarchy.add(bundle);
            // The walk stops at a parent that is not a View, such as the top of a window's
            // hierarchy, after that parent is recorded.
            if (!(parent instanceof View)) {
                break;
            }
            view = (View) parent;
        }
        zzflw config = source.c;
        Context context = source.b;
        zzr requestInfo = config.zzf;
        return new zzevd(context, requestInfo, hierarchy);
    }
}
