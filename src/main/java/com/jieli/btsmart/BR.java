/*
 * Gives each bindable property name a fixed integer id, from 0 for _all up to 13. The string
 * lookup in DataBinderMapperImpl uses the same numbers, so the two tables must change together.
 */
package com.jieli.btsmart;

public class BR {
  public static final int _all = 0;

  public static final int fmCollectInfoEntity = 1;

  public static final int fmControlViewModel = 2;

  public static final int fmReceiveSuspension = 3;

  public static final int fmTXControlViewModel = 4;

  public static final int isPlay = 5;

  public static final int manageState = 6;

  public static final int netRadioDetailsViewModel = 7;

  public static final int netRadioViewModel = 8;

  public static final int radioInfo = 9;

  public static final int regionInfo = 10;

  public static final int resId = 11;

  public static final int tips = 12;

  public static final int viewModel = 13;
}
