/*
 * Builds the settings-screen binding from an inflated root. The static map gives each view ID a
 * slot, mapBindings fills a slot array from the view tree, and the private constructor hands those
 * slots to the parent in the parent's own parameter order. The layout has no variables, so the
 * only state is mDirtyFlags. invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it, each while holding this object's lock.
 */
package com.renlevik.secureproxyvpn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renlevik.secureproxyvpn.R;

/**
 * Concrete binding for activity_set. The layout has no variables, so it only tracks a dirty flag.
 */
public class ActivitySetBindingImpl extends ActivitySetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the 6 IDs take slots 1 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.tv_version, 2);
        sViewsWithIds.put(R.id.ll_privary, 3);
        sViewsWithIds.put(R.id.ll_fs, 4);
        sViewsWithIds.put(R.id.ll_share, 5);
        sViewsWithIds.put(R.id.ll_score, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 is the root plus the six mapped IDs, which leaves room for ll_score in
        // slot 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: llFs comes first but sits
        // in slot 4, llPrivary in slot 3, llScore in slot 6 and llShare in slot 5. The included
        // title in slot 1 is wrapped with LayoutPageTitleBinding.bind, or passed as null when no
        // view landed in slot 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , bindings[1] != null ? com.renlevik.secureproxyvpn.databinding.LayoutPageTitleBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root. invalidateAll
        // then marks the binding dirty and requests the first rebind.
        this.mboundView0.setTag(null);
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
            return false;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
