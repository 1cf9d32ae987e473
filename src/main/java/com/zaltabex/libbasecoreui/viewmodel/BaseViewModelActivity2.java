package com.zaltabex.libbasecoreui.viewmodel;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.libbasecoreui.mvp.BaseActivity;
import com.zaltabex.libbasecoreui.mvp.BaseFragment;

/**
 * An activity with a view binding as its content and a ViewModel kept in its ViewModelStore.
 */
public abstract class BaseViewModelActivity2<VM extends BaseViewModel2, VB extends ViewBinding> extends BaseActivity {

    protected VM model;
    protected VB binding;
    private AlertDialog loadingDialog;

    protected abstract VM createViewModel();

    protected abstract VB createViewBinding();

    protected abstract void initView();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = createViewBinding();
        setContentView(binding.getRoot());
        model = obtainViewModel();
        model.getLoadingData().observe(this, show -> {
            if (Boolean.TRUE.equals(show)) {
                showLoadingDialog();
            } else {
                hideLoadingDialog();
            }
        });
        initView();
    }

    /**
     * The model lives in this activity's ViewModelStore, so onCleared runs when the activity is
     * finished and the same model survives a configuration change.
     */
    @SuppressWarnings("unchecked")
    private VM obtainViewModel() {
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) createViewModel();
            }
        };
        return (VM) new ViewModelProvider(this, factory)
                .get(getClass().getName() + ":model", BaseViewModel2.class);
    }

    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    private void showLoadingDialog() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = BaseFragment.createLoadingDialog(this);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    private void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        hideLoadingDialog();
        super.onDestroy();
    }
}
