// Stand-in for ObservableArrayList of androidx.databinding:databinding-runtime (not served): an
// ArrayList whose additions and removals are told to its list callbacks.
package androidx.databinding;

import java.util.ArrayList;
import java.util.List;

public class ObservableArrayList<T> extends ArrayList<T> implements ObservableList<T> {
    private final List<OnListChangedCallback> mCallbacks = new ArrayList<>();

    @Override
    public void addOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> callback) {
        mCallbacks.add(callback);
    }

    @Override
    public void removeOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> callback) {
        mCallbacks.remove(callback);
    }

    @Override
    public boolean add(T object) {
        super.add(object);
        changed();
        return true;
    }

    @Override
    public void add(int index, T object) {
        super.add(index, object);
        changed();
    }

    @Override
    public T remove(int index) {
        T removed = super.remove(index);
        changed();
        return removed;
    }

    @Override
    public void clear() {
        super.clear();
        changed();
    }

    @SuppressWarnings("unchecked")
    private void changed() {
        for (OnListChangedCallback callback : new ArrayList<>(mCallbacks)) {
            // Each change, even clearing an empty list, is told as onChanged here; the library
            // reports inserted or removed ranges.
            callback.onChanged(this);
        }
    }
}
