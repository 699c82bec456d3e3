/*
 * Concrete binding for activity_connect_result. It maps the inflated hierarchy into a 31-slot
 * array, then hands each slot to the parent constructor as a typed field. The layout declares no
 * variables or observed fields, so the rebinding cycle tracks a single dirty bit. The constructor
 * calls invalidateAll, requestRebind leads to executeBindings, and executeBindings only clears
 * that bit.
 */
package com.renlevik.secureproxyvpn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renlevik.secureproxyvpn.R;

public class ActivityConnectResultBindingImpl extends ActivityConnectResultBinding  {

    /**
     * No include is resolved through this table. Instead, the title include is found by its id in
     * sViewsWithIds and bound separately in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids use slots 1 to 30 and the array needs 31 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.iv_status, 2);
        sViewsWithIds.put(R.id.ll_disconnect, 3);
        sViewsWithIds.put(R.id.tv_fail, 4);
        sViewsWithIds.put(R.id.tv_reconnect, 5);
        sViewsWithIds.put(R.id.iv_re_txt_bg, 6);
        sViewsWithIds.put(R.id.iv_re_txt, 7);
        sViewsWithIds.put(R.id.tv_server_list, 8);
        sViewsWithIds.put(R.id.iv_server_txt_bg, 9);
        sViewsWithIds.put(R.id.iv_server_txt, 10);
        sViewsWithIds.put(R.id.ll_connected, 11);
        sViewsWithIds.put(R.id.cl_serverlist, 12);
        sViewsWithIds.put(R.id.ic_country, 13);
        sViewsWithIds.put(R.id.tv_net_type, 14);
        sViewsWithIds.put(R.id.tv_net_add, 15);
        sViewsWithIds.put(R.id.tv_connect_time, 16);
        sViewsWithIds.put(R.id.tv_ip, 17);
        sViewsWithIds.put(R.id.tv_load_point, 18);
        sViewsWithIds.put(R.id.tv_add, 19);
        sViewsWithIds.put(R.id.iv_speed, 20);
        sViewsWithIds.put(R.id.iv_txt_bg, 21);
        sViewsWithIds.put(R.id.iv_txt, 22);
        sViewsWithIds.put(R.id.ll_star, 23);
        sViewsWithIds.put(R.id.iv_star1, 24);
        sViewsWithIds.put(R.id.iv_star2, 25);
        sViewsWithIds.put(R.id.iv_star3, 26);
        sViewsWithIds.put(R.id.iv_star4, 27);
        sViewsWithIds.put(R.id.iv_star5, 28);
        sViewsWithIds.put(R.id.iv_connected_status, 29);
        sViewsWithIds.put(R.id.fl_nav, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityConnectResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills the slot of every view whose id is listed, returning
        // the array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityConnectResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so the slot numbers look shuffled: for
        // example, clServerlist comes from slot 12 and flNav from slot 30. Slot 1 is turned into a
        // LayoutPageTitleBinding when a view was found there; otherwise null is passed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[30]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[13]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[23]
            , bindings[1] != null ? com.renlevik.secureproxyvpn.databinding.LayoutPageTitleBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag on the root, then setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first rebind pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locking keeps this write consistent with the read in hasPendingBindings and the reset in
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set. The field starts with all bits set, invalidateAll
     * narrows it to 0x1, and executeBindings resets it to 0.
     */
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
        // This layout has no variables, so any id is reported as set and the value is not stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    /**
     * With no expressions to evaluate, a rebind pass only resets the dirty flag, after which
     * hasPendingBindings returns false.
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
