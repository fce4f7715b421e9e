/*
 * Lets the data binding runtime build bindings for the seven layouts of the my module.
 * getDataBinder turns a layout resource id into a local code from 1 to 7, requires the root view's
 * tag to match that layout's marker string, and constructs the matching concrete binding; an
 * unknown id returns null. getLayoutId and convertBrIdToString answer the reverse questions, and
 * collectDependencies returns the mappers of the other modules, so ids this module does not own
 * are still resolved.
 */
package com.lm.my;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lm.my.databinding.AdapterBtnContentBindingImpl;
import com.lm.my.databinding.AdapterBtnTitleBindingImpl;
import com.lm.my.databinding.FragmentFeedbackBindingImpl;
import com.lm.my.databinding.FragmentInputMsgBindingImpl;
import com.lm.my.databinding.FragmentMyBindingImpl;
import com.lm.my.databinding.FragmentMyMsgBindingImpl;
import com.lm.my.databinding.FragmentSettingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The local codes below are the cases of the switch in getDataBinder; adding a layout means a new
 * code, a lookup entry, a case and a tag entry in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key.
   */
  private static final int LAYOUT_ADAPTERBTNCONTENT = 1;

  private static final int LAYOUT_ADAPTERBTNTITLE = 2;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 3;

  private static final int LAYOUT_FRAGMENTINPUTMSG = 4;

  private static final int LAYOUT_FRAGMENTMY = 5;

  private static final int LAYOUT_FRAGMENTMYMSG = 6;

  private static final int LAYOUT_FRAGMENTSETTING = 7;

  /**
   * Capacity 7 matches the seven layouts registered just below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_btn_content, LAYOUT_ADAPTERBTNCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_btn_title, LAYOUT_ADAPTERBTNTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_input_msg, LAYOUT_FRAGMENTINPUTMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_msg, LAYOUT_FRAGMENTMYMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Worked case: R.layout.fragment_my maps to 5, so the view must carry "layout/fragment_my_0"
    // and a FragmentMyBindingImpl is returned; an id not registered here gives 0 and the method
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // The tag is read only for layouts this module owns, and a missing one throws.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case compares the tag with one exact string and constructs the binding only on a
        // match.
        case  LAYOUT_ADAPTERBTNCONTENT: {
          if ("layout/adapter_btn_content_0".equals(tag)) {
            return new AdapterBtnContentBindingImpl(component, view);
          }
          // A tag from a different layout, such as "layout/fragment_setting_0" with the
          // adapter_btn_content id, ends here with an IllegalArgumentException.
          throw new IllegalArgumentException("The tag for adapter_btn_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERBTNTITLE: {
          if ("layout/adapter_btn_title_0".equals(tag)) {
            return new AdapterBtnTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_btn_title is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACK: {
          if ("layout/fragment_feedback_0".equals(tag)) {
            return new FragmentFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINPUTMSG: {
          if ("layout/fragment_input_msg_0".equals(tag)) {
            return new FragmentInputMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_input_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMY: {
          if ("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYMSG: {
          if ("layout/fragment_my_msg_0".equals(tag)) {
            return new FragmentMyMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null at once.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The first view's tag is checked, yet the method returns null for every layout, so none of
      // these layouts can be bound from several root views.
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
    // A tag not in the table gives 0, as a null tag does; "layout/fragment_my_0" gives
    // R.layout.fragment_my.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Missing ids give null; 3 gives "loginModel".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Four mappers, so the list is created with room for exactly four.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lm.common.DataBinderMapperImpl());
    result.add(new com.lm.database.DataBinderMapperImpl());
    result.add(new com.lm.help.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Holds the same seven id and name pairs as the BR constants of this package, so the two must
     * change together.
     */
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
    /**
     * Keys are the same tag strings that getDataBinder compares against; a key that differs from
     * its case string would make getLayoutId and getDataBinder disagree.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/adapter_btn_content_0", com.lm.my.R.layout.adapter_btn_content);
      sKeys.put("layout/adapter_btn_title_0", com.lm.my.R.layout.adapter_btn_title);
      sKeys.put("layout/fragment_feedback_0", com.lm.my.R.layout.fragment_feedback);
      sKeys.put("layout/fragment_input_msg_0", com.lm.my.R.layout.fragment_input_msg);
      sKeys.put("layout/fragment_my_0", com.lm.my.R.layout.fragment_my);
      sKeys.put("layout/fragment_my_msg_0", com.lm.my.R.layout.fragment_my_msg);
      sKeys.put("layout/fragment_setting_0", com.lm.my.R.layout.fragment_setting);
    }
  }
}
