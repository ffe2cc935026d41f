/*
 * Builds the concrete binding for a layout with two id-tagged children. A static id-to-slot table
 * tells mapBindings where to place each view, and the constructor unpacks the resulting array into
 * the parent's view fields. A single dirty-flag word tracks whether a rebind is pending.
 * Construction ends with invalidateAll, so a rebind is always requested. executeBindings then only
 * clears the flag, because this binding stores no variables and observes no fields.
 */
package com.soltefen.gsz215.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qbqj.qqjjgqdt.R;

public class FragmentMapDownloadBindingImpl extends FragmentMapDownloadBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is reserved for the root
        // view, so ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adLinearLayout, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    public FragmentMapDownloadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 is one more than the number of table entries, so adding an id to the table
        // also needs a larger size here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentMapDownloadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root view, becomes rootLayout, while slot 1 fills the ad container and slot
        // 2 the recycler view.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[2]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 1 before
     * construction returns; executeBindings resets it to 0, which hasPendingBindings reads as
     * idle.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
