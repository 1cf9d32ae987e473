package com.zaltabex.libbasecoreui.viewmodel;

import androidx.viewbinding.ViewBinding;

/**
 * Same contract as BaseViewModelFragment.
 */
public abstract class BaseViewModelFragment2<VM extends BaseViewModel2, VB extends ViewBinding> extends BaseViewModelFragment<VM, VB> {
}
