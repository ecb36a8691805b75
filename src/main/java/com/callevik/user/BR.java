/*
 * Integer ids of data-binding variables; LoginActivity returns viewModel from initVariableId.
 */
package com.callevik.user;

public class BR {
  public static final int _all = 0;

  public static final int titleViewModel = 1;

  public static final int viewModel = 2;
}
