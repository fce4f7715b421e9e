/*
 * Integer ids naming bindable variables; _all is 0 and the rest number from 1 to 6.
 */
package com.lm.common;

public class BR {
  public static final int _all = 0;

  public static final int bindModel = 1;

  public static final int faceViewModel = 2;

  public static final int loginModel = 3;

  public static final int moneyModel = 4;

  public static final int registerModel = 5;

  public static final int viewModel = 6;
}
