package com.example.module_haq_jian_bi_hua.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The base of this module's bindings: their layouts declare no variable, so a binding only holds
 * the root's views and has nothing to bind.
 */
abstract class ViewsOnlyBinding extends ViewDataBinding {

  ViewsOnlyBinding(Object bindingComponent, View root) {
    super(bindingComponent, root, 0);
    setRootTag(root);
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
