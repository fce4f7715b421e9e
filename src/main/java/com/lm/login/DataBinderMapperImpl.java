/*
 * Maps layout resource ids of the login module to binding classes and back. getDataBinder turns a
 * layout id into a local code via INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against
 * the expected string, then builds the binding; getLayoutId reverses this through
 * InnerLayoutIdLookup, and convertBrIdToString names BR ids. All three tables are static and
 * filled once in static initializers, so instances hold no state. Layout ids, tags or BR ids
 * unknown here yield null or 0, not errors.
 */
package com.lm.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lm.login.databinding.AdapterCountryListBindingImpl;
import com.lm.login.databinding.AdpaterViewpagerBindingImpl;
import com.lm.login.databinding.DialogProtocolBindingImpl;
import com.lm.login.databinding.FragmentBindPhoneBindingImpl;
import com.lm.login.databinding.FragmentCountryBindingImpl;
import com.lm.login.databinding.FragmentLaunchBindingImpl;
import com.lm.login.databinding.FragmentLoginBindingImpl;
import com.lm.login.databinding.FragmentProtocolBindingImpl;
import com.lm.login.databinding.FragmentRegisterBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 so that 0, which SparseIntArray.get returns for a missing key, can mean
   * the layout does not belong to this module.
   */
  private static final int LAYOUT_ADAPTERCOUNTRYLIST = 1;

  private static final int LAYOUT_ADPATERVIEWPAGER = 2;

  private static final int LAYOUT_DIALOGPROTOCOL = 3;

  private static final int LAYOUT_FRAGMENTBINDPHONE = 4;

  private static final int LAYOUT_FRAGMENTCOUNTRY = 5;

  private static final int LAYOUT_FRAGMENTLAUNCH = 6;

  private static final int LAYOUT_FRAGMENTLOGIN = 7;

  private static final int LAYOUT_FRAGMENTPROTOCOL = 8;

  private static final int LAYOUT_FRAGMENTREGISTER = 9;

  /**
   * Keyed by R.layout id and valued by the local codes above; sized for the nine entries added
   * below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lm.login.R.layout.adapter_country_list, LAYOUT_ADAPTERCOUNTRYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lm.login.R.layout.adpater_viewpager, LAYOUT_ADPATERVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lm.login.R.layout.dialog_protocol, LAYOUT_DIALOGPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lm.login.R.layout.fragment_bind_phone, LAYOUT_FRAGMENTBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lm.login.R.layout.fragment_country, LAYOUT_FRAGMENTCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lm.login.R.layout.fragment_launch, LAYOUT_FRAGMENTLAUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lm.login.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lm.login.R.layout.fragment_protocol, LAYOUT_FRAGMENTPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lm.login.R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example R.layout.fragment_login yields 7 (LAYOUT_FRAGMENTLOGIN), while a layout id from
    // another module yields the default 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case accepts just one exact tag string and throws IllegalArgumentException on any
      // other, so a view inflated from a different layout is not bound with the wrong class.
      switch(localizedLayoutId) {
        case  LAYOUT_ADAPTERCOUNTRYLIST: {
          // With local code 1 the tag must equal "layout/adapter_country_list_0"; any other
          // string, even the tag of another layout listed here, throws below.
          if("layout/adapter_country_list_0".equals(tag)) {
            return new AdapterCountryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_country_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADPATERVIEWPAGER: {
          if("layout/adpater_viewpager_0".equals(tag)) {
            return new AdpaterViewpagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adpater_viewpager is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROTOCOL: {
          if("layout/dialog_protocol_0".equals(tag)) {
            return new DialogProtocolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_protocol is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBINDPHONE: {
          if("layout/fragment_bind_phone_0".equals(tag)) {
            return new FragmentBindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUNTRY: {
          if("layout/fragment_country_0".equals(tag)) {
            return new FragmentCountryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_country is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLAUNCH: {
          if("layout/fragment_launch_0".equals(tag)) {
            return new FragmentLaunchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_launch is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROTOCOL: {
          if("layout/fragment_protocol_0".equals(tag)) {
            return new FragmentProtocolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_protocol is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTER: {
          if("layout/fragment_register_0".equals(tag)) {
            return new FragmentRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id has no local code, since every case above either returns or
    // throws; the caller gets null rather than an exception.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a layout of this module the first root must carry a tag, else a RuntimeException is
    // thrown; with a tag, or for any other layout, the method still returns null.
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
    // A null tag maps to 0, the same value returned for an unknown tag, so callers cannot tell the
    // two apart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 6 give the BR field names; any other id gives null, SparseArray's default for a
    // missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list and new mapper instances on every call; the capacity 4 matches the four
    // mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lm.common.DataBinderMapperImpl());
    result.add(new com.lm.database.DataBinderMapperImpl());
    result.add(new com.lm.help.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the BR ids as names and is initialized only when convertBrIdToString first touches it;
   * its entries must stay in step with the constants in BR.
   */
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

  /**
   * Its keys are the same tag strings getDataBinder checks and its values the R.layout ids, so a
   * layout added to one table must also be added here and to INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/adapter_country_list_0", com.lm.login.R.layout.adapter_country_list);
      sKeys.put("layout/adpater_viewpager_0", com.lm.login.R.layout.adpater_viewpager);
      sKeys.put("layout/dialog_protocol_0", com.lm.login.R.layout.dialog_protocol);
      sKeys.put("layout/fragment_bind_phone_0", com.lm.login.R.layout.fragment_bind_phone);
      sKeys.put("layout/fragment_country_0", com.lm.login.R.layout.fragment_country);
      sKeys.put("layout/fragment_launch_0", com.lm.login.R.layout.fragment_launch);
      sKeys.put("layout/fragment_login_0", com.lm.login.R.layout.fragment_login);
      sKeys.put("layout/fragment_protocol_0", com.lm.login.R.layout.fragment_protocol);
      sKeys.put("layout/fragment_register_0", com.lm.login.R.layout.fragment_register);
    }
  }
}
