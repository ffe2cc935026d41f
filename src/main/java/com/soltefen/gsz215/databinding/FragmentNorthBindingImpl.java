/*
 * Creates the concrete binding for the compass layout. A static table gives seven view ids slots 1
 * to 7, and mapBindings fills an eight-slot array. The constructor passes slots 1 to 7 to the
 * parent by position and keeps slot 0 as rootLayout. A single dirty-flag long, locked on this
 * object, marks whether a rebind is pending. The constructor's closing invalidateAll sets it, and
 * executeBindings only clears it.
 */
package com.soltefen.gsz215.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kevin.viewtools.CompassView;
import com.qbqj.qqjjgqdt.R;

public class FragmentNorthBindingImpl extends FragmentNorthBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a distinct slot from 1 to 7; slot 0 stays reserved for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linToolbars, 1);
        sViewsWithIds.put(R.id.tvTxtNorth, 2);
        sViewsWithIds.put(R.id.tvAngle, 3);
        sViewsWithIds.put(R.id.relAlgTop1, 4);
        sViewsWithIds.put(R.id.mCompassView, 5);
        sViewsWithIds.put(R.id.tvclicks, 6);
        sViewsWithIds.put(R.id.banner, 7);
    }
    @NonNull
    public final LinearLayout rootLayout;

    public FragmentNorthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 covers the seven table slots plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentNorthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order: slot 7, the banner id, comes first, slot 5 is the
        // compass view, and slots 3, 2 and 6 fill angleText, titleText and clicksText in that
        // order.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[1]
            , (CompassView) bindings[5]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            );
        // Slot 0 is the root LinearLayout; its plain tag is cleared before setRootTag attaches
        // this binding to the root view.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag bit under the lock; the rebind request itself happens after
                // the lock is released.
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
        // Accepts every id without storing a value, so no rebind follows.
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
            // Only resets the flag under the lock; no view is updated.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts as all ones, is replaced by 1 in the constructor, and becomes 0 after
     * executeBindings.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
