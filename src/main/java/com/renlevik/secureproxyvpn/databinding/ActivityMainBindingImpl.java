/*
 * Connects a MainVM to the activity_main view tree. setData and invalidateAll set bits in
 * mDirtyFlags and ask for a rebind, and onFieldChange sets a bit when the observed fingerDesc
 * field reports a change. executeBindings later takes and clears those bits under the same lock
 * and updates only the parts they cover. The constructor maps the whole tree once, hands most
 * views to the base class by position, and keeps the root and four tagged views as its own fields.
 * It ends by invalidating everything, so the first pass binds all of it.
 */
package com.renlevik.secureproxyvpn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renlevik.secureproxyvpn.R;

/**
 * Concrete binding for activity_main. It binds the data variable: the click listeners of the
 * views tagged binding_1 to binding_7 call MainVM methods, and tvFingerDesc shows
 * data.fingerDesc, observed so that each set() on it rebinds.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    /**
     * Variable id of data, the only variable of activity_main.
     */
    private static final int VARIABLE_DATA = 1;
    /**
     * Property id an observable reports when the whole object changed.
     */
    private static final int PROPERTY_ALL = 0;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 8 hold the views tagged binding_1 to binding_8, so the 24 views found by ID
        // take slots 9 to 32.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.iv_connecting_loading, 11);
        sViewsWithIds.put(R.id.tv_connect_status, 12);
        sViewsWithIds.put(R.id.tv_connect_time, 13);
        sViewsWithIds.put(R.id.ll_bottom, 14);
        sViewsWithIds.put(R.id.tv_speed, 15);
        sViewsWithIds.put(R.id.iv_server_country, 16);
        sViewsWithIds.put(R.id.tv_country_name, 17);
        sViewsWithIds.put(R.id.iv_server_single, 18);
        sViewsWithIds.put(R.id.iv_loc1, 19);
        sViewsWithIds.put(R.id.iv_loc2, 20);
        sViewsWithIds.put(R.id.iv_loc3, 21);
        sViewsWithIds.put(R.id.iv_loc4, 22);
        sViewsWithIds.put(R.id.iv_loc5, 23);
        sViewsWithIds.put(R.id.iv_loc6, 24);
        sViewsWithIds.put(R.id.iv_loc7, 25);
        sViewsWithIds.put(R.id.iv_loc8, 26);
        sViewsWithIds.put(R.id.fl_nav, 27);
        sViewsWithIds.put(R.id.cl_guide, 28);
        sViewsWithIds.put(R.id.iv_guide_cicle, 29);
        sViewsWithIds.put(R.id.iv_guide_connect_btn, 30);
        sViewsWithIds.put(R.id.iv_finger, 31);
        sViewsWithIds.put(R.id.tv_skip, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slots 3 to 6 reach these views only through their binding tags; executeBindings gives them
     * their click listeners.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 slots: the root, the 8 tagged views and the 24 views with IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments are positional and must follow the base constructor's parameter order. For
     * example, slot 28 is cl_guide in sViewsWithIds and goes first; a wrong slot here either
     * throws ClassCastException or binds the wrong view.
     */
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: data.fingerDesc is local field 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            );
        // Clearing the binding tags lets app code use setTag on these views; setRootTag then
        // attaches this binding to the root view.
        this.ivConnectBtn.setTag(null);
        this.ivSetting.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvFingerDesc.setTag(null);
        this.tvLoc.setTag(null);
        setRootTag(root);
        // Starts dirty so that a first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is assigned rather than OR-ed, because 0x4 alone already selects every
                // block in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True from construction until a pass of executeBindings clears the flags, and true again
     * after any setData, invalidateAll or fingerDesc change.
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

    /**
     * Returns false for any other id, so a caller can tell the variable is not in this layout. For
     * VARIABLE_DATA, a value of another type throws ClassCastException at the cast, while null
     * passes through and clears data.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (VARIABLE_DATA == variableId) {
            setData((com.renlevik.secureproxyvpn.mv.MainVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the view model and schedules a rebind, which attaches the click listeners and
     * starts observing its fingerDesc.
     */
    @Override
    public void setData(@Nullable com.renlevik.secureproxyvpn.mv.MainVM Data) {
        // There is no equality check, so passing the same model again still marks 0x2 and rebinds
        // its listeners.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Local field 0 is the slot registered by updateRegistration(0, ...) in executeBindings;
        // returning true asks the base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataFingerDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataFingerDesc(androidx.databinding.ObservableField<java.lang.String> DataFingerDesc, int fieldId) {
        // ObservableField.set notifies with property 0 when the value changes, so such a set()
        // marks 0x1; other property ids are ignored.
        if (fieldId == PROPERTY_ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flag 0x1 is a change of data.fingerDesc's value, 0x2 a new data, 0x4 everything.
     */
    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock means a change that lands during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.renlevik.secureproxyvpn.mv.MainVM data = mData;
        androidx.databinding.ObservableField<java.lang.String> dataFingerDesc = null;
        java.lang.String dataFingerDescGet = null;

        // Example: a fingerDesc change leaves only 0x1, so this block and the text update run,
        // while 0x1 & 0x6 is 0 and the listeners are left untouched.
        if ((dirtyFlags & 0x7L) != 0) {
            if (data != null) {
                dataFingerDesc = data.getFingerDesc();
            }
            // Registering slot 0 again moves the observer to the current field; a null data or a
            // null field unregisters it, so an old model's field stops triggering rebinds.
            updateRegistration(0, dataFingerDesc);
            if (dataFingerDesc != null) {
                dataFingerDescGet = dataFingerDesc.get();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null data leaves the views without click handlers.
            this.ivConnectBtn.setOnClickListener(data == null ? null : v -> data.connectBtnClick());
            // Each lambda captures the final local data, so a listener calls the model that was
            // current when it was bound.
            this.ivSetting.setOnClickListener(data == null ? null : v -> data.settingClick());
            this.mboundView3.setOnClickListener(data == null ? null : v -> data.connectServerClick());
            this.mboundView4.setOnClickListener(data == null ? null : v -> data.videoServerClick());
            this.mboundView5.setOnClickListener(data == null ? null : v -> data.gameServerClick());
            this.mboundView6.setOnClickListener(data == null ? null : v -> data.speedClick());
            this.tvLoc.setOnClickListener(data == null ? null : v -> data.locClick());
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // setText(null) shows empty text, so a missing model or field blanks tvFingerDesc.
            this.tvFingerDesc.setText(dataFingerDescGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
