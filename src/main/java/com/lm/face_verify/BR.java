package com.lm.face_verify;

/**
 * Binding variable ids of the verify layouts (faceViewModel); the numbering is shared by every module.
 */
public class BR {
  public static final int _all = 0;

  public static final int bindModel = 1;

  public static final int faceViewModel = 2;

  public static final int loginModel = 3;

  public static final int moneyModel = 4;

  public static final int registerModel = 5;

  public static final int viewModel = 6;
}
