/*
 * Actions leaving sendResumeFirstFragment for city selection, classification and the next resume
 * step; each method returns a new ActionOnlyNavDirections that carries only its action id, so any
 * data the target needs must reach it some other way.
 */
package com.lm.home.ui;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lm.home.R;

public class SendResumeFirstFragmentDirections {
  private SendResumeFirstFragmentDirections() {
  }

  public static NavDirections actionSendResumeFirstFragmentToCitySelectFragment() {
    return new ActionOnlyNavDirections(R.id.action_sendResumeFirstFragment_to_citySelectFragment);
  }

  public static NavDirections actionSendResumeFirstFragmentToClassifyFragment() {
    return new ActionOnlyNavDirections(R.id.action_sendResumeFirstFragment_to_classifyFragment);
  }

  public static NavDirections actionSendResumeFirstFragmentToSendResumeNextFragment() {
    return new ActionOnlyNavDirections(R.id.action_sendResumeFirstFragment_to_sendResumeNextFragment);
  }
}
