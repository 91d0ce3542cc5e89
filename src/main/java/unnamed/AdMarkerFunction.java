/*
 * Applies a one-argument transform to the stored target, with the branch chosen by the kind given
 * at construction. Kind 0 treats the target as a classified detail view model. It turns a
 * classified into merged live data, loaded by the first customer's id or replaced by an error
 * resource. Any other kind treats the target as a result map fragment and the argument as an
 * advertisement resource. It stores the advertisement on the map view model and places a marker
 * for each spotlight ad with full coordinates, tracking a view when the advertisement instance is
 * new.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.zenrinia.feature.classified.data.model.Classified;
import com.zenrinia.feature.classified.data.model.Customer;
import com.zenrinia.feature.classified.data.model.GeoPoint;
import com.zenrinia.feature.classified.data.model.Stat;
import com.zenrinia.immoweb.fragment.ResultMapFragment;
import com.zenrinia.library.model.advertising.Ad;
import com.zenrinia.library.model.advertising.AdAgencyInTheSpotlight;
import com.zenrinia.library.model.advertising.AdCustomerInfo;
import com.zenrinia.library.model.advertising.Advertisement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;

public final class AdMarkerFunction implements Transformer2 {
    /**
     * A value of 0 selects the classified path and any other value the map path; the target must
     * have the type that branch casts to, or the cast throws.
     */
    public final int kind;
    public final Object target;

    public AdMarkerFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        Object obj4 = this.target;
        switch (i) {
            case 0: {
                ClassifiedDetailViewModel2 classifiedDetailViewModel = (ClassifiedDetailViewModel2) obj4;
                Classified classified = (Classified) obj;
                ArrayList<Customer> customers;
                Customer customer;
                Number customerId;
                WriterBuffer writerBuffer;
                // Each link must be non-null: the classified, its customer list, the first element
                // (getOrNull gives null on an empty list) and that customer's id; any gap falls to
                // the else branch.
                if (classified != null && (customers = classified.getCustomers()) != null
                        && (customer = (Customer) CollectionJoiner.getOrNull(0, customers)) != null
                        && (customerId = customer.getCustomerId()) != null) {
                    // The id is narrowed with intValue and combined with the view model's
                    // preferences store and classified key to build the query.
                    writerBuffer = new ClassifiedQuery(classifiedDetailViewModel.preferencesStore, classifiedDetailViewModel.classifiedKey, customerId.intValue()).liveData;
                } else {
                    // Without a usable customer id, the source is a buffer holding an ERROR
                    // resource with null data and ErrorState.NoResultsError.
                    writerBuffer = new WriterBuffer<>(new Resource<>(LoadStatus.ERROR, null, ErrorState.NoResultsError, null));
                }
                // Both branches end in the same merge with a ClassifiedMapper over the classified,
                // which may be null here.
                return LiveDataMerger.merge(writerBuffer, new ClassifiedMapper(classified, 0));
            }
            default: {
                ResultMapFragment resultMapFragment = (ResultMapFragment) obj4;
                Resource resource = (Resource) obj;
                // Views are only tracked when a different advertisement instance arrives
                boolean isNewAdvertisement = resource.data != resultMapFragment.getMapViewModel().advertisement;
                SearchMapViewModel mapViewModel = resultMapFragment.getMapViewModel();
                Advertisement advertisement = (Advertisement) resource.data;
                // Must come after the reference comparison above, since after this store the same
                // check would always find the references equal; a null resource.data clears the
                // stored advertisement and skips all marker work.
                mapViewModel.advertisement = advertisement;
                if (advertisement != null) {
                    List<AdAgencyInTheSpotlight> adMax = advertisement.getAdMax();
                    if (adMax != null) {
                        // Ads are handled one by one, and a missing customer, geo point, latitude
                        // or longitude skips only the current ad through continue.
                        Iterator iterator = CollectionJoiner.asIterable(adMax).iterator();
                        while (iterator.hasNext()) {
                            Ad ad = (AdAgencyInTheSpotlight) iterator.next();
                            AdCustomerInfo customer2 = ad.getCustomer();
                            if (customer2 == null) {
                                continue;
                            }
                            GeoPoint geoPoint = customer2.getGeoPoint();
                            if (geoPoint == null) {
                                continue;
                            }
                            Number latitude = geoPoint.getLatitude();
                            if (latitude == null) {
                                continue;
                            }
                            double doubleValue = latitude.doubleValue();
                            // The customer and geo point are fetched again for the longitude, so
                            // each getter result is checked for null a second time.
                            AdCustomerInfo customer3 = ad.getCustomer();
                            if (customer3 == null) {
                                continue;
                            }
                            GeoPoint geoPoint2 = customer3.getGeoPoint();
                            if (geoPoint2 == null) {
                                continue;
                            }
                            Number longitude = geoPoint2.getLongitude();
                            if (longitude == null) {
                                continue;
                            }
                            double doubleValue2 = longitude.doubleValue();
                            GoogleMap googleMap = resultMapFragment.googleMap;
                            Marker marker;
                            // With no map, marker stays null, but the ad still goes through the
                            // state update, list insertion and selection with that null marker.
                            if (googleMap != null) {
                                marker = googleMap.addMarker(new MarkerOptions().position(new LatLng(doubleValue, doubleValue2)));
                            } else {
                                marker = null;
                            }
                            if (marker != null) {
                                marker.setTag(ad);
                            }
                            AdCustomerInfo customer4 = ad.getCustomer();
                            Integer num;
                            int markerState;
                            // The marker state is looked up in markerIdMap by customer id; a
                            // missing customer or an absent key gives 0.
                            if (customer4 != null && (num = resultMapFragment.getMapViewModel().markerIdMap.get(customer4.getId())) != null) {
                                markerState = num;
                            } else {
                                markerState = 0;
                            }
                            // The order is set state, append to markers, then select, and the
                            // marker from a missing map reaches all three calls as null.
                            resultMapFragment.updateMarkerState(marker, markerState);
                            resultMapFragment.markers.add(marker);
                            resultMapFragment.selectMarker(marker);
                            // Each ad is tracked once per new advertisement instance, and only
                            // while the fragment has a context; a null context skips tracking
                            // silently.
                            if (isNewAdvertisement) {
                                Context context = resultMapFragment.getContext();
                                if (context != null) {
                                    String param = Stat.Characteristics.PageType.CLASSIFIED_SEARCH_RESULT_MAP.getParam();
                                    AnalyticsTracker.track(context, AnalyticsTracker.buildEvent(AnalyticsTracker.INSTANCE, ad, Stat.EventType.VIEW, Stat.Characteristics.EventSubtype.AGENCY_PIN, param, null, null, 48));
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
