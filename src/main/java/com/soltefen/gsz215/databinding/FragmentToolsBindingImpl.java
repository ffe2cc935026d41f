/*
 * Creates the concrete binding for a layout with 17 id-tagged views. A static id-to-slot table
 * guides mapBindings, which returns an 18-slot array from the inflated root. The constructor
 * forwards slots 1 to 17 to the parent constructor by position and keeps slot 0 as rootLayout.
 * Pending-rebind state is one long under this object's lock. invalidateAll sets it at the end of
 * construction, and executeBindings clears it without writing any views.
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

public class FragmentToolsBindingImpl extends FragmentToolsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets its own slot from 1 to 17; slot 0 is reserved for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgClickFinish, 1);
        sViewsWithIds.put(R.id.mTitle, 2);
        sViewsWithIds.put(R.id.linTab11, 3);
        sViewsWithIds.put(R.id.linTab31, 4);
        sViewsWithIds.put(R.id.linTabGpsClick, 5);
        sViewsWithIds.put(R.id.relClickznz, 6);
        sViewsWithIds.put(R.id.relzcclick, 7);
        sViewsWithIds.put(R.id.lincClickMusic, 8);
        sViewsWithIds.put(R.id.linTabczb, 9);
        sViewsWithIds.put(R.id.searLineclickAlg, 10);
        sViewsWithIds.put(R.id.topLineclick2, 11);
        sViewsWithIds.put(R.id.linTab5, 12);
        sViewsWithIds.put(R.id.imgTab5, 13);
        sViewsWithIds.put(R.id.tvTab5, 14);
        sViewsWithIds.put(R.id.linTabktwxclick, 15);
        sViewsWithIds.put(R.id.img12new, 16);
        sViewsWithIds.put(R.id.adLin, 17);
    }
    @NonNull
    public final LinearLayout rootLayout;

    public FragmentToolsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 18 is the 17 table slots plus the root slot, so it must grow with any new table
        // entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public FragmentToolsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's parameters: slot 17, the adLin id, comes first, and slot
        // 14, the tvTab5 id, comes last. Each cast must agree with the view's real class, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[17]
            , (ImageView) bindings[16]
            , (ImageView) bindings[1]
            , (ImageView) bindings[13]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[9]
            , (RelativeLayout) bindings[15]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[14]
            );
        // Slot 0 is the root LinearLayout; its plain tag is cleared, and setRootTag then attaches
        // this binding to the root.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1 and schedules a rebind, so the binding reports pending work until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means pending; only the value 1 is ever written here.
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
        // Returns true for any id; nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }

    /**
     * The all-ones start value is replaced by invalidateAll during construction.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
