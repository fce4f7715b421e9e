/*
 * Maps layout ids to binding objects for this module's two layouts. getDataBinder turns the
 * resource layout id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the root
 * view's tag and builds the matching binding implementation. getLayoutId does the reverse lookup
 * from tag string to resource id, and convertBrIdToString turns variable ids back into names.
 * collectDependencies adds the base adapters mapper as a further mapper to consult.
 */
package com.lm.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lm.common.R;
import com.lm.common.databinding.BaseDialogSureBindingImpl;
import com.lm.common.databinding.DialogProgressBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_BASEDIALOGSURE = 1;

  private static final int LAYOUT_DIALOGPROGRESS = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_sure, LAYOUT_BASEDIALOGSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_progress, LAYOUT_DIALOGPROGRESS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown id, and the local constants start at 1. The
    // check below therefore skips layouts this mapper does not own, and the method returns null
    // for them.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BASEDIALOGSURE: {
          // The tag must match exactly, including the _0 suffix; any other tag throws
          // IllegalArgumentException instead of returning null.
          if ("layout/base_dialog_sure_0".equals(tag)) {
            return new BaseDialogSureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_dialog_sure is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROGRESS: {
          if ("layout/dialog_progress_0".equals(tag)) {
            return new DialogProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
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
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked and a missing tag throws; every path then returns
      // null.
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
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unknown tags yield 0, the same result as a null tag above.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so any other id makes SparseArray.get return null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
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
      sKeys.put("layout/base_dialog_sure_0", R.layout.base_dialog_sure);
      sKeys.put("layout/dialog_progress_0", R.layout.dialog_progress);
    }
  }
}
