/*
 * Base MVVM activity: onCreate inflates the subclass's layout through data binding, keeps the
 * binding and the activity as mContext, then calls initView, so initView can use both. It also
 * opens other screens with extras and shows toasts.
 */
package com.example.lib_base.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.lib_base.viewModel.BaseViewModel;
import com.hjq.toast.ToastUtils;

public abstract class BaseMvvmActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    protected V binding;
    protected Context mContext;

    protected abstract int initLayout();

    protected abstract int initBR();

    protected abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        binding = DataBindingUtil.setContentView(this, initLayout());
        initView();
    }

    public void navigateToWithBundle(Class<?> cls, Bundle bundle) {
        startActivity(new Intent(mContext, cls).putExtras(bundle));
    }

    /**
     * Needs ToastUtils.init to have run first, as BaseApplication does.
     */
    public void showToast(String msg) {
        ToastUtils.show(msg);
    }
}
