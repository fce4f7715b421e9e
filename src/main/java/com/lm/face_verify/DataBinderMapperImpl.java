/*
 * Maps this module's two layouts to their binding classes and lists the mappers of the modules it
 * depends on. getDataBinder turns a layout resource id into a local code through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the expected "layout/<name>_0"
 * string and constructs the matching Impl. getLayoutId goes the other way, from such a tag to the
 * resource id, and convertBrIdToString turns a variable id into its name. A null return means the
 * id does not belong to this mapper.
 */
package com.lm.face_verify;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lm.face_verify.databinding.FragmentIdCardInputBindingImpl;
import com.lm.face_verify.databinding.FragmentIdCardPicBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key.
   */
  private static final int LAYOUT_FRAGMENTIDCARDINPUT = 1;

  private static final int LAYOUT_FRAGMENTIDCARDPIC = 2;

  /**
   * Filled once in the static block; every key is a resource layout id and every value one of the
   * local codes above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_id_card_input, LAYOUT_FRAGMENTIDCARDINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_id_card_pic, LAYOUT_FRAGMENTIDCARDPIC);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout is not one of this module's, so the method falls through to null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root without a tag cannot be matched to a layout, so this throws rather than returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTIDCARDINPUT: {
          // The constant is the receiver of equals, so a tag of any other type or text falls
          // through to the exception below.
          if ("layout/fragment_id_card_input_0".equals(tag)) {
            return new FragmentIdCardInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_id_card_input is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIDCARDPIC: {
          if ("layout/fragment_id_card_pic_0".equals(tag)) {
            return new FragmentIdCardPicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_id_card_pic is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For this overload the first view's tag is checked and null is returned, even for the two
    // layouts mapped above.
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
    // Keys are the same tag strings getDataBinder accepts, so a valid tag maps back to its
    // resource id; null and unknown tags give 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Indexes 0 to 6 match the constants in BR; any other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The runtime consults these mappers for layouts that this one returns null for.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lm.common.DataBinderMapperImpl());
    result.add(new com.lm.database.DataBinderMapperImpl());
    result.add(new com.lm.help.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bindModel");
      sKeys.put(2, "faceViewModel");
      sKeys.put(3, "loginModel");
      sKeys.put(4, "moneyModel");
      sKeys.put(5, "registerModel");
      sKeys.put(6, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_id_card_input_0", com.lm.face_verify.R.layout.fragment_id_card_input);
      sKeys.put("layout/fragment_id_card_pic_0", com.lm.face_verify.R.layout.fragment_id_card_pic);
    }
  }
}
