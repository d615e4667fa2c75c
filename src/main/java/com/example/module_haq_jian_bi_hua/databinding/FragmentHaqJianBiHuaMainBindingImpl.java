/*
 * Constructible form of the main fragment binding; it adds nothing, since the layout has no
 * variables to bind.
 */
package com.example.module_haq_jian_bi_hua.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds fragment_haq_jian_bi_hua_main, which declares no variable.
 */
public class FragmentHaqJianBiHuaMainBindingImpl extends FragmentHaqJianBiHuaMainBinding {

  public FragmentHaqJianBiHuaMainBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
