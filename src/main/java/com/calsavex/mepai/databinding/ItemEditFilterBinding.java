/*
 * Binding of item_edit_filter: the filter's image and name.
 */
package com.calsavex.mepai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.calsavex.mepai.R;

public class ItemEditFilterBinding extends SimpleBinding {
    public final ImageView ivFilter;
    public final TextView tvFilter;

    /**
     * bindVariable is not overridden, so setVariable returns false for every id and the caller
     * fills both views directly.
     */
    public ItemEditFilterBinding(DataBindingComponent bindingComponent, View root) {
        super(root);
        ivFilter = root.findViewById(R.id.ivFilter);
        tvFilter = root.findViewById(R.id.tvFilter);
    }
}
