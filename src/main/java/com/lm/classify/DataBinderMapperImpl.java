/*
 * Maps five layouts to binding classes in two steps. A resource id is first turned into a local
 * constant from 1 to 5. The view's tag must then equal that layout's "layout/<name>_0" string
 * before the matching binding is built. getLayoutId runs the reverse lookup from tag to resource
 * id, and convertBrIdToString knows only id 0. The View[] overload never builds a binding; it
 * returns null or throws.
 */
package com.lm.classify;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lm.classify.databinding.AdapterChildClassifyBindingImpl;
import com.lm.classify.databinding.AdapterMainClassifyBindingImpl;
import com.lm.classify.databinding.FragmentChildCategoryBindingImpl;
import com.lm.classify.databinding.FragmentClassifyBindingImpl;
import com.lm.classify.databinding.FragmentMainCategoryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves the layouts of com.lm.classify to their binding classes; other layouts go to the mappers from collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not one of these five.
   */
  private static final int LAYOUT_ADAPTERCHILDCLASSIFY = 1;

  private static final int LAYOUT_ADAPTERMAINCLASSIFY = 2;

  private static final int LAYOUT_FRAGMENTCHILDCATEGORY = 3;

  private static final int LAYOUT_FRAGMENTCLASSIFY = 4;

  private static final int LAYOUT_FRAGMENTMAINCATEGORY = 5;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    // Each resource id maps to its constant; e.g. get(R.layout.fragment_classify) gives 4, which
    // selects the FragmentClassifyBindingImpl branch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_child_classify, LAYOUT_ADAPTERCHILDCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_main_classify, LAYOUT_ADAPTERMAINCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_child_category, LAYOUT_FRAGMENTCHILDCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_classify, LAYOUT_FRAGMENTCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_category, LAYOUT_FRAGMENTMAINCATEGORY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layouts not in the table skip to return null, which lets a merged mapper ask its other
    // mappers.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root without a tag cannot be matched against the expected layout name, so it fails here
      // rather than binding views by the wrong layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ADAPTERCHILDCLASSIFY: {
          // Calling equals on the literal cannot throw on the tag. Any other tag, e.g.
          // "layout/adapter_child_classify_1", falls through to the exception.
          if ("layout/adapter_child_classify_0".equals(tag)) {
            return new AdapterChildClassifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_child_classify is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMAINCLASSIFY: {
          if ("layout/adapter_main_classify_0".equals(tag)) {
            return new AdapterMainClassifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_main_classify is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHILDCATEGORY: {
          if ("layout/fragment_child_category_0".equals(tag)) {
            return new FragmentChildCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_child_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLASSIFY: {
          if ("layout/fragment_classify_0".equals(tag)) {
            return new FragmentClassifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_classify is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINCATEGORY: {
          if ("layout/fragment_main_category_0".equals(tag)) {
            return new FragmentMainCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_category is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the tag check runs here; no branch builds a binding, so this overload returns null or
    // throws.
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
    // E.g. "layout/fragment_classify_0" returns R.layout.fragment_classify; any other tag returns
    // 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Four dependencies, each of which the app mapper also lists.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lm.common.DataBinderMapperImpl());
    result.add(new com.lm.database.DataBinderMapperImpl());
    result.add(new com.lm.help.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Only id 0, _all, is named, so convertBrIdToString returns null for 1 to 6 even though BR
     * declares them.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys are the exact tag strings getDataBinder compares against, so this table and those
     * checks must change together.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/adapter_child_classify_0", com.lm.classify.R.layout.adapter_child_classify);
      sKeys.put("layout/adapter_main_classify_0", com.lm.classify.R.layout.adapter_main_classify);
      sKeys.put("layout/fragment_child_category_0", com.lm.classify.R.layout.fragment_child_category);
      sKeys.put("layout/fragment_classify_0", com.lm.classify.R.layout.fragment_classify);
      sKeys.put("layout/fragment_main_category_0", com.lm.classify.R.layout.fragment_main_category);
    }
  }
}
