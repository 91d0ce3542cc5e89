/*
 * A function object that switches on mode. Mode 0 builds a gallery UI state from a Classified:
 * picture touchpoints plus an optional agent touchpoint. Mode 1 maps each element of a JSON array
 * into a list. Any other mode turns a text-measure input into a delete command, or null. The
 * fragment constructor always selects mode 0, and the int constructor accepts any mode.
 */
package unnamed;

import com.zenrinia.feature.classified.data.model.Classified;
import com.zenrinia.feature.classified.data.model.Customer;
import com.zenrinia.feature.classified.data.model.Item;
import com.zenrinia.feature.classified.data.model.Media;
import com.zenrinia.feature.classified.data.model.Pictures;
import com.zenrinia.feature.classified.detail.ui.fragment.ClassifiedGalleryFragment;
import com.urbanairship.json.JsonValue;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ClassifiedMapper implements Transformer2 {
    /**
     * Picks the branch in invoke: 0 and 1 have their own cases, and every other value falls to the
     * default branch.
     */
    public final int mode;

    /**
     * Always selects mode 0.
     */
    public ClassifiedMapper(ClassifiedGalleryFragment fragment) {
        mode = 0;
    }

    @Override
    public final Object invoke(Object input) {
        int currentMode = mode;
        Object result = null;
        boolean defaultValue = false;
        switch (currentMode) {
            case 0:
                {
                    Classified classified = (Classified) input;
                    Media media = classified.getMedia();
                    Pictures pictures;
                    if (media != null) {
                        pictures = media.getPictures();
                    } else {
                        pictures = null;
                    }
                    String baseUrl;
                    // A missing media, missing pictures or null base URL all give an empty prefix,
                    // so each item URL is then used exactly as returned.
                    if (pictures == null || (baseUrl = pictures.getBaseUrl()) == null) {
                        baseUrl = "";
                    }
                    Iterable iterable;
                    List list;
                    // Each item contributes the base URL joined to its own URL, and items with a
                    // null URL are dropped; for example, base "img/" and item "1.jpg" give
                    // "img/1.jpg". With no pictures or no items the shared empty list is used.
                    if (pictures != null && (iterable = pictures.getItems()) != null) {
                        ArrayList list1 = new ArrayList<>();
                        list = list1;
                        for (Item item : (Iterable<Item>) iterable) {
                            String itemUrl = ClassifiedCards.getItemUrl(item, true);
                            String url;
                            if (itemUrl != null) {
                                url = baseUrl.concat(itemUrl);
                            } else {
                                url = null;
                            }
                            if (url != null) {
                                list1.add(url);
                            }
                        }
                    } else {
                        list = EmptyList.INSTANCE;
                    }
                    int size = CollectionUtils2.collectionSizeOrDefault(list, 10);
                    ArrayList list1 = new ArrayList<>(size);
                    // Wraps every URL in a Picture touchpoint and keeps the original order.
                    for (String url : (List<String>) list) {
                        list1.add(new Touchpoint.Picture(url));
                    }
                    // The first URL, or null when there are none, becomes the agent touchpoint's
                    // picture.
                    String first = (String) CollectionJoiner.firstOrNull(list);
                    Customer customer = ClassifiedCustomerHelper.getFirstCustomer(classified);
                    // An agent touchpoint is built only when a first customer exists, has agent
                    // personification enabled and yields a contact identity.
                    if (customer != null) {
                        if (!ContactUtils.isAgentPersonificationEnabled(customer)) {
                            customer = null;
                        }
                        if (customer != null) {
                            CustomerIdentity identity = CustomerUtils.buildContact(customer);
                            if (identity != null) {
                                TrackedNumbers trackedNumbers = ContactUtils.buildContactSummary(customer);
                                TrackedNumber tracked;
                                if (trackedNumbers != null) {
                                    tracked = trackedNumbers.primary;
                                } else {
                                    tracked = null;
                                }
                                // Here result briefly holds the primary tracked number, which only
                                // decides the flag; result is then replaced by the touchpoint
                                // itself.
                                if (tracked != null) {
                                    result = tracked.number;
                                }
                                boolean hasTracked = result != null ? true : defaultValue;
                                result = new Touchpoint.AgentTouchpoint(first, identity, hasTracked);
                            }
                        }
                    }
                    // Any agent touchpoint goes after all pictures; listOfNotNull drops it when
                    // result is still null.
                    IndexedList2 touchpoints = PersistentListUtils.toPersistentList(CollectionJoiner.plus(list1, CollectionUtils.listOfNotNull(result)));
                    // The flag in the UI state is computed again from the first customer and does
                    // not depend on the personification check above.
                    boolean hasTrackedNumbers = CustomerUtils.hasTrackedNumbers(ClassifiedCustomerHelper.getFirstCustomer(classified));
                    return new ClassifiedGalleryUiState(touchpoints, hasTrackedNumbers);
                }
            case 1:
                {
                    // Mode 1 passes each element of the JSON array through its q() method and
                    // keeps the array's order.
                    JsonValue value = (JsonValue) input;
                    value.getClass();
                    com.urbanairship.json.b jsonArray = value.o();
                    int size = CollectionUtils2.collectionSizeOrDefault(jsonArray, 10);
                    ArrayList list = new ArrayList<>(size);
                    Iterator iterator = jsonArray.a.iterator();
                    while (iterator.hasNext()) {
                        list.add(((JsonValue) iterator.next()).q());
                    }
                    return list;
                }
            default:
                {
                    // Returns null when no length is available. Otherwise it builds a delete
                    // command whose second count is the length minus the low 32 bits of selection;
                    // for example, length 10 and low bits 4 give DeleteSurroundingTextCommand(0,
                    // 6).
                    Measurable2 measurable = (MeasureScope2) input;
                    Number number = measurable.lengthOrNull();
                    if (number != null) {
                        int intValue = number.intValue();
                        long f = measurable.selection;
                        int densityConstant = Density.DEFAULT;
                        result = new DeleteSurroundingTextCommand(0, intValue - (int) (f & 0xffffffffL));
                    }
                    return result;
                }
        }
    }

    public ClassifiedMapper(int mode) {
        this.mode = mode;
    }
}
