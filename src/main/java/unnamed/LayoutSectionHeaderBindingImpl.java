/*
 * Binds a HomeSection to the section header layout. bind or setVariable stores the section and
 * sets a dirty bit, and requestRebind schedules executeBindings, which takes and clears the bits
 * before writing the views. The title view gets the header title. When a subtitle exists, the
 * subtitle is appended and the title is tinted secondary grey. The action button is visible only
 * for six search and listing section types. One click listener is created in the constructor and
 * attached on full rebinds, and it forwards button clicks with the current section to
 * ExploreRowClickHandler.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zenrinia.immoweb.R;
import com.zenrinia.library.model.HomeSection;
import com.zenrinia.library.model.SectionHeader;

/**
 * Data binding for a home section header: a title with an optional subtitle, plus an action button
 * shown only for search and listing section types.
 */
public final class LayoutSectionHeaderBindingImpl extends LayoutSectionHeaderBinding implements IndexedClickListener.IndexedClickCallback {
    /**
     * Holds the pending-change bits shared by the setters and executeBindings. After construction,
     * bind, invalidateAll and executeBindings change it only inside synchronized (this).
     */
    public long dirtyFlags;
    /**
     * Created once per binding and attached to the action button only on a full rebind, so the
     * button keeps the same listener across section changes.
     */
    public final IndexedClickListener clickCallback;

    public LayoutSectionHeaderBindingImpl(final DataBindingComponent dataBindingComponent, final View view) {
        // The three mapped views are the root layout at index 0, the title at 1 and the action
        // button at 2.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, null, null));
    }

    /**
     * The mapped array holds views by binding index, so these casts depend on the layout keeping
     * the button at 2 and the title at 1. Any other view type there fails with ClassCastException.
     */
    private LayoutSectionHeaderBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, (MaterialButton)array[2], (MaterialTextView)array[1]);
        // Marks every bit dirty until invalidateAll below narrows it to the full-rebind bit 0x2.
        this.dirtyFlags = -1L;
        // Clears the binding tags that mapBindings used to find these views, now that they are
        // mapped.
        this.actionButton.setTag((Object)null);
        ((ConstraintLayout)array[0]).setTag((Object)null);
        this.titleView.setTag((Object)null);
        this.setRootTag(view);
        this.clickCallback = new IndexedClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void onIndexedClick(final View view, final int n) {
        // The click index is ignored because the only callback is created with id 1.
        ExploreRowClickHandler.dispatchSectionClick(view, this.section);
    }

    @Override
    public final void executeBindings() {
        // Flag bits: 0x1 means the section changed, 0x2 means a full rebind. Flags are read and
        // cleared under the lock, so a change arriving during the bind schedules another pass.
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The field is read once into a local, so type and header always come from the same
        // section. A bind arriving during the pass sets its own bit and gets another pass.
        final HomeSection section = this.section;
        boolean showAction = false;
        String title = null;
        CharSequence text = null;
        if ((dirtyFlags & 0x3L) != 0x0L) {
            SectionType sectionType;
            SectionHeader sectionHeader;
            if (section != null) {
                sectionType = section.getSectionType();
                sectionHeader = section.getHeader();
            }
            else {
                sectionHeader = null;
                sectionType = null;
            }
            // A null section, or a type outside these six, leaves showAction false. The button
            // then becomes GONE rather than INVISIBLE, so it takes no space.
            showAction = sectionType == SectionType.LAST_SEARCH || sectionType == SectionType.SAVED_SEARCH_1 || sectionType == SectionType.SAVED_SEARCH_2 || sectionType == SectionType.SIMILAR_CLASSIFIEDS || sectionType == SectionType.NEWEST_CLASSIFIEDS_FOR_SALE || sectionType == SectionType.NEWEST_CLASSIFIEDS_FOR_RENT;
            String subtitle;
            if (sectionHeader != null) {
                title = sectionHeader.getTitle(this.getRoot().getContext());
                text = title;
                subtitle = sectionHeader.getSubtitle(this.getRoot().getContext());
            }
            else {
                subtitle = null;
            }
            final Context context = this.getRoot().getContext();
            String subtitleText = "";
            // A missing header or title becomes an empty string, so the concatenation and span
            // length below never see null.
            if (text == null) {
                title = "";
                text = title;
            }
            if (subtitle != null) {
                subtitleText = subtitle;
            }
            SpannableStringBuilder builder;
            // With a null or empty subtitle the title is shown alone, without a color span.
            if (subtitle != null && subtitle.length() != 0) {
                builder = new SpannableStringBuilder(title + " " + subtitleText);
                // The title part is shown in secondary grey, the subtitle keeps the default color
                final int color = ResultMapSupportKt.resolveColorAttr(context, R.attr.secondaryGrey);
                // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE. For title "Houses" and subtitle "near you",
                // the text is "Houses near you" and the span covers 0 to 6.
                builder.setSpan(new ForegroundColorSpan(color), 0, title.length(), 33);
            }
            else {
                builder = new SpannableStringBuilder(text);
            }
            text = builder;
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            this.actionButton.setVisibility(showAction ? View.VISIBLE : View.GONE);
            // TextViewBindingAdapter.setText leaves the view untouched when the new text equals
            // what it already shows.
            TextViewBindingAdapter.setText(this.titleView, text);
        }
        // The click listener never changes, so it is set only on a full rebind and not on each
        // section update.
        if ((dirtyFlags & 0x2L) != 0x0L) {
            this.actionButton.setOnClickListener(this.clickCallback);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending section bit is replaced; the full rebind
            // covers it.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    /**
     * Returning false means no observed field ever triggers a rebind. Section changes arrive only
     * through bind.
     */
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Only variable id 31, the section, is accepted. Other ids return false.
        if (31 != n) {
            return false;
        }
        // A value that is not a HomeSection fails the cast with ClassCastException. A null value
        // passes, and the next pass shows an empty title with no button.
        this.bind((HomeSection)o);
        return true;
    }

    @Override
    public final void bind(final HomeSection section) {
        // The field is set before the dirty bit, so the next executeBindings reads the new
        // section.
        this.section = section;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 31, the same id setVariable accepts, before the rebind
        // is scheduled.
        this.notifyPropertyChanged(31);
        this.requestRebind();
    }
}
