/*
 * Navigation actions out of the search destination, toward city selection and work details; each
 * call returns a fresh ActionOnlyNavDirections holding just the action id and no arguments.
 */
package com.lm.home.ui;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lm.home.R;

public class SearchFragmentDirections {
  private SearchFragmentDirections() {
  }

  public static NavDirections actionSearchFragmentToCitySelectFragment() {
    return new ActionOnlyNavDirections(R.id.action_searchFragment_to_citySelectFragment);
  }

  public static NavDirections actionSearchFragmentToWorkDetailsFragment() {
    return new ActionOnlyNavDirections(R.id.action_searchFragment_to_workDetailsFragment);
  }
}
