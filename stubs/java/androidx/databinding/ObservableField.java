// Stand-in for the androidx.databinding runtime: an observable holder of one value.
package androidx.databinding;

public class ObservableField<T> implements Observable {
    private static final int ALL_PROPERTIES = 0;

    private final CallbackRegistry<OnPropertyChangedCallback, Observable, Void> mCallbacks =
            new CallbackRegistry<>(
                    new CallbackRegistry.NotifierCallback<OnPropertyChangedCallback, Observable, Void>() {
                        @Override
                        public void onNotifyCallback(OnPropertyChangedCallback callback,
                                Observable sender, int propertyId, Void unused) {
                            callback.onPropertyChanged(sender, propertyId);
                        }
                    });

    private T mValue;

    public ObservableField(T value) {
        mValue = value;
    }

    public T get() {
        return mValue;
    }

    /**
     * Stores value and, if it is not the object already held, tells every callback with
     * property id 0 (the whole object).
     */
    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            mCallbacks.notifyCallbacks(this, ALL_PROPERTIES, null);
        }
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        mCallbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        mCallbacks.remove(callback);
    }
}
