/*
 * Builds the server-row binding from a row root. mapBindings fills five slots from the static ID
 * map. The constructor hands slots 1 to 4 to the parent in its parameter order, keeps the
 * LinearLayout root, stores the binding on the root and requests a rebind. The lock-guarded dirty
 * flag is the only state, and a rebind only clears it.
 */
package com.renlevik.secureproxyvpn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renlevik.secureproxyvpn.R;

/**
 * Concrete binding for adapter_server_item. The layout has no variables, so it only tracks a dirty flag.
 */
public class AdapterServerItemBindingImpl extends AdapterServerItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the 4 IDs take slots 1 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_server_country, 1);
        sViewsWithIds.put(R.id.tv_country_name, 2);
        sViewsWithIds.put(R.id.iv_server_single, 3);
        sViewsWithIds.put(R.id.tv_video_server_desc, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterServerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings searches the root's subtree for the four IDs, so a row missing one of them
        // leaves that slot null and the matching field null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterServerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order here: ivServerSingle comes second but sits in
        // slot 3, and tvCountryName comes third from slot 2.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Unlike the activity layouts, this row's root is a LinearLayout, and the cast must match
        // the layout's root element.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
                // Returns true from construction until the first executeBindings, because
                // invalidateAll sets the flag to 1 and only executeBindings clears it.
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
