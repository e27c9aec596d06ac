/*
 * A SparseArray keyed by view id sits in front of findViewById on the view given to create.
 */
package holder;

import android.util.SparseArray;
import android.view.View;

/**
 * Holds a dialog's content view and finds its child views by id, once each.
 */
public class ViewHolder {
    private final View convertView;
    private final SparseArray<View> views = new SparseArray<>();

    private ViewHolder(View view) {
        convertView = view;
    }

    public static ViewHolder create(View view) {
        return new ViewHolder(view);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            // An id that is not found stores null, and since get also gives null then, it is
            // searched again on the next call.
            views.put(viewId, view);
        }
        // The cast is unchecked, so asking for the wrong view type only fails where the caller
        // uses the result.
        return (T) view;
    }

    public View getConvertView() {
        return convertView;
    }
}
