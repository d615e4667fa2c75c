/*
 * Bindable property ids that the module's mapper turns back into names.
 */
package com.example.module_haq_jian_bi_hua;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;
}
