/*
 * Maps this module's layout ids and view tags to its binding classes for the data binding library.
 * A layout id is first turned into a small local code through a sparse lookup. The root view's tag
 * is then compared with the expected tag string before the matching binding implementation is
 * built. Reverse lookups turn a tag back into a layout id and a variable id into its name.
 * collectDependencies lists the mappers of other modules, so layouts not known here can be handled
 * there.
 */
package com.lm.help;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lm.help.databinding.ActivityPreviewBindingImpl;
import com.lm.help.databinding.AdapterImageBindingImpl;
import com.lm.help.databinding.AdapterPopListBindingImpl;
import com.lm.help.databinding.AdapterSelectBindingImpl;
import com.lm.help.databinding.DialogLoadingBindingImpl;
import com.lm.help.databinding.FragmentPreviewImageBindingImpl;
import com.lm.help.databinding.FragmentPreviewVideoBindingImpl;
import com.lm.help.databinding.PopBottomBindingImpl;
import com.lm.help.databinding.PopSelectBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because the lookup below answers 0 for an unknown layout id, and
   * getDataBinder treats 0 as not found here.
   */
  private static final int LAYOUT_ACTIVITYPREVIEW = 1;

  private static final int LAYOUT_ADAPTERIMAGE = 2;

  private static final int LAYOUT_ADAPTERPOPLIST = 3;

  private static final int LAYOUT_ADAPTERSELECT = 4;

  private static final int LAYOUT_DIALOGLOADING = 5;

  private static final int LAYOUT_FRAGMENTPREVIEWIMAGE = 6;

  private static final int LAYOUT_FRAGMENTPREVIEWVIDEO = 7;

  private static final int LAYOUT_POPBOTTOM = 8;

  private static final int LAYOUT_POPSELECT = 9;

  /**
   * Capacity 9 matches the nine layouts put in the static block; it is only an initial size, so
   * more entries can still be added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview, LAYOUT_ACTIVITYPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_image, LAYOUT_ADAPTERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_pop_list, LAYOUT_ADAPTERPOPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_select, LAYOUT_ADAPTERSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preview_image, LAYOUT_FRAGMENTPREVIEWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preview_video, LAYOUT_FRAGMENTPREVIEWVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_bottom, LAYOUT_POPBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_select, LAYOUT_POPSELECT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.pop_bottom yields 8; a layout id from another module is absent and yields
    // 0, which skips the switch and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Every branch compares this tag, so a missing tag fails at once with a RuntimeException
      // rather than a per-layout IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPREVIEW: {
          // Calling equals on the literal works for any tag object; a mismatch, such as a suffix
          // other than _0, throws instead of binding views to the wrong fields.
          if("layout/activity_preview_0".equals(tag)) {
            return new ActivityPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERIMAGE: {
          if("layout/adapter_image_0".equals(tag)) {
            return new AdapterImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPOPLIST: {
          if("layout/adapter_pop_list_0".equals(tag)) {
            return new AdapterPopListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_pop_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSELECT: {
          if("layout/adapter_select_0".equals(tag)) {
            return new AdapterSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADING: {
          if("layout/dialog_loading_0".equals(tag)) {
            return new DialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREVIEWIMAGE: {
          if("layout/fragment_preview_image_0".equals(tag)) {
            return new FragmentPreviewImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_preview_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREVIEWVIDEO: {
          if("layout/fragment_preview_video_0".equals(tag)) {
            return new FragmentPreviewVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_preview_video is invalid. Received: " + tag);
        }
        case  LAYOUT_POPBOTTOM: {
          if("layout/pop_bottom_0".equals(tag)) {
            return new PopBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_POPSELECT: {
          if("layout/pop_select_0".equals(tag)) {
            return new PopSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_select is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from the lookup; null tells the caller this mapper does
    // not handle the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout the first view's tag is still required, but no branch builds a binding
    // from several views, so every path ends in null.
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
    // A null tag gives 0, the same as an unknown tag, so callers test for 0 rather than null.
    if (tag == null) {
      return 0;
    }
    // A missing key makes the map return null, which is turned into 0 here before unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so every other id, including bindModel at 1, returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list on each call, holding three mappers in the order they are added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lm.common.DataBinderMapperImpl());
    result.add(new com.lm.database.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder, its table is built by class initialization only on the first
   * convertBrIdToString call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder: each tag here must equal the literal compared
   * there for the same layout, or lookup by tag and by id disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/activity_preview_0", com.lm.help.R.layout.activity_preview);
      sKeys.put("layout/adapter_image_0", com.lm.help.R.layout.adapter_image);
      sKeys.put("layout/adapter_pop_list_0", com.lm.help.R.layout.adapter_pop_list);
      sKeys.put("layout/adapter_select_0", com.lm.help.R.layout.adapter_select);
      sKeys.put("layout/dialog_loading_0", com.lm.help.R.layout.dialog_loading);
      sKeys.put("layout/fragment_preview_image_0", com.lm.help.R.layout.fragment_preview_image);
      sKeys.put("layout/fragment_preview_video_0", com.lm.help.R.layout.fragment_preview_video);
      sKeys.put("layout/pop_bottom_0", com.lm.help.R.layout.pop_bottom);
      sKeys.put("layout/pop_select_0", com.lm.help.R.layout.pop_select);
    }
  }
}
