// Stand-in for the data-binding runtime 3.x BaseObservable (not served by Maven Central).
package android.databinding;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** An Observable that keeps its callbacks and tells them of each change. */
public class BaseObservable implements Observable {
    // Copy-on-write: a callback may unregister itself, and models are changed from other threads.
    private final List<OnPropertyChangedCallback> callbacks = new CopyOnWriteArrayList<>();

    public BaseObservable() {
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        callbacks.remove(callback);
    }

    /** Every property changed: field id 0. */
    public void notifyChange() {
        notifyPropertyChanged(0);
    }

    public void notifyPropertyChanged(int fieldId) {
        for (OnPropertyChangedCallback callback : callbacks) {
            callback.onPropertyChanged(this, fieldId);
        }
    }
}
