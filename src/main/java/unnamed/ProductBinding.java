/*
 * Data-binding classes. ProductBinding binds one subscription Topic to a checkbox row. The nested
 * SubtypeRow binds a search Query and a CriteriaViewModel to a row that shows a property-subtype
 * summary. Each keeps a long of dirty bits, which setters and field-change callbacks set under the
 * instance lock. executeBindings snapshots and clears those bits, then updates only the views
 * whose inputs changed. invalidateAll sets a bit that every mask in executeBindings includes,
 * which forces a full rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.zenrinia.immoweb.R;
import com.zenrinia.library.model.SubtopicGroup;
import com.zenrinia.library.model.Topic;

import java.util.List;
import com.zenrinia.feature.classified.data.model.TransactionTypes;
import com.zenrinia.feature.search.criteria.data.model.Query;

public final class ProductBinding extends ItemSubscriptionsTopicBinding {

    /**
     * Filled by the static initializer with the subtopic group layout's id mapped to index 5.
     */
    public static final SparseIntArray VIEW_INDICES = new SparseIntArray();
    /**
     * Guarded by this instance's monitor. Set by setTopic, onChangeTopic and invalidateAll, and
     * cleared by executeBindings.
     */
    public long dirtyFlags;
    /**
     * Created with this binding and installed on the checkbox only when a pass sees bit 4.
     */
    public CheckedToggleListener checkedListener = new CheckedToggleListener(this);

    public ProductBinding(final DataBindingComponent component, final View root, final MaterialCheckBox checkBox,
            final AppCompatImageView imageView, final LinearLayoutCompat subtopicGroupLayout,
            final MaterialTextView titleView, final View subtopicGroupsView) {
        super(component, root, checkBox, imageView, subtopicGroupLayout, titleView, subtopicGroupsView);
    }

    // Dirty bits: 1 = topic, 2 = topic's subscribed state, 4 = full rebind (listeners).
    @Override
    public final void executeBindings() {
        final long dirtyFlagsSnapshot;
        // The snapshot and the clear happen under one lock, so a change that arrives during
        // binding sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlagsSnapshot = dirtyFlags;
            dirtyFlags = 0;
        }

        final Topic topic = this.topic;
        Boolean subscribed = null;
        boolean hasSubtopicGroups = false;
        String topicCode = null;
        String title = null;

        // Bit 2 alone skips the text and visibility work. With flags 2, 2 & 7 is nonzero but 2 & 5
        // is zero, so only the subscribed state is read and the checkbox's checked state rebound.
        // With flags 1, both blocks run.
        if ((dirtyFlagsSnapshot & 7) != 0L) {
            if ((dirtyFlagsSnapshot & 5) != 0L) {
                if (null != topic) {
                    topicCode = topic.getTopicCode();
                    final List<SubtopicGroup> subtopicGroups = topic.getSubtopicGroups();
                    title = topic.getTitle();
                    // A null or empty subtopic group list gives false, which hides both the icon
                    // and the groups view.
                    hasSubtopicGroups = (null == subtopicGroups ? 0 : subtopicGroups.size()) > 0;
                }
                // Runs even when the topic is null, in which case null is passed for both code and
                // title.
                topicCode = PriceFormatter.INSTANCE.getLocalizedString(getRoot().getContext(), topicCode);
                title = PriceFormatter.INSTANCE.getLocalizedString(getRoot().getContext(), title);
            }
            if (topic != null) {
                subscribed = topic.getSubscribed();
            }
        }

        if ((dirtyFlagsSnapshot & 7) != 0L) {
            ClassifiedBindings.bindChecked(checkBox, subscribed);
        }
        if ((dirtyFlagsSnapshot & 5) != 0L) {
            TextViewBindingAdapter.setText(checkBox, topicCode);
            ClassifiedBindings.setVisibleOrGone(imageView, hasSubtopicGroups);
            TextViewBindingAdapter.setText(titleView, title);
            ClassifiedBindings.setVisibleOrGone(subtopicGroupsView, hasSubtopicGroups);
        }
        // The checkbox listener is attached only on a full invalidation, not on each topic change.
        if ((dirtyFlagsSnapshot & 4) != 0L) {
            CompoundButtonBindingAdapter.setListeners(checkBox, null, checkedListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True whenever any bit is set, including bits set since the last pass.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // Only variable id 115 is accepted, which is the same id setTopic notifies.
        if (115 == variableId) {
            setTopic((Topic) variable);
            return true;
        }
        return false;
    }

    void setTopic(final Topic topic) {
        // Registers the new topic as local field 0, so its changes come back through
        // onFieldChange.
        updateRegistration(0, topic);
        this.topic = topic;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. That is enough because bit 4 passes every mask in
            // executeBindings, so a full pass covers whatever the earlier bits asked for.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final Object object, final int localFieldId, final int fieldId) {
        // Local field 0 is the topic registered in setTopic; any other local field is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeTopic((Topic) object, fieldId);
            default:
                return false;
        }
    }


    private boolean onChangeTopic(final Topic object, final int fieldId) {
        // Field id 0 marks the whole topic dirty. Id 108 sets only bit 2, so the next pass
        // refreshes just the checkbox's checked state. Other ids return false and set nothing.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        if (fieldId == 108) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    static {
        VIEW_INDICES.put(R.id.linearlayout_subscriptions_subtopicgroup, 5);
    }


    /**
     * Binding for a row (a LinearLayoutCompat) whose text view shows either an "all subtypes"
     * string or the chosen subtypes joined with bullets. The row is visible only for certain
     * transaction and property type pairs, and only while the view model's hideSubtypes value is
     * not true. Bits 1, 8, 16 and 32 come from the query, 2 from the hideSubtypes observable, 4
     * from setViewModel and 64 from invalidateAll. Bits 128, 256, 512 and 1024 are added during a
     * pass to carry derived choices to later steps.
     */
    public static final class SubtypeRow
    extends ProductBindingBase {
        /**
         * Starts with every bit set, but the constructor's invalidateAll then replaces the value
         * with 64.
         */
        public long mDirtyFlags = -1L;
        public final LinearLayoutCompat mboundView0;

        public SubtypeRow(DataBindingComponent dataBindingComponent, View view) {
            // Maps the two bound views of the layout. Element 1 is the text view, which the base
            // class stores as root and which later receives the subtype text. The row view itself
            // is kept as mboundView0.
            super(dataBindingComponent, view, (MaterialTextView) SubtypeRow.mapBindings(dataBindingComponent, view, 2, null, null)[1]);
            this.mboundView0 = (LinearLayoutCompat) view;
            // Tags left by the layout are cleared and the binding is attached to the row view as
            // its root tag.
            this.mboundView0.setTag(null);
            this.root.setTag(null);
            this.setRootTag(view);
            // Schedules the first full binding pass.
            this.invalidateAll();
        }

        @Override
        public final void executeBindings() {
            long dirtyFlags;
            synchronized (this) {
                dirtyFlags = this.mDirtyFlags;
                this.mDirtyFlags = 0L;
            }
            Query query = this.mQuery;
            CriteriaViewModel viewModel = this.mViewModel;
            boolean showAllSubtypes = true;
            String subtypesText = null;
            PropertyMainType propertyType;
            TransactionTypes transactionType;
            List<PropertyType> propertySubTypes;
            int subTypesMissing;
            // Mask 127 covers bits 1 to 64. Mask 95 (1+2+4+8+16+64) drives the type lookup and
            // visibility, so a hideSubtypes change also re-reads the types that visibility needs.
            // Mask 97 (1+32+64) drives the subtype text, so a bit-8 change alone leaves the text
            // untouched.
            if ((127L & dirtyFlags) != 0L) {
                if ((dirtyFlags & 95L) != 0L) {
                    List<PropertyMainType> propertyTypes;
                    List<TransactionTypes> transactionTypes;
                    if (query != null) {
                        propertyTypes = query.getPropertyTypes();
                        transactionTypes = query.getTransactionTypes();
                    } else {
                        propertyTypes = null;
                        transactionTypes = null;
                    }
                    if (propertyTypes != null && !propertyTypes.isEmpty()) {
                        // Only the first entry is used; an empty list gives none.
                        propertyType = propertyTypes.get(0);
                    } else {
                        propertyType = null;
                    }
                    // As with the property type, only the first transaction type is used.
                    if (transactionTypes != null && !transactionTypes.isEmpty()) {
                        transactionType = transactionTypes.get(0);
                    } else {
                        transactionType = null;
                    }
                } else {
                    propertyType = null;
                    transactionType = null;
                }
                long subTypesFlags = dirtyFlags & 97L;
                if (subTypesFlags != 0L) {
                    if (query != null) {
                        propertySubTypes = query.getPropertySubTypes();
                    } else {
                        propertySubTypes = null;
                    }
                    // A missing list adds bit 1024 and a present list adds bit 512, which later
                    // steps test to know which case applies.
                    if (propertySubTypes == null) {
                        subTypesMissing = 1;
                    } else {
                        subTypesMissing = 0;
                    }
                    if (subTypesFlags != 0L) {
                        if (subTypesMissing != 0) {
                            dirtyFlags |= 1024L;
                        } else {
                            dirtyFlags |= 512L;
                        }
                    }
                } else {
                    subTypesMissing = 0;
                    propertySubTypes = null;
                }
            } else {
                subTypesMissing = 0;
                propertySubTypes = null;
                propertyType = null;
                transactionType = null;
            }
            boolean visible;
            if ((dirtyFlags & 95L) != 0L) {
                ObservableValue2 hidden;
                if (viewModel != null) {
                    hidden = viewModel.hideSubtypes;
                } else {
                    hidden = null;
                }
                // Registers the current hideSubtypes observable as local field 1 on each such
                // pass, so its changes come back through onFieldChange with local id 1.
                this.updateRegistration(1, hidden);
                // safeUnbox turns a null value or a missing observable into false, so the row is
                // not hidden by default.
                boolean isHidden = ViewDataBinding.safeUnbox(hidden != null ? (Boolean) hidden.value : null);
                // subtypes are only offered for these transaction / property type combinations
                if (!isHidden && (transactionType == TransactionTypes.FOR_SALE
                        ? propertyType == PropertyMainType.HOUSE || propertyType == PropertyMainType.APARTMENT || propertyType == PropertyMainType.HOUSE_AND_APARTMENT || propertyType == PropertyMainType.LAND
                        || propertyType == PropertyMainType.TENEMENT_BUILDING || propertyType == PropertyMainType.COMMERCIAL || propertyType == PropertyMainType.OFFICE
                        || propertyType == PropertyMainType.INDUSTRY || propertyType == PropertyMainType.GARAGE || propertyType == PropertyMainType.OTHER
                        : transactionType == TransactionTypes.FOR_RENT && (propertyType == PropertyMainType.HOUSE || propertyType == PropertyMainType.APARTMENT
                        || propertyType == PropertyMainType.HOUSE_AND_APARTMENT || propertyType == PropertyMainType.COMMERCIAL || propertyType == PropertyMainType.OFFICE
                        || propertyType == PropertyMainType.INDUSTRY || propertyType == PropertyMainType.GARAGE || propertyType == PropertyMainType.OTHER))) {
                    // Example: FOR_SALE with LAND shows the row, FOR_RENT with LAND hides it, and
                    // a null transaction type hides it for any property type.
                    visible = true;
                } else {
                    visible = false;
                }
            } else {
                // With no visibility bits, this value is not applied, because the same mask guards
                // the visibility call below.
                visible = false;
            }
            // Only computed when bit 512 shows the list is present; otherwise false.
            boolean subTypesEmpty = (dirtyFlags & 512L) != 0L && propertySubTypes != null ? propertySubTypes.isEmpty() : false;
            long textFlags = dirtyFlags & 97L;
            if (textFlags != 0L) {
                // A null list keeps showAllSubtypes true, an empty list also sets it true, and a
                // non-empty list sets it false, which adds bit 128 so the joined text is built
                // below.
                if (subTypesMissing == 0) {
                    showAllSubtypes = subTypesEmpty;
                }
                if (textFlags != 0L) {
                    if (showAllSubtypes) {
                        dirtyFlags |= 256L;
                    } else {
                        dirtyFlags |= 128L;
                    }
                }
            } else {
                showAllSubtypes = false;
            }
            String joinedSubTypes;
            // Bit 128 is only added for a non-empty list, so propertySubTypes is not null in this
            // loop.
            if ((dirtyFlags & 128L) != 0L) {
                View textView = this.root;
                StringBuilder builder = new StringBuilder();
                for (PropertyType subType : propertySubTypes) {
                    builder.append(textView.getContext().getString(PropertySubTypeLabels.labelFor(subType)));
                    builder.append(" \u2022 ");
                }
                // drop the trailing separator
                if (builder.length() > 3) {
                    joinedSubTypes = builder.substring(0, builder.length() - 3);
                } else {
                    joinedSubTypes = builder.toString();
                }
            } else {
                joinedSubTypes = null;
            }
            long bindTextFlags = dirtyFlags & 97L;
            if (bindTextFlags != 0L) {
                // The "all subtypes" string is used for a missing or empty list; otherwise the
                // joined labels are shown.
                subtypesText = showAllSubtypes ? this.root.getResources().getString(StringResources2.all_subtypes) : joinedSubTypes;
            }
            if ((dirtyFlags & 95L) != 0L) {
                ClassifiedBindings.setVisibleOrGone((View) this.mboundView0, visible);
            }
            if (bindTextFlags != 0L) {
                TextViewBindingAdapter.setText(this.root, subtypesText);
            }
        }

        @Override
        public final boolean hasPendingBindings() {
            synchronized (this) {
                if (this.mDirtyFlags != 0L) {
                    return true;
                }
                return false;
            }
        }

        @Override
        public final void invalidateAll() {
            synchronized (this) {
                // Bit 64 passes masks 127, 95 and 97, so the next pass recomputes and rebinds
                // everything.
                this.mDirtyFlags = 64L;
            }
            this.requestRebind();
        }

        @Override
        public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // Local field 0 is the query registered in setQuery, and local field 1 is the
            // hideSubtypes observable registered during executeBindings. Any other local field,
            // and any unmatched field id, returns false.
            if (localFieldId != 0) {
                if (localFieldId != 1) {
                    return false;
                }
                object = (ObservableValue2) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                        return true;
                    }
                }
            } else {
                object = (Query) object;
                // Query field ids map to bits: 0 to 1, 88 to 8, 116 to 16 and 87 to 32. By the
                // masks in executeBindings, 8 and 16 redo only the type lookup and visibility,
                // while 32 redoes only the subtype text.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                        return true;
                    }
                }
                if (fieldId == 88) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8L;
                        return true;
                    }
                }
                if (fieldId == 116) {
                    synchronized (this) {
                        this.mDirtyFlags |= 16L;
                        return true;
                    }
                }
                if (fieldId == 87) {
                    synchronized (this) {
                        this.mDirtyFlags |= 32L;
                        return true;
                    }
                }
            }
            return false;
        }

        @Override
        public final boolean setVariable(int variableId, Object object) {
            // Variable id 90 sets the query and 120 sets the view model; any other id returns
            // false.
            if (90 == variableId) {
                this.setQuery((Query) object);
                return true;
            }
            if (120 == variableId) {
                this.setViewModel((CriteriaViewModel) object);
                return true;
            }
            return false;
        }

        @Override
        public final void setQuery(Query query) {
            // Registers the new query as local field 0, so its field changes set bits through
            // onFieldChange.
            this.updateRegistration(0, query);
            this.mQuery = query;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(90);
            this.requestRebind();
        }

        @Override
        public final void setViewModel(CriteriaViewModel viewModel) {
            // The view model itself is not registered; only its hideSubtypes observable is, during
            // the next binding pass.
            this.mViewModel = viewModel;
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            this.notifyPropertyChanged(120);
            this.requestRebind();
        }
    }
}
