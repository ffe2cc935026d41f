/*
 * Gives each screen fragment its view and a typed binding without per-screen binding code.
 * onCreateView inflates the layout id returned by getLayoutId. It then finds the binding class
 * from the subclass's first generic argument and calls that class's static bind(View) by
 * reflection. onViewCreated runs initData, initView and loadData in that order, so all three can
 * use binding. The Context from onAttach is kept for subclasses, and showMessageDialog gives a
 * two-button dialog.
 */
package com.galvolin.qqjjgqdt.base;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;

/**
 * Inflates getLayoutId's layout and binds it with the static bind(View) of the screen's binding
 * class B, then calls initData, initView and loadData once the view exists.
 */
public abstract class BaseFragment<B extends ViewBinding, VM extends ViewModel> extends Fragment {
    /**
     * Assigned only in onCreateView, so it is null before the view is created.
     */
    protected B binding;
    /**
     * Set in onAttach, so it is null until the fragment is attached.
     */
    protected Context context;

    public abstract int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    protected void initData(Bundle bundle) {
    }

    protected abstract void initView();

    protected abstract void loadData();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(getLayoutId(inflater, container, savedInstanceState), container, false);
        try {
            // The concrete fragment must extend BaseFragment directly with real type arguments,
            // for example BaseFragment<FragmentPoiStreetViewBinding, PoiStreetviewViewModel>. A
            // raw extends or a generic intermediate class makes the ParameterizedType or Class
            // cast throw ClassCastException.
            Class<?> type = (Class<?>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            // bind is called as a static method with a null receiver. If the method is missing or
            // throws, the error is rethrown as IllegalStateException rather than leaving binding
            // null.
            binding = (B) type.getMethod("bind", View.class).invoke(null, view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // savedInstanceState is null on a first creation and non-null when the fragment is being
        // restored.
        initData(savedInstanceState);
        initView();
        loadData();
    }

    /**
     * requireContext throws when the fragment is not attached. Either listener may be null, and
     * that button then only dismisses the dialog.
     */
    protected void showMessageDialog(String title, String message, DialogInterface.OnClickListener ok, DialogInterface.OnClickListener cancel) {
        new AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("确定", ok)
                .setNegativeButton("取消", cancel)
                .show();
    }
}
