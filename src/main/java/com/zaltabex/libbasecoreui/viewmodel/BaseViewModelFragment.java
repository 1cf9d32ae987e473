/*
 * Builds the fragment's view from a view binding, fetches its ViewModel through
 * BaseViewModelActivity2.obtainViewModel and ties the model's loading flag to the loading dialog.
 * onViewCreated reads model, so it depends on onCreateView having run first. Subclasses then get
 * initView and initData, in that order.
 */
package com.zaltabex.libbasecoreui.viewmodel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.libbasecoreui.mvp.BaseFragment;

/**
 * A fragment whose view is a view binding and whose ViewModel is kept in its ViewModelStore.
 */
public abstract class BaseViewModelFragment<VM extends BaseViewModel2, VB extends ViewBinding> extends BaseFragment {

    protected VM model;
    protected VB binding;

    protected abstract VM createViewModel();

    protected abstract VB createViewBinding();

    protected abstract void initView(View view);

    protected abstract void initData();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // createViewBinding receives no inflater or container, so a subclass inflates its binding
        // itself; the binding's root becomes the fragment's view.
        binding = createViewBinding();
        model = BaseViewModelActivity2.obtainViewModel(this, this::createViewModel);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observing with the view's lifecycle owner removes the observer when the view is
        // destroyed; null and false both hide the dialog. It is registered before initData, so a
        // loading flag set there still reaches the dialog.
        model.getLoadingData().observe(getViewLifecycleOwner(), show -> {
            if (Boolean.TRUE.equals(show)) {
                showLoadingDialog();
            } else {
                hideLoadingDialog();
            }
        });
        initView(view);
        initData();
    }
}
