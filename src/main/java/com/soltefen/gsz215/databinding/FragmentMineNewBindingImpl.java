/*
 * Creates the concrete binding for a layout with 23 id-tagged views. A static id-to-slot table
 * tells mapBindings where to put each view found under the root. The constructor passes slots 1 to
 * 23 to the parent constructor by position and keeps slot 0 as rootLayout. Rebind state is one
 * long guarded by this object's lock. The constructor ends by calling invalidateAll, and
 * executeBindings only resets the flag, since no variables or observed fields feed the views.
 */
package com.soltefen.gsz215.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qbqj.qqjjgqdt.R;

public class FragmentMineNewBindingImpl extends FragmentMineNewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot must be unique and smaller than the array size given to mapBindings; 23
        // entries plus the root slot give a size of 24.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerRootLayout2, 1);
        sViewsWithIds.put(R.id.imgHeaders2, 2);
        sViewsWithIds.put(R.id.username, 3);
        sViewsWithIds.put(R.id.tvStatue, 4);
        sViewsWithIds.put(R.id.tvClickPuy, 5);
        sViewsWithIds.put(R.id.linTab11, 6);
        sViewsWithIds.put(R.id.img1, 7);
        sViewsWithIds.put(R.id.linTabGpsClick, 8);
        sViewsWithIds.put(R.id.img1new, 9);
        sViewsWithIds.put(R.id.relzcclick, 10);
        sViewsWithIds.put(R.id.imgbdyy2, 11);
        sViewsWithIds.put(R.id.relClickznz, 12);
        sViewsWithIds.put(R.id.img3new, 13);
        sViewsWithIds.put(R.id.linAdd, 14);
        sViewsWithIds.put(R.id.clickOption, 15);
        sViewsWithIds.put(R.id.click1, 16);
        sViewsWithIds.put(R.id.click2, 17);
        sViewsWithIds.put(R.id.click3, 18);
        sViewsWithIds.put(R.id.click4, 19);
        sViewsWithIds.put(R.id.linadd2, 20);
        sViewsWithIds.put(R.id.loginOut, 21);
        sViewsWithIds.put(R.id.cancel, 22);
        sViewsWithIds.put(R.id.adLinearLayout, 23);
    }
    @NonNull
    public final LinearLayout rootLayout;

    public FragmentMineNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public FragmentMineNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives the views in its own parameter order, not in slot order: the first
        // argument is slot 23, the adLinearLayout id, and the last is slot 3, the username id. A
        // wrong type fails here with a ClassCastException, while a wrong position of the same type
        // wires the wrong view.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[23]
            , (RelativeLayout) bindings[22]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[15]
            , (RelativeLayout) bindings[1]
            , (ImageView) bindings[7]
            , (ImageView) bindings[9]
            , (ImageView) bindings[13]
            , (ImageView) bindings[2]
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[20]
            , (RelativeLayout) bindings[21]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // Slot 0 is the root LinearLayout itself; its plain tag is cleared before setRootTag
        // attaches this binding to the root.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting the flag to 1 under the lock marks a rebind as pending, and requestRebind is
        // then called outside the lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock the writers use, so a concurrent set or clear is seen
        // as a whole long value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything or touching mDirtyFlags.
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
            // Clearing the flag to 0 is the whole rebind; afterwards hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    /**
     * The initial all-ones value is overwritten with 1 by the constructor's invalidateAll.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
