/*
 * Builds the native-ad binding from an inflated root. mapBindings fills a ten-entry array from the
 * static ID map. The private constructor reorders the entries into the parent's parameters and
 * keeps the NativeAdView root in slot 0. With no variables or observable fields, the dirty flag is
 * the only state: invalidateAll sets it, executeBindings clears it and hasPendingBindings reports
 * it, each under this object's lock.
 */
package com.renlevik.secureproxyvpn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renlevik.secureproxyvpn.R;

/**
 * Concrete binding for ad_unified. The layout has no variables, so it only tracks a dirty flag.
 */
public class AdUnifiedBindingImpl extends AdUnifiedBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the 9 IDs take slots 1 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ad_media, 1);
        sViewsWithIds.put(R.id.ad_headline, 2);
        sViewsWithIds.put(R.id.ad_body, 3);
        sViewsWithIds.put(R.id.ad_call_to_action, 4);
        sViewsWithIds.put(R.id.ad_app_icon, 5);
        sViewsWithIds.put(R.id.ad_price, 6);
        sViewsWithIds.put(R.id.ad_stars, 7);
        sViewsWithIds.put(R.id.ad_store, 8);
        sViewsWithIds.put(R.id.ad_advertiser, 9);
    }
    // views
    @NonNull
    private final com.google.android.gms.ads.nativead.NativeAdView mboundView0;

    public AdUnifiedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings needs room up to ad_advertiser in slot 9, hence size 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AdUnifiedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the parent's name order: adAdvertiser from slot 9, adAppIcon from 5,
        // adBody from 3, adCallToAction from 4, adHeadline from 2, adMedia from 1, adPrice from 6,
        // adStars from 7 and adStore from 8.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.gms.ads.nativead.MediaView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RatingBar) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // The root slot is cast to NativeAdView, which getRoot in the parent relies on.
        this.mboundView0 = (com.google.android.gms.ads.nativead.NativeAdView) bindings[0];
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
        // No observable fields are registered (the local field count is 0), so a field change
        // never triggers a rebind.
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
