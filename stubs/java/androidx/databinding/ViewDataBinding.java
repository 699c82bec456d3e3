// Stand-in for the androidx.databinding runtime: base class of the generated binding classes.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ViewDataBinding {

    /**
     * Key of the keyed tag that holds a root's binding. setTag(int, Object) only accepts keys in an
     * application package; type byte 0xff is never given to a resource, so no other keyed tag
     * can use this key.
     */
    private static final int BINDING_TAG_KEY = 0x7fff0001;

    private static final String BINDING_TAG_PREFIX = "binding_";
    private static final String LAYOUT_TAG_PREFIX = "layout/";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final View mRoot;
    private final Observable[] mObserved;
    private final FieldCallback[] mFieldCallbacks;
    private boolean mPendingRebind;

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            executeBindings();
        }
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mObserved = new Observable[localFieldCount];
        mFieldCallbacks = new FieldCallback[localFieldCount];
    }

    /**
     * The outermost view of the bound layout.
     */
    @NonNull
    public View getRoot() {
        return mRoot;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, @Nullable Object value);

    /**
     * Called when observed field localFieldId reports a change; returns true when the binding
     * must be executed again.
     */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    /**
     * Schedules executeBindings on the main thread. Requests made while one is pending are merged
     * into it.
     */
    protected void requestRebind() {
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        mainHandler.post(mRebindRunnable);
    }

    /**
     * Makes local field localFieldId follow observable: the previous one is no longer listened
     * to, and a change reported by the new one goes to onFieldChange. Returns true if the
     * observed object changed.
     */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        Observable old = mObserved[localFieldId];
        if (old == observable) {
            return false;
        }
        FieldCallback callback = mFieldCallbacks[localFieldId];
        if (callback == null) {
            callback = new FieldCallback(localFieldId);
            mFieldCallbacks[localFieldId] = callback;
        }
        if (old != null) {
            old.removeOnPropertyChangedCallback(callback);
        }
        mObserved[localFieldId] = observable;
        if (observable != null) {
            observable.addOnPropertyChangedCallback(callback);
        }
        return true;
    }

    /**
     * Stores this binding on root, so binding the same root again returns it.
     */
    protected void setRootTag(View view) {
        view.setTag(BINDING_TAG_KEY, this);
    }

    static ViewDataBinding getBinding(View view) {
        Object binding = view.getTag(BINDING_TAG_KEY);
        return binding instanceof ViewDataBinding ? (ViewDataBinding) binding : null;
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    protected static <T extends ViewDataBinding> T inflateInternal(@NonNull LayoutInflater inflater,
            int layoutId, @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    /**
     * Walks the tree under root and returns the views a binding needs, by slot: 0 is the root,
     * a view tagged "binding_N" goes to N, and a view whose id is a key of viewsWithIds goes to
     * that key's value. The root of an included layout is kept by its id, but its children are
     * left to the included layout's own binding.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        if (root instanceof ViewGroup) {
            mapChildren((ViewGroup) root, bindings, viewsWithIds);
        }
        return bindings;
    }

    private static void mapChildren(ViewGroup parent, Object[] bindings,
            SparseIntArray viewsWithIds) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View view = parent.getChildAt(i);
            Object tag = view.getTag();
            boolean included = false;
            int index = -1;
            if (tag instanceof String) {
                String text = (String) tag;
                if (text.startsWith(BINDING_TAG_PREFIX)) {
                    index = Integer.parseInt(text.substring(BINDING_TAG_PREFIX.length()));
                } else if (text.startsWith(LAYOUT_TAG_PREFIX)) {
                    included = true;
                }
            }
            if (index < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
                index = viewsWithIds.get(view.getId(), -1);
            }
            if (index >= 0 && index < bindings.length && bindings[index] == null) {
                bindings[index] = view;
            }
            if (!included && view instanceof ViewGroup) {
                mapChildren((ViewGroup) view, bindings, viewsWithIds);
            }
        }
    }

    /**
     * Layouts to bind through their include tags. No layout here needs any: included layouts are
     * found by id and bound by the including binding, so this is always null.
     */
    protected static class IncludedLayouts {
    }

    private class FieldCallback extends Observable.OnPropertyChangedCallback {
        private final int mLocalFieldId;

        FieldCallback(int localFieldId) {
            mLocalFieldId = localFieldId;
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (onFieldChange(mLocalFieldId, sender, propertyId)) {
                requestRebind();
            }
        }
    }
}
