/*
 * Binding variable ids 0 to 6 in name order, the same numbering as the classify package.
 */
package com.lm.pay;

public class BR {
  public static final int _all = 0;

  public static final int bindModel = 1;

  public static final int faceViewModel = 2;

  public static final int loginModel = 3;

  public static final int moneyModel = 4;

  public static final int registerModel = 5;

  public static final int viewModel = 6;
}
