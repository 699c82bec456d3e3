/*
 * Builds the activity_net_speed_report binding from an inflated root. mapBindings collects the
 * views into ten slots, and the private constructor hands nine of them to the base class and keeps
 * the root. The dirty-flag methods run the binding cycle, which has nothing to bind.
 */
package com.renlevik.secureproxyvpn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renlevik.secureproxyvpn.R;

/**
 * Concrete binding for activity_net_speed_report. The layout has no variables, so it only tracks a dirty flag.
 */
public class ActivityNetSpeedReportBindingImpl extends ActivityNetSpeedReportBinding  {

    /**
     * No included layouts are registered, so the title include is found by its ID like any other
     * view and wrapped in its own binding in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the 9 IDs take slots 1 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.tv_net_speed, 2);
        sViewsWithIds.put(R.id.tv_poor, 3);
        sViewsWithIds.put(R.id.tv_general, 4);
        sViewsWithIds.put(R.id.tv_good, 5);
        sViewsWithIds.put(R.id.tv_gerat, 6);
        sViewsWithIds.put(R.id.tv_g_poor, 7);
        sViewsWithIds.put(R.id.tv_g_good, 8);
        sViewsWithIds.put(R.id.tv_g_gerat, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The count of 10 is one more than the highest slot in sViewsWithIds; a smaller size would
     * leave no room for tv_g_gerat in slot 9.
     */
    public ActivityNetSpeedReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityNetSpeedReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // As a positional example, tv_g_gerat sits in slot 9 and fills tvGGerat, the second
        // argument; an empty slot 1 passes null for title instead of calling bind.
        super(bindingComponent, root, 0
            , bindings[1] != null ? com.renlevik.secureproxyvpn.databinding.LayoutPageTitleBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The root must be a ConstraintLayout, or this cast throws ClassCastException.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
    /**
     * Accepts every id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flag, which turns hasPendingBindings false; no view is written.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
