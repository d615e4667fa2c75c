/*
 * Constructible form of the search binding; it adds nothing, since the layout has no variables to
 * bind.
 */
package com.example.module_haq_jian_bi_hua.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds activity_haq_jian_bi_hua_search, which declares no variable.
 */
public class ActivityHaqJianBiHuaSearchBindingImpl extends ActivityHaqJianBiHuaSearchBinding {

  public ActivityHaqJianBiHuaSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
