/*
 * Maps the eight data-binding layouts of this module to their binding classes. getDataBinder turns
 * an R.layout id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the
 * root view's tag equals "layout/<name>_0" before it constructs the matching BindingImpl.
 * getLayoutId goes the other way, from tag to R.layout id, and convertBrIdToString turns BR ids
 * into names. collectDependencies lists the mappers of other modules and libraries. Layouts and
 * tags unknown here yield null or 0.
 */
package com.lm.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lm.home.databinding.AdapterOccupationBindingImpl;
import com.lm.home.databinding.AdapterOfferListBindingImpl;
import com.lm.home.databinding.FragmentHomeBindingImpl;
import com.lm.home.databinding.FragmentManagerOfferBindingImpl;
import com.lm.home.databinding.FragmentSearchBindingImpl;
import com.lm.home.databinding.FragmentSendOfferFirstBindingImpl;
import com.lm.home.databinding.FragmentSendResumeFirstBindingImpl;
import com.lm.home.databinding.FragmentSendResumeNextBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, and the ">
   * 0" tests treat 0 as "not a layout of this module".
   */
  private static final int LAYOUT_ADAPTEROCCUPATION = 1;

  private static final int LAYOUT_ADAPTEROFFERLIST = 2;

  private static final int LAYOUT_FRAGMENTHOME = 3;

  private static final int LAYOUT_FRAGMENTMANAGEROFFER = 4;

  private static final int LAYOUT_FRAGMENTSEARCH = 5;

  private static final int LAYOUT_FRAGMENTSENDOFFERFIRST = 6;

  private static final int LAYOUT_FRAGMENTSENDRESUMEFIRST = 7;

  private static final int LAYOUT_FRAGMENTSENDRESUMENEXT = 8;

  /**
   * Keys are R.layout ids and values are the local constants above, with capacity for the eight
   * entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_occupation, LAYOUT_ADAPTEROCCUPATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_offer_list, LAYOUT_ADAPTEROFFERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manager_offer, LAYOUT_FRAGMENTMANAGEROFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_offer_first, LAYOUT_FRAGMENTSENDOFFERFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_resume_first, LAYOUT_FRAGMENTSENDRESUMEFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_resume_next, LAYOUT_FRAGMENTSENDRESUMENEXT);
  }

  /**
   * A layout missing from the table returns null without looking at the view. A known layout with
   * no tag throws a RuntimeException, and one with a different tag throws an
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be local, so a foreign view without a tag
      // gets null instead of an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the "_0" tag. For example, layout adapter_occupation with tag
      // "layout/adapter_occupation_0" builds an AdapterOccupationBindingImpl, while
      // "layout/adapter_occupation_1" throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ADAPTEROCCUPATION: {
          if ("layout/adapter_occupation_0".equals(tag)) {
            return new AdapterOccupationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_occupation is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTEROFFERLIST: {
          if ("layout/adapter_offer_list_0".equals(tag)) {
            return new AdapterOfferListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_offer_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMANAGEROFFER: {
          if ("layout/fragment_manager_offer_0".equals(tag)) {
            return new FragmentManagerOfferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manager_offer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSENDOFFERFIRST: {
          if ("layout/fragment_send_offer_first_0".equals(tag)) {
            return new FragmentSendOfferFirstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_send_offer_first is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSENDRESUMEFIRST: {
          if ("layout/fragment_send_resume_first_0".equals(tag)) {
            return new FragmentSendResumeFirstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_send_resume_first is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSENDRESUMENEXT: {
          if ("layout/fragment_send_resume_next_0".equals(tag)) {
            return new FragmentSendResumeNextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_send_resume_next is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only for layouts outside the table, because every case inside the switch
    // either returns or throws.
    return null;
  }

  /**
   * Returns null for a null or empty array. For a local layout it only checks that views[0] has a
   * tag and still returns null, so no layout here gets a binding from this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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

  /**
   * A null tag, or one not in InnerLayoutIdLookup, gives 0. For example, "layout/fragment_home_0"
   * gives R.layout.fragment_home, but "layout/fragment_home_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks the id up in InnerBrLookup and returns the name unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 and 6 are listed, so every other BR id, such as loginModel (3), yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Six mappers from the library and sibling modules, matching the list's initial capacity.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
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
   * Being a nested holder class, it is initialized only on first use, so the map is built when
   * convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(6, "viewModel");
    }
  }

  /**
   * The tag keys here must match the strings tested in getDataBinder. A new layout has to go here,
   * into INTERNAL_LAYOUT_ID_LOOKUP and into the switch, or getLayoutId and getDataBinder will
   * disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/adapter_occupation_0", com.lm.home.R.layout.adapter_occupation);
      sKeys.put("layout/adapter_offer_list_0", com.lm.home.R.layout.adapter_offer_list);
      sKeys.put("layout/fragment_home_0", com.lm.home.R.layout.fragment_home);
      sKeys.put("layout/fragment_manager_offer_0", com.lm.home.R.layout.fragment_manager_offer);
      sKeys.put("layout/fragment_search_0", com.lm.home.R.layout.fragment_search);
      sKeys.put("layout/fragment_send_offer_first_0", com.lm.home.R.layout.fragment_send_offer_first);
      sKeys.put("layout/fragment_send_resume_first_0", com.lm.home.R.layout.fragment_send_resume_first);
      sKeys.put("layout/fragment_send_resume_next_0", com.lm.home.R.layout.fragment_send_resume_next);
    }
  }
}
