/*
 * Wraps the single action id into an argument-free NavDirections; the private constructor keeps
 * the class static-only.
 */
package com.lm.face_verify.ui;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lm.face_verify.R;

public class IDCardInputFragmentDirections {
  private IDCardInputFragmentDirections() {
  }

  public static NavDirections actionIDCardInputFragmentToIDCardPicFragment() {
    return new ActionOnlyNavDirections(R.id.action_IDCardInputFragment_to_IDCardPicFragment);
  }
}
