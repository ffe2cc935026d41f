/*
 * Tracks pending work with one dirty-flag word guarded by the instance lock. invalidateAll sets it
 * and asks for a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * non-zero.
 */
package com.soltefen.gsz215.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The part every binding of a layout without variables shares; the subclasses map the views.
 */
public abstract class NoVariableBinding extends ViewDataBinding {

    public NoVariableBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts as all ones so a fresh binding reads as pending; subclass constructors then set it to
     * 1 through invalidateAll.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
