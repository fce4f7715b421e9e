/*
 * Turns a layout resource id into the matching binding object for this module's two layouts, and
 * answers reverse lookups from a layout tag string or a variable id. getDataBinder first maps the
 * resource id to a local constant through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root
 * view's tag against the expected string and constructs the binding. getLayoutId and
 * convertBrIdToString read the two nested lookup tables, which load on first use.
 * collectDependencies lists four further mappers for layouts outside this table.
 */
package com.lm.pay;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lm.pay.databinding.AdapterPayMethodBindingImpl;
import com.lm.pay.databinding.FragmentPayBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resource ids to binding classes. Layouts from other modules are
 * resolved through collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for an absent key, so 0
   * means "not a layout of this module".
   */
  private static final int LAYOUT_ADAPTERPAYMETHOD = 1;

  private static final int LAYOUT_FRAGMENTPAY = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_pay_method, LAYOUT_ADAPTERPAYMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pay, LAYOUT_FRAGMENTPAY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_pay gives 2 and reaches the second case, while a layout from
    // another module gives 0 and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ADAPTERPAYMETHOD: {
          // Only the exact tag string is accepted; any other tag throws an
          // IllegalArgumentException that names the tag received.
          if ("layout/adapter_pay_method_0".equals(tag)) {
            return new AdapterPayMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_pay_method is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAY: {
          if ("layout/fragment_pay_0".equals(tag)) {
            return new FragmentPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pay is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null. For a known layout, a missing tag on the first view
    // throws; otherwise the result is still null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag maps to 0, just as a null tag does.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is listed, so any other id yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lm.common.DataBinderMapperImpl());
    result.add(new com.lm.database.DataBinderMapperImpl());
    result.add(new com.lm.help.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/adapter_pay_method_0", R.layout.adapter_pay_method);
      sKeys.put("layout/fragment_pay_0", R.layout.fragment_pay);
    }
  }
}
