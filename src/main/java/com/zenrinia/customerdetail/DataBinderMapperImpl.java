package com.zenrinia.customerdetail;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.Preconditions;
import unnamed.ViewDataBinding;
import unnamed.CustomerDetailBinding;
import unnamed.CustomerPropertyListBinding;
import unnamed.CustomerRequestInfoBinding;
import unnamed.CustomerLayoutIds;
import unnamed.StringBuilderUtil;
import unnamed.Logger2;
import unnamed.CustomerGroupDetailBinding;
import unnamed.LoaderErrorBinding;
import unnamed.DataBinderMapper;
import unnamed.DataBindingComponent;

/**
 * Resolves data bindings for this module's layouts by turning a global layout resource id into a
 * small local index and checking the root view's tag before building the binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indices must stay distinct and above 0; a 0 would be indistinguishable from a missing
   * entry in the lookup.
   */
  private static final int LAYOUT_FRAGMENTCUSTOMERDETAIL = 1;

  private static final int LAYOUT_FRAGMENTCUSTOMERPROPERTYLIST = 2;

  private static final int LAYOUT_FRAGMENTCUSTOMERREQUESTINFO = 3;

  private static final int LAYOUT_FRAGMENTCUSTOMERGROUPDETAIL = 4;

  /**
   * Keyed by layout resource id. SparseIntArray.get returns 0 for an unknown key, so the local
   * indices start at 1 and anything else is treated as "not one of this module's layouts".
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(CustomerLayoutIds.fragment_customer_detail, LAYOUT_FRAGMENTCUSTOMERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CustomerLayoutIds.fragment_customer_property_list, LAYOUT_FRAGMENTCUSTOMERPROPERTYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CustomerLayoutIds.fragment_customer_requestinfo, LAYOUT_FRAGMENTCUSTOMERREQUESTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CustomerLayoutIds.fragment_customergroup_detail, LAYOUT_FRAGMENTCUSTOMERGROUPDETAIL);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Mappers of the modules whose layouts and binding adapters this module relies on; the
    // capacity of 3 matches the three entries added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zenrinia.feature.search.criteria.data.DataBinderMapperImpl());
    result.add(new com.zenrinia.library.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id from another module maps to 0, skips every check and falls through to a null result.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A layout handled here but inflated without its tag cannot be matched to a variant, so it
      // fails rather than guessing.
      if (tag == null) {
        Preconditions.fail("view must have a tag");
        return null;
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCUSTOMERDETAIL: {
          // The tag must match this exact layout variant ("_0"); any other tag is logged and
          // yields null instead of a wrongly shaped binding.
          if ("layout/fragment_customer_detail_0".equals(tag)) {
            return new CustomerDetailBinding(component, view);
          }
          Logger2.error(StringBuilderUtil.concat(tag, "The tag for fragment_customer_detail is invalid. Received: "));
          return null;
        }
        case  LAYOUT_FRAGMENTCUSTOMERPROPERTYLIST: {
          if ("layout/fragment_customer_property_list_0".equals(tag)) {
            // Maps the layout's views, clears their binding tags and links the included layout
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 10,
                CustomerPropertyListBinding.sIncludes, CustomerPropertyListBinding.sViewsWithIds);
            // Array positions follow the order set up by mapBindings for this layout; index 0 is
            // the root, so a layout change must keep these indices and casts in step.
            CustomerPropertyListBinding binding = new CustomerPropertyListBinding(component, view,
                (AppBarLayout) bindings[6], (MaterialTextView) bindings[9], (ConstraintLayout) bindings[3],
                (CoordinatorLayout) bindings[1], (FrameLayout) bindings[8], (LoaderErrorBinding) bindings[5],
                (RecyclerView) bindings[2], (MaterialTextView) bindings[4], (MaterialToolbar) bindings[7]);
            // All bits set, so the first executePendingBindings pass treats every expression as
            // changed.
            binding.dirtyFlags = -1L;
            // Clearing the binding tags on the mapped views keeps them from being mistaken for
            // unbound layout roots later.
            binding.constraintLayout.setTag(null);
            binding.coordinatorLayout.setTag(null);
            ViewDataBinding included = binding.loaderError;
            // The included loader layout may be absent in this layout variant; when present, it is
            // linked so its changes propagate to this binding.
            if (included != null) {
              included.mContainingBinding = binding;
            }
            ((LinearLayoutCompat) bindings[0]).setTag(null);
            binding.recyclerView.setTag(null);
            binding.textView.setTag(null);
            // Records this binding on the root view, which lets later lookups on the same view
            // find it instead of binding again.
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          Logger2.error(StringBuilderUtil.concat(tag, "The tag for fragment_customer_property_list is invalid. Received: "));
          return null;
        }
        case  LAYOUT_FRAGMENTCUSTOMERREQUESTINFO: {
          if ("layout/fragment_customer_requestinfo_0".equals(tag)) {
            return new CustomerRequestInfoBinding(component, view);
          }
          Logger2.error(StringBuilderUtil.concat(tag, "The tag for fragment_customer_requestinfo is invalid. Received: "));
          return null;
        }
        case  LAYOUT_FRAGMENTCUSTOMERGROUPDETAIL: {
          if ("layout/fragment_customergroup_detail_0".equals(tag)) {
            return new CustomerGroupDetailBinding(component, view);
          }
          Logger2.error(StringBuilderUtil.concat(tag, "The tag for fragment_customergroup_detail is invalid. Received: "));
          return null;
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The multi-root form is never supported here: it only checks the first view's tag for a known
    // layout and returns null in every case.
    if (views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
      Preconditions.fail("view must have a tag");
    }
    return null;
  }

}
