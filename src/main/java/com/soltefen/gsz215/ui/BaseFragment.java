/*
 * Subclasses supply a layout id and may override initData, useEventBus and useAdControl.
 * onCreateView builds the binding and the optional ad control; onViewCreated registers with
 * EventBus before initData runs, and onDestroyView unregisters, so subscriptions last as long as
 * the view, not the fragment. The GPS check and the loading dialog go through the host activity.
 */
package com.soltefen.gsz215.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;

import support.ad.ADControl;
import support.app.base.util.GpsUtils;

/**
 * Inflates initContentView's layout into viewBinding, then calls initData() once the view exists.
 * The loading dialog is the host BaseActivity's.
 */
public abstract class BaseFragment<B extends ViewDataBinding> extends Fragment {
    public B viewBinding;
    public Context context;
    public ADControl adControl;

    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public void initData() {
    }

    public boolean useEventBus() {
        return false;
    }

    public boolean useAdControl() {
        return false;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the framework attaches the returned root to container
        // itself; attaching it here as well would add it twice.
        viewBinding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        if (useAdControl()) {
            adControl = new ADControl();
        }
        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered in onViewCreated and removed in onDestroyView, so a recreated view registers
        // again only after the old one unregistered.
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
        initData();
    }

    @Override
    public void onDestroyView() {
        // useEventBus must answer as it did in onViewCreated, or unregister meets a subscriber
        // that was never registered, or a registration is left behind.
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    public boolean isPermiss() {
        // The GPS prompt goes through the child fragment manager, so the dialog belongs to this
        // fragment.
        return BaseActivity.isPermiss(requireActivity(), getChildFragmentManager());
    }

    /** The GPS check of isPermiss without the prompt. */
    public boolean isPermiss2() {
        return GpsUtils.isGpsEnabled(requireActivity());
    }

    /**
     * requireActivity throws when the fragment is not attached, and the cast throws
     * ClassCastException when the host is not a BaseActivity.
     */
    public void showLoadDialog(boolean cancelable) {
        ((BaseActivity<?>) requireActivity()).showLoadDialog(cancelable);
    }

    public void hideLoadDialog() {
        ((BaseActivity<?>) requireActivity()).hideLoadDialog();
    }
}
