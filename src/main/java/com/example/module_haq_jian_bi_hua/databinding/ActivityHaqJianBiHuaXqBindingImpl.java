/*
 * Constructible form of the detail binding; it adds nothing, since the layout has no variables to
 * bind.
 */
package com.example.module_haq_jian_bi_hua.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds activity_haq_jian_bi_hua_xq, which declares no variable.
 */
public class ActivityHaqJianBiHuaXqBindingImpl extends ActivityHaqJianBiHuaXqBinding {

  public ActivityHaqJianBiHuaXqBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
