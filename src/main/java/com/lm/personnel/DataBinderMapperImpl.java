/*
 * Turns a layout resource id plus its root view into the matching binding object for four layouts,
 * and translates tags and variable ids back to names. getDataBinder maps the resource id to a
 * small local code through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag against the
 * expected "layout/<name>_0" string before building the Impl class. getLayoutId runs the reverse
 * path, from that tag string to the resource id, and collectDependencies lists six further
 * mappers.
 */
package com.lm.personnel;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lm.personnel.databinding.AdapterUrgentAreaBindingImpl;
import com.lm.personnel.databinding.FragmentPersonDetailsBindingImpl;
import com.lm.personnel.databinding.FragmentPersonHomeBindingImpl;
import com.lm.personnel.databinding.FragmentUrgentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not one of these four.
   */
  private static final int LAYOUT_ADAPTERURGENTAREA = 1;

  private static final int LAYOUT_FRAGMENTPERSONDETAILS = 2;

  private static final int LAYOUT_FRAGMENTPERSONHOME = 3;

  private static final int LAYOUT_FRAGMENTURGENT = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_urgent_area, LAYOUT_ADAPTERURGENTAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_person_details, LAYOUT_FRAGMENTPERSONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_person_home, LAYOUT_FRAGMENTPERSONHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_urgent, LAYOUT_FRAGMENTURGENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_urgent yields 4, while any unregistered id yields 0 and falls
    // through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // An untagged root cannot be matched against the expected tag, so this throws rather than
      // returning null as it does for an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ADAPTERURGENTAREA: {
          // The tag must equal this exact string; a known layout with any other tag throws
          // IllegalArgumentException naming the received tag.
          if ("layout/adapter_urgent_area_0".equals(tag)) {
            return new AdapterUrgentAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_urgent_area is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONDETAILS: {
          if ("layout/fragment_person_details_0".equals(tag)) {
            return new FragmentPersonDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_person_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONHOME: {
          if ("layout/fragment_person_home_0".equals(tag)) {
            return new FragmentPersonHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_person_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTURGENT: {
          if ("layout/fragment_urgent_0".equals(tag)) {
            return new FragmentUrgentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_urgent is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only the first view's tag is examined, and every path here that does not throw returns null.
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
    // Null and unregistered tags both map to 0, the same sentinel used for a missing layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 and 6 are listed; any other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity matches the six mappers added; each call builds new instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lm.classify.DataBinderMapperImpl());
    result.add(new com.lm.common.DataBinderMapperImpl());
    result.add(new com.lm.database.DataBinderMapperImpl());
    result.add(new com.lm.help.DataBinderMapperImpl());
    result.add(new com.lm.search.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder classes are initialized only when sKeys is first read, so these tables are built
   * lazily.
   */
  private static class InnerBrLookup {
    /**
     * Holds two of the seven BR ids; keys must stay equal to the BR constants, e.g. 6 for
     * viewModel.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(6, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys must match the tag strings compared in getDataBinder, or getLayoutId and getDataBinder
     * disagree about a layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/adapter_urgent_area_0", com.lm.personnel.R.layout.adapter_urgent_area);
      sKeys.put("layout/fragment_person_details_0", com.lm.personnel.R.layout.fragment_person_details);
      sKeys.put("layout/fragment_person_home_0", com.lm.personnel.R.layout.fragment_person_home);
      sKeys.put("layout/fragment_urgent_0", com.lm.personnel.R.layout.fragment_urgent);
    }
  }
}
