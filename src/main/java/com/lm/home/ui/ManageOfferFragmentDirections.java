/*
 * Two static factories, each wrapping one manageOfferFragment action id in an
 * ActionOnlyNavDirections; these carry no arguments, so the target destination receives an empty
 * argument bundle.
 */
package com.lm.home.ui;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lm.home.R;

public class ManageOfferFragmentDirections {
  private ManageOfferFragmentDirections() {
  }

  public static NavDirections actionManageOfferFragmentToSendOfferFirstFragment() {
    return new ActionOnlyNavDirections(R.id.action_manageOfferFragment_to_sendOfferFirstFragment);
  }

  public static NavDirections actionManageOfferFragmentToSearchFragment() {
    return new ActionOnlyNavDirections(R.id.action_manageOfferFragment_to_searchFragment);
  }
}
