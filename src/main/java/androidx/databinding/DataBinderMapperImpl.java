package androidx.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.zenrinia.immoweb.R;

import com.google.android.material.textview.MaterialTextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.ItemExpandablesectionRowBinding;
import unnamed.ItemExpandablesectionSeparatorBinding;
import unnamed.BillingAddressBinding;
import unnamed.EditProfileBinding;
import unnamed.InputBinding;
import unnamed.NameAndVatBinding;
import unnamed.PhoneBinding;
import unnamed.SpinnerBinding;
import unnamed.LoaderErrorBinding;
import unnamed.ResultTextBinding;
import unnamed.PriceCriteriaBinding;
import unnamed.PriceRangeBinding;
import unnamed.SearchCriteriaBinding5;
import unnamed.ReadMoreBinding;
import unnamed.SearchCriteriaBinding;
import unnamed.SearchCriteriaBinding4;
import unnamed.SearchLandAreaBinding;
import unnamed.SearchGardenAreaBinding;
import unnamed.SearchFilterBinding;
import unnamed.SearchRadioGroupBinding;
import unnamed.SubscriptionsBinding;
import unnamed.TransactionTypeBinding;

/**
 * The app's data-binding mapper, which the data-binding compiler generates and DataBindingUtil
 * loads by this name: it binds the included layouts that the agency bindings map
 * (layout_loaderanderror, layout_seemore), the subscriptions screen's fragment_subscriptions, the view-profile
 * screen's fragment_viewprofile, the billing form's fragment_editbillingaddress with its layout_editprofile_* includes, and the search criteria page's sections (layout_search_*). The modules' own mappers (com.zenrinia.library.DataBinderMapperImpl, ...)
 * stay out of the build.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.layout_loaderanderror && "layout/layout_loaderanderror_0".equals(view.getTag())) {
            return new LoaderErrorBinding(component, view);
        }
        if (layoutId == R.layout.layout_seemore && "layout/layout_seemore_0".equals(view.getTag())) {
            return new ReadMoreBinding(component, view);
        }
        if (layoutId == R.layout.fragment_subscriptions && "layout/fragment_subscriptions_0".equals(view.getTag())) {
            return new SubscriptionsBinding(component, view);
        }
        // The detail page's details list (ExpandableSectionItem): a section's header, row and separator.
        if (layoutId == R.layout.item_expandablesection_header) {
            ResultTextBinding binding = new ResultTextBinding(component, view, (ConstraintLayout) view, (MaterialTextView) view.findViewById(R.id.text_title));
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
        }
        if (layoutId == R.layout.item_expandablesection_row) {
            return new ItemExpandablesectionRowBinding(component, view);
        }
        if (layoutId == R.layout.item_expandablesection_separator) {
            return new ItemExpandablesectionSeparatorBinding(component, view);
        }
        if (layoutId == R.layout.layout_search_price && "layout/layout_search_price_0".equals(view.getTag())) {
            return new PriceCriteriaBinding(component, view);
        }
        if (layoutId == R.layout.layout_search_transactiontype && "layout/layout_search_transactiontype_0".equals(view.getTag())) {
            // As the first commit's app mapper makes it: the views mapped here, then the group handed on.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, TransactionTypeBinding.viewsWithIds);
            TransactionTypeBinding binding = new TransactionTypeBinding(component, view, (RadioGroup) bindings[1]);
            binding.dirtyFlags = -1L;
            ((LinearLayoutCompat) bindings[0]).setTag(null);
            binding.radioGroup.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
        }
        if (layoutId == R.layout.layout_search_pricetyperent && "layout/layout_search_pricetyperent_0".equals(view.getTag())) {
            return new SearchRadioGroupBinding(component, view);
        }
        if (layoutId == R.layout.layout_search_showroomminarea && "layout/layout_search_showroomminarea_0".equals(view.getTag())) {
            return new SearchCriteriaBinding5(component, view);
        }
        if (layoutId == R.layout.layout_search_businessprice && "layout/layout_search_businessprice_0".equals(view.getTag())) {
            return new PriceRangeBinding(component, view);
        }
        if (layoutId == R.layout.layout_search_terracesurface && "layout/layout_search_terracesurface_0".equals(view.getTag())) {
            return new SearchFilterBinding(component, view);
        }
        if (layoutId == R.layout.layout_search_gardensurface && "layout/layout_search_gardensurface_0".equals(view.getTag())) {
            return new SearchGardenAreaBinding(component, view);
        }
        if (layoutId == R.layout.layout_search_landarea && "layout/layout_search_landarea_0".equals(view.getTag())) {
            return new SearchLandAreaBinding(component, view);
        }
        if (layoutId == R.layout.layout_search_livingarea && "layout/layout_search_livingarea_0".equals(view.getTag())) {
            return new SearchCriteriaBinding4(component, view);
        }
        if (layoutId == R.layout.layout_search_bedrooms && "layout/layout_search_bedrooms_0".equals(view.getTag())) {
            return new SearchCriteriaBinding(component, view);
        }
        if (layoutId == R.layout.fragment_viewprofile && "layout/fragment_viewprofile_0".equals(view.getTag())) {
            return new BillingAddressBinding(component, view);
        }
        if (layoutId == R.layout.fragment_editbillingaddress && "layout/fragment_editbillingaddress_0".equals(view.getTag())) {
            return new EditProfileBinding(component, view);
        }
        if (layoutId == R.layout.layout_editprofile_phonenumber && "layout/layout_editprofile_phonenumber_0".equals(view.getTag())) {
            return new PhoneBinding(component, view);
        }
        if (layoutId == R.layout.layout_editprofile_mobilenumber && "layout/layout_editprofile_mobilenumber_0".equals(view.getTag())) {
            return new InputBinding(component, view);
        }
        if (layoutId == R.layout.layout_editprofile_invoice && "layout/layout_editprofile_invoice_0".equals(view.getTag())) {
            return new SpinnerBinding(component, view);
        }
        if (layoutId == R.layout.layout_editprofile_nameandvat && "layout/layout_editprofile_nameandvat_0".equals(view.getTag())) {
            return new NameAndVatBinding(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/layout_seemore_0".equals(tag)) {
            return R.layout.layout_seemore;
        }
        if ("layout/fragment_subscriptions_0".equals(tag)) {
            return R.layout.fragment_subscriptions;
        }
        if ("layout/layout_search_price_0".equals(tag)) {
            return R.layout.layout_search_price;
        }
        if ("layout/layout_search_transactiontype_0".equals(tag)) {
            return R.layout.layout_search_transactiontype;
        }
        if ("layout/layout_search_pricetyperent_0".equals(tag)) {
            return R.layout.layout_search_pricetyperent;
        }
        if ("layout/layout_search_showroomminarea_0".equals(tag)) {
            return R.layout.layout_search_showroomminarea;
        }
        if ("layout/layout_search_businessprice_0".equals(tag)) {
            return R.layout.layout_search_businessprice;
        }
        if ("layout/layout_search_terracesurface_0".equals(tag)) {
            return R.layout.layout_search_terracesurface;
        }
        if ("layout/layout_search_gardensurface_0".equals(tag)) {
            return R.layout.layout_search_gardensurface;
        }
        if ("layout/layout_search_landarea_0".equals(tag)) {
            return R.layout.layout_search_landarea;
        }
        if ("layout/layout_search_livingarea_0".equals(tag)) {
            return R.layout.layout_search_livingarea;
        }
        if ("layout/layout_search_bedrooms_0".equals(tag)) {
            return R.layout.layout_search_bedrooms;
        }
        if ("layout/fragment_viewprofile_0".equals(tag)) {
            return R.layout.fragment_viewprofile;
        }
        if ("layout/fragment_editbillingaddress_0".equals(tag)) {
            return R.layout.fragment_editbillingaddress;
        }
        if ("layout/layout_editprofile_phonenumber_0".equals(tag)) {
            return R.layout.layout_editprofile_phonenumber;
        }
        if ("layout/layout_editprofile_mobilenumber_0".equals(tag)) {
            return R.layout.layout_editprofile_mobilenumber;
        }
        if ("layout/layout_editprofile_invoice_0".equals(tag)) {
            return R.layout.layout_editprofile_invoice;
        }
        if ("layout/layout_editprofile_nameandvat_0".equals(tag)) {
            return R.layout.layout_editprofile_nameandvat;
        }
        return "layout/layout_loaderanderror_0".equals(tag) ? R.layout.layout_loaderanderror : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
