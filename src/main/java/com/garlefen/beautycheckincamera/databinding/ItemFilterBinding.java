/*
 * Binding of item_filter, one row of the home filter list: the filter's icon and name.
 */
package com.garlefen.beautycheckincamera.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.calsavex.mepai.databinding.SimpleBinding;
import com.garlefen.beautycheckincamera.R;

import com.calsavex.mepai.BR;
import camera.filter.CameraFilter;

/**
 * Only the variable item is bound here; any other id returns false, which reports that this
 * binding has no such variable.
 */
public class ItemFilterBinding extends SimpleBinding {
    public final ImageView ivFilter;
    public final TextView tvFilter;

    public ItemFilterBinding(DataBindingComponent bindingComponent, View root) {
        super(root);
        ivFilter = root.findViewById(R.id.ivFilter);
        tvFilter = root.findViewById(R.id.tvFilter);
    }

    @Override
    protected boolean bindVariable(int variableId, Object value) {
        if (variableId != BR.item) {
            return false;
        }
        // A value that is not a CameraFilter throws ClassCastException here, and a null value
        // passes the cast but throws NullPointerException on the next line.
        CameraFilter filter = (CameraFilter) value;
        // The filter's icon is used as a drawable resource id.
        ivFilter.setImageResource(filter.getIcon());
        tvFilter.setText(filter.getName());
        return true;
    }
}
