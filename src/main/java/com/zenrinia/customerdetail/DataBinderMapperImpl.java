/*
 * Builds the binding object for four customer layouts from a layout resource id and an inflated
 * root view, but only after checking the root's tag. A static SparseIntArray turns each resource
 * id into a private key from 1 to 4. getDataBinder switches on that key and constructs the
 * matching binding only when the view's tag equals that layout's tag string. getLayoutId goes the
 * other way, from a tag string to a resource id. An unknown id, a missing tag or a mismatched tag
 * all end in null.
 */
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
import androidx.databinding.ViewDataBinding;
import unnamed.CustomerDetailBinding;
import unnamed.CustomerPropertyListBinding;
import unnamed.CustomerRequestInfoBinding;
import unnamed.CustomerLayoutIds;
import unnamed.StringBuilderUtil;
import unnamed.Logger2;
import unnamed.CustomerGroupDetailBinding;
import unnamed.LoaderErrorBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The switch keys start at 1 because SparseIntArray.get returns 0 for an absent id, so 0 has to
   * stay free to mean that the id is not one of these layouts.
   */
  private static final int LAYOUT_FRAGMENTCUSTOMERDETAIL = 1;

  private static final int LAYOUT_FRAGMENTCUSTOMERPROPERTYLIST = 2;

  private static final int LAYOUT_FRAGMENTCUSTOMERREQUESTINFO = 3;

  private static final int LAYOUT_FRAGMENTCUSTOMERGROUPDETAIL = 4;

  /**
   * The capacity of 4 matches the four puts in the static block, and the methods here only ever
   * read the table after that.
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
    // Mappers of the modules whose layouts and binding adapters this module relies on (the
    // library's is out of the build and the search criteria module's exists nowhere).
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the table, such as a layout from another module, gives 0 here, skips the
    // switch and reaches the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // The tag is read before choosing a case, so any of the four layouts without a tag reports
      // through Preconditions.fail, and the method returns null if that call returns.
      final Object tag = view.getTag();
      if (tag == null) {
        Preconditions.fail("view must have a tag");
        return null;
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCUSTOMERDETAIL: {
          // Calling equals on the literal means a tag that is not an equal String, including one
          // of some other type, never matches.
          if ("layout/fragment_customer_detail_0".equals(tag)) {
            return new CustomerDetailBinding.Impl(component, view);
          }
          // A tag belonging to a different layout gets no binding; the message is built from the
          // received tag and the invalid-tag text.
          Logger2.error(StringBuilderUtil.concatWith(tag, "The tag for fragment_customer_detail is invalid. Received: "));
          return null;
        }
        case  LAYOUT_FRAGMENTCUSTOMERPROPERTYLIST: {
          if ("layout/fragment_customer_property_list_0".equals(tag)) {
            // The binding's constructor maps the layout's views, links the included loader and binds.
            return new CustomerPropertyListBinding(component, view);
          }
          Logger2.error(StringBuilderUtil.concatWith(tag, "The tag for fragment_customer_property_list is invalid. Received: "));
          return null;
        }
        case  LAYOUT_FRAGMENTCUSTOMERREQUESTINFO: {
          if ("layout/fragment_customer_requestinfo_0".equals(tag)) {
            return new CustomerRequestInfoBinding(component, view);
          }
          Logger2.error(StringBuilderUtil.concatWith(tag, "The tag for fragment_customer_requestinfo is invalid. Received: "));
          return null;
        }
        case  LAYOUT_FRAGMENTCUSTOMERGROUPDETAIL: {
          if ("layout/fragment_customergroup_detail_0".equals(tag)) {
            return new CustomerGroupDetailBinding(component, view);
          }
          Logger2.error(StringBuilderUtil.concatWith(tag, "The tag for fragment_customergroup_detail is invalid. Received: "));
          return null;
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-view roots never get a binding here. For a known id this only checks that the first
    // view has a tag, the length test keeps views[0] from being read on an empty array, and every
    // path returns null.
    if (views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
      Preconditions.fail("view must have a tag");
    }
    return null;
  }

  /** The layout of one of this module's tags, 0 for any other tag. */
  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag matches none of the four literals and falls through to the 0 on the
    // last line; calling equals on each literal keeps a null tag from throwing.
    if ("layout/fragment_customer_detail_0".equals(tag)) {
      return CustomerLayoutIds.fragment_customer_detail;
    }
    if ("layout/fragment_customer_property_list_0".equals(tag)) {
      return CustomerLayoutIds.fragment_customer_property_list;
    }
    if ("layout/fragment_customer_requestinfo_0".equals(tag)) {
      return CustomerLayoutIds.fragment_customer_requestinfo;
    }
    return "layout/fragment_customergroup_detail_0".equals(tag) ? CustomerLayoutIds.fragment_customergroup_detail : 0;
  }

  /** This module's bindings name no variables of their own. */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

}
