/*
 * Binding of item_camera_filter: the filter's image.
 */
package com.calsavex.mepai.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.calsavex.mepai.R;

/**
 * Binds no variable, so setVariable answers false for every id and the caller fills ivFilter
 * itself.
 */
public class ItemCameraFilterBinding extends SimpleBinding {
    public final ImageView ivFilter;

    public ItemCameraFilterBinding(DataBindingComponent bindingComponent, View root) {
        super(root);
        ivFilter = root.findViewById(R.id.ivFilter);
    }
}
