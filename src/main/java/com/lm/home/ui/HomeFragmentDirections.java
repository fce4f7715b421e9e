/*
 * Navigation actions from the home destination: each static method wraps one action resource id in
 * an argument-free ActionOnlyNavDirections that a NavController can navigate with, building a new
 * object on every call.
 */
package com.lm.home.ui;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lm.home.R;

public class HomeFragmentDirections {
  /**
   * Private and empty, so the class serves only as a holder of static factories and is never
   * instantiated.
   */
  private HomeFragmentDirections() {
  }

  public static NavDirections actionHomeFragmentToSendResumeFirstFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_sendResumeFirstFragment);
  }

  public static NavDirections actionHomeFragmentToCitySelectFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_citySelectFragment);
  }

  public static NavDirections actionHomeFragmentToSendOfferFirstFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_sendOfferFirstFragment);
  }

  public static NavDirections actionHomeFragmentToSearchFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_searchFragment);
  }

  public static NavDirections actionHomeFragmentToWorkDetailsFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_workDetailsFragment);
  }
}
