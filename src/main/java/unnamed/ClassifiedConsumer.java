/*
 * Reacts to a loaded Classified on the detail screen, using state held by the given
 * ClassifiedDetailPresenter and the root view. It first forwards the classified to the presenter's
 * callbacks. It then creates a lite-mode map fragment or reuses an existing one, and refreshes the
 * view model and options menu. Next it hands the classified to the lead sender, installs a contact
 * list adapter, and notifies two recycler adapters after binding. Finally it may request related
 * classifieds for the classified's customers. A null classified does nothing, and the method
 * returns Unit.INSTANCE on every path that completes.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.zenrinia.feature.classified.data.model.Classified;
import com.zenrinia.feature.classified.data.model.Customer;
import com.zenrinia.feature.classified.data.model.Transaction;
import com.zenrinia.feature.classified.data.model.TransactionTypes;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Unit;

public final class ClassifiedConsumer implements Transformer2 {
    /**
     * Supplies the callbacks, lead sender, fragment, view model and binding used for each
     * classified.
     */
    public final ClassifiedDetailPresenter owner;
    /**
     * Root view used to find the contact list and passed to the map callbacks.
     */
    public final View view;

    public ClassifiedConsumer(ClassifiedDetailPresenter owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final Object accept(Object obj) {
        TransactionTypes transactionTypes;
        Classified classified = (Classified) obj;
        if (classified != null) {
            ClassifiedDetailPresenter presenter = this.owner;
            DetailCallbacks callbacks = presenter.callbacks;
            LeadSender leadSender = presenter.leadViewModel;
            Fragment fragment = presenter.fragment;
            ClassifiedDetailViewModel2 classifiedDetailViewModel2 = presenter.viewModel;
            // Calling getClass throws NullPointerException if callbacks is null, before the
            // classified is dispatched.
            callbacks.getClass();
            callbacks.onClassified.accept(classified);
            classifiedDetailViewModel2.getClass();
            // the map is only placed when there is no virtual tour, photo or video to show
            boolean z = !ClassifiedDetailViewModel2.hasVirtualExperience(classified) && !ClassifiedDetailViewModel2.hasPhotos(classified) && !ClassifiedDetailViewModel2.hasVideo(classified);
            // A fragment in the map container that is not a DetailMapFragment is treated as
            // absent.
            Fragment F = fragment.getChildFragmentManager().findFragmentById(ViewIds.fragment_detail_map);
            DetailMapFragment mapFragment = F instanceof DetailMapFragment ? (DetailMapFragment) F : null;
            View view2 = this.view;
            if (z && mapFragment == null) {
                // A new map is lite mode with its toolbar off, with the camera on BRUSSELS_CENTER
                // at zoom 7; the ready callback is registered before the fragment is added.
                GoogleMapOptions options = new GoogleMapOptions().mapToolbarEnabled(false).camera(CameraPosition.fromLatLngZoom(ClassifiedFlagsKt.BRUSSELS_CENTER, 7.0f)).liteMode(true);
                options.getClass();
                DetailMapFragment mapFragment2 = new DetailMapFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("options", options);
                mapFragment2.setArguments(bundle);
                mapFragment2.getMapAsync(new ClassifiedMapReadyCallback(presenter, classified, view2));
                FragmentManager childFragmentManager2 = fragment.getChildFragmentManager();
                childFragmentManager2.getClass();
                androidx.fragment.app.a fragmentTransaction = new androidx.fragment.app.a(childFragmentManager2);
                fragmentTransaction.d(ViewIds.fragment_detail_map, mapFragment2, null);
                fragmentTransaction.g();
            } else if (mapFragment != null) {
                mapFragment.getMapAsync(new ClassifiedMapCallback(presenter, classified, view2));
            }
            classifiedDetailViewModel2.refresh();
            Activity activity = fragment.getActivity();
            // The menu is rebuilt only while the fragment is attached to an activity; a detached
            // fragment returns null here.
            if (activity != null) {
                activity.invalidateOptionsMenu();
            }
            // The lead sender receives the classified before the contact adapter, which takes the
            // lead sender, is built.
            leadSender.setClassified(classified);
            RecyclerView recyclerView = (RecyclerView) view2.findViewById(ViewIds.recyclerview_requestinfo_customer);
            PageTrackingType pageType = PageTrackingType.PROPERTY_DETAIL;
            pageType.getClass();
            LeadTarget.ClassifiedTarget classifiedTarget = new LeadTarget.ClassifiedTarget(classified, pageType);
            ArrayList<LeadSender.Contact> arrayList = leadSender.contacts;
            // The adapter is installed only when there is at least one contact and the view
            // contains the contact list.
            if (arrayList.size() != 0) {
                int i2 = LayoutIds.item_requestinfo_contact_withcheckbox;
                ContactAdapter contactAdapter = new ContactAdapter(arrayList, leadSender, classifiedTarget, i2);
                if (recyclerView != null) {
                    recyclerView.setAdapter(contactAdapter);
                }
            }
            classifiedDetailViewModel2.bindClassified(classified);
            ActivityBindingBase activityBindingBase = presenter.binding;
            activityBindingBase.getClass();
            // Both recycler views are told their whole data set changed after binding; a recycler
            // view without an adapter is skipped.
            RecyclerView.Adapter adapter = activityBindingBase.recyclerView.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            ActivityBindingBase activityBindingBase2 = presenter.binding;
            activityBindingBase2.getClass();
            RecyclerView.Adapter adapter2 = activityBindingBase2.includedSection.recyclerView.getAdapter();
            if (adapter2 != null) {
                adapter2.notifyDataSetChanged();
            }
            // Keeps only non-null customer IDs, so customers with IDs 4, null and 9 give [4, 9]; a
            // null customer list gives null rather than an empty list.
            Iterable iterable = classified.getCustomers();
            ArrayList customerIds;
            if (iterable != null) {
                customerIds = new ArrayList();
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    Integer customerId = ((Customer) it.next()).getCustomerId();
                    if (customerId != null) {
                        customerIds.add(customerId);
                    }
                }
            } else {
                customerIds = null;
            }
            Transaction transaction = classified.getTransaction();
            if (transaction != null) {
                transactionTypes = transaction.getType();
            } else {
                transactionTypes = null;
            }
            // Related classifieds load only for a featured customer with at least one customer ID
            // and a known transaction type.
            if (ClassifiedDetailViewModel2.hasFeaturedCustomer(classified) && customerIds != null && !customerIds.isEmpty() && transactionTypes != null) {
                classifiedDetailViewModel2.loadRelatedClassifieds(customerIds, transactionTypes);
            }
        }
        return Unit.INSTANCE;
    }
}
