/*
 * Maps the nine layout resources of com.lm.search to the binding classes that drive them, and
 * translates between layout tags, layout ids and variable ids for the data-binding runtime.
 * getDataBinder first turns the resource id into a small local code through
 * INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag before building the binding. A layout
 * not in the table yields null, and the mappers from collectDependencies handle layouts of other
 * packages. getLayoutId and convertBrIdToString read two tables held in nested classes, which the
 * JVM loads on first use.
 */
package com.lm.search;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lm.search.databinding.AdapterCityAllBindingImpl;
import com.lm.search.databinding.AdapterCitySelectBindingImpl;
import com.lm.search.databinding.AdapterPersonnelDetailsBindingImpl;
import com.lm.search.databinding.AdapterPersonnelListBindingImpl;
import com.lm.search.databinding.AdapterPicBindingImpl;
import com.lm.search.databinding.AdapterTagBindingImpl;
import com.lm.search.databinding.AdapterWorkBindingImpl;
import com.lm.search.databinding.FragmentCitySelectBindingImpl;
import com.lm.search.databinding.FragmentWorkDetailsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves the layouts of com.lm.search to their binding classes; other layouts go to the mappers from collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not one of these nine.
   */
  private static final int LAYOUT_ADAPTERCITYALL = 1;

  private static final int LAYOUT_ADAPTERCITYSELECT = 2;

  private static final int LAYOUT_ADAPTERPERSONNELDETAILS = 3;

  private static final int LAYOUT_ADAPTERPERSONNELLIST = 4;

  private static final int LAYOUT_ADAPTERPIC = 5;

  private static final int LAYOUT_ADAPTERTAG = 6;

  private static final int LAYOUT_ADAPTERWORK = 7;

  private static final int LAYOUT_FRAGMENTCITYSELECT = 8;

  private static final int LAYOUT_FRAGMENTWORKDETAILS = 9;

  /**
   * The capacity of 9 holds one entry per layout below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_city_all, LAYOUT_ADAPTERCITYALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_city_select, LAYOUT_ADAPTERCITYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_personnel_details, LAYOUT_ADAPTERPERSONNELDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_personnel_list, LAYOUT_ADAPTERPERSONNELLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_pic, LAYOUT_ADAPTERPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_tag, LAYOUT_ADAPTERTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_work, LAYOUT_ADAPTERWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_city_select, LAYOUT_FRAGMENTCITYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_work_details, LAYOUT_FRAGMENTWORKDETAILS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For example, R.layout.adapter_pic maps to 5 and reaches its case; a layout id from another
    // package gives 0, skips the switch and returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The root of a bound layout must carry its layout tag; without one this throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ADAPTERCITYALL: {
          // The tag must equal this exact string; a view whose tag names another layout gets an
          // IllegalArgumentException rather than a binding of the wrong type.
          if ("layout/adapter_city_all_0".equals(tag)) {
            return new AdapterCityAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_city_all is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCITYSELECT: {
          if ("layout/adapter_city_select_0".equals(tag)) {
            return new AdapterCitySelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_city_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPERSONNELDETAILS: {
          if ("layout/adapter_personnel_details_0".equals(tag)) {
            return new AdapterPersonnelDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_personnel_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPERSONNELLIST: {
          if ("layout/adapter_personnel_list_0".equals(tag)) {
            return new AdapterPersonnelListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_personnel_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPIC: {
          if ("layout/adapter_pic_0".equals(tag)) {
            return new AdapterPicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERTAG: {
          if ("layout/adapter_tag_0".equals(tag)) {
            return new AdapterTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERWORK: {
          if ("layout/adapter_work_0".equals(tag)) {
            return new AdapterWorkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_work is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCITYSELECT: {
          if ("layout/fragment_city_select_0".equals(tag)) {
            return new FragmentCitySelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_city_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKDETAILS: {
          if ("layout/fragment_work_details_0".equals(tag)) {
            return new FragmentWorkDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_work_details is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout this only checks that the first view has a tag, and the method then
    // returns null in every case.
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
    // A null tag gives 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // An unknown tag yields null from the HashMap, which is turned into 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 and 6 are in the table; any other id, such as 3 (loginModel in BR), returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds new mapper instances; the capacity of 4 matches the four added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lm.common.DataBinderMapperImpl());
    result.add(new com.lm.database.DataBinderMapperImpl());
    result.add(new com.lm.help.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Only _all and viewModel are named here, though BR lists more ids.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(6, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * This is the inverse of the tag checks in getDataBinder: each tag string maps back to its
     * layout resource id, and the capacity matches the nine entries.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/adapter_city_all_0", com.lm.search.R.layout.adapter_city_all);
      sKeys.put("layout/adapter_city_select_0", com.lm.search.R.layout.adapter_city_select);
      sKeys.put("layout/adapter_personnel_details_0", com.lm.search.R.layout.adapter_personnel_details);
      sKeys.put("layout/adapter_personnel_list_0", com.lm.search.R.layout.adapter_personnel_list);
      sKeys.put("layout/adapter_pic_0", com.lm.search.R.layout.adapter_pic);
      sKeys.put("layout/adapter_tag_0", com.lm.search.R.layout.adapter_tag);
      sKeys.put("layout/adapter_work_0", com.lm.search.R.layout.adapter_work);
      sKeys.put("layout/fragment_city_select_0", com.lm.search.R.layout.fragment_city_select);
      sKeys.put("layout/fragment_work_details_0", com.lm.search.R.layout.fragment_work_details);
    }
  }
}
