/*
 * Base activity that wires together a view binding, a ViewModel and a loading dialog. onCreate
 * sets the binding's root as content, obtains the model, and forwards its loadingData to
 * showLoadingDialog or hideLoadingDialog. It calls initView last, so subclasses find binding and
 * model ready there.
 */
package com.zaltabex.libbasecoreui.viewmodel;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.libbasecoreui.mvp.BaseActivity;
import com.zaltabex.libbasecoreui.mvp.BaseFragment;

import kotlin.jvm.functions.Function0;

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
        model = obtainViewModel(this, this::createViewModel);
        // Observing with this activity as lifecycle owner delivers values only while it is started
        // and stops at destroy; a null value counts as hide.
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
     * The model lives in the owner's ViewModelStore (this activity, or a BaseViewModelFragment),
     * so onCleared runs when the owner is finished and the same model survives a configuration
     * change.
     */
    @SuppressWarnings("unchecked")
    static <VM extends BaseViewModel2> VM obtainViewModel(ViewModelStoreOwner owner, Function0<VM> create) {
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                // The factory ignores modelClass and returns whatever create gives, unchecked; it
                // runs only when the store has no entry under the key.
                return (T) create.invoke();
            }
        };
        // The key is the owner's class name plus ":model", so each owner class holds one model
        // slot. The requested class is BaseViewModel2, so any subclass fits.
        return (VM) new ViewModelProvider(owner, factory)
                .get(owner.getClass().getName() + ":model", BaseViewModel2.class);
    }

    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    private void showLoadingDialog() {
        // Showing a dialog on the window of a finishing or destroyed activity fails, so such calls
        // are ignored.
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
        // Dismissed before super.onDestroy so the dialog is not left on the window being torn
        // down.
        hideLoadingDialog();
        super.onDestroy();
    }
}
