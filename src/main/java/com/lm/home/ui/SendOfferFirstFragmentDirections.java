/*
 * Factories for the two actions leaving sendOfferFirstFragment; the private constructor blocks
 * instantiation, and each method returns a new argument-free ActionOnlyNavDirections for its
 * action id.
 */
package com.lm.home.ui;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lm.home.R;

public class SendOfferFirstFragmentDirections {
  private SendOfferFirstFragmentDirections() {
  }

  public static NavDirections actionSendOfferFirstFragmentToClassifyFragment() {
    return new ActionOnlyNavDirections(R.id.action_sendOfferFirstFragment_to_classifyFragment);
  }

  public static NavDirections actionSendOfferFirstFragmentToCitySelectFragment() {
    return new ActionOnlyNavDirections(R.id.action_sendOfferFirstFragment_to_citySelectFragment);
  }
}
