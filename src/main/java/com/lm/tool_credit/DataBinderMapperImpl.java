/*
 * Resolves this module's layout resource ids to their concrete binding classes, and lists the
 * mappers of other modules that the binding runtime also consults. A lookup first turns the
 * resource id into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that
 * the root view's tag names the same layout before constructing the binding. Unknown ids yield
 * null so that another mapper can answer. Two lazily built nested tables map the other way: from a
 * root tag back to its layout id, and from a variable id to its name.
 */
package com.lm.tool_credit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lm.tool_credit.R;
import com.lm.tool_credit.databinding.AdapterCreditListBindingImpl;
import com.lm.tool_credit.databinding.AdapterCreditRecordBindingImpl;
import com.lm.tool_credit.databinding.FragmentCreditRechargeBindingImpl;
import com.lm.tool_credit.databinding.FragmentCreditRecordBindingImpl;
import com.lm.tool_credit.databinding.FragmentCreditShareBindingImpl;
import com.lm.tool_credit.databinding.ItemMyCreditBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ADAPTERCREDITLIST = 1;

  private static final int LAYOUT_ADAPTERCREDITRECORD = 2;

  private static final int LAYOUT_FRAGMENTCREDITRECHARGE = 3;

  private static final int LAYOUT_FRAGMENTCREDITRECORD = 4;

  private static final int LAYOUT_FRAGMENTCREDITSHARE = 5;

  private static final int LAYOUT_ITEMMYCREDIT = 6;

  /**
   * Keys are layout resource ids and values are the LAYOUT_ constants 1 to 6.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_credit_list, LAYOUT_ADAPTERCREDITLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_credit_record, LAYOUT_ADAPTERCREDITRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_credit_recharge, LAYOUT_FRAGMENTCREDITRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_credit_record, LAYOUT_FRAGMENTCREDITRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_credit_share, LAYOUT_FRAGMENTCREDITSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_credit, LAYOUT_ITEMMYCREDIT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for a missing key and every local constant is at least 1, so
    // this test means the layout belongs to this module.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag cannot be checked, so it fails here rather than
        // returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ADAPTERCREDITLIST: {
          // The tag must be the exact string for this layout; for example, a view tagged for
          // adapter_credit_record but passed with the adapter_credit_list id throws
          // IllegalArgumentException.
          if ("layout/adapter_credit_list_0".equals(tag)) {
            return new AdapterCreditListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_credit_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCREDITRECORD: {
          if ("layout/adapter_credit_record_0".equals(tag)) {
            return new AdapterCreditRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_credit_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREDITRECHARGE: {
          if ("layout/fragment_credit_recharge_0".equals(tag)) {
            return new FragmentCreditRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_credit_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREDITRECORD: {
          if ("layout/fragment_credit_record_0".equals(tag)) {
            return new FragmentCreditRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_credit_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREDITSHARE: {
          if ("layout/fragment_credit_share_0".equals(tag)) {
            return new FragmentCreditShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_credit_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYCREDIT: {
          if ("layout/item_my_credit_0".equals(tag)) {
            return new ItemMyCreditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_credit is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from the table, since constants 1 to 6 each have a case that
    // returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload takes a root made of several views; a null or empty array gives null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // No case here constructs a binding, so a known id only gets the null-tag check before null
      // is returned.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unrecognised tag gives 0, which is never a valid resource id.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in the table, so only ids 0 and 1 have names
    // here.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a fresh list on each call, holding the five mappers the runtime consults alongside
    // this one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lm.common.DataBinderMapperImpl());
    result.add(new com.lm.database.DataBinderMapperImpl());
    result.add(new com.lm.help.DataBinderMapperImpl());
    result.add(new com.lm.pay.DataBinderMapperImpl());
    return result;
  }

  /**
   * The nested holder class is initialised on first access, so this table is built only when
   * convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "moneyModel");
    }
  }

  /**
   * Built on the first getLayoutId call; keys are the root tags that getDataBinder checks, and
   * values are the matching layout ids.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/adapter_credit_list_0", R.layout.adapter_credit_list);
      sKeys.put("layout/adapter_credit_record_0", R.layout.adapter_credit_record);
      sKeys.put("layout/fragment_credit_recharge_0", R.layout.fragment_credit_recharge);
      sKeys.put("layout/fragment_credit_record_0", R.layout.fragment_credit_record);
      sKeys.put("layout/fragment_credit_share_0", R.layout.fragment_credit_share);
      sKeys.put("layout/item_my_credit_0", R.layout.item_my_credit);
    }
  }
}
