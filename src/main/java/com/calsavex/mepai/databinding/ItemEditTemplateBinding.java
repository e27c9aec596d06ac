/*
 * Binding of item_edit_template: the template's cover and name.
 */
package com.calsavex.mepai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.calsavex.mepai.R;

/**
 * Uses the same view ids as item_collection_template but keeps no data variable, so setVariable
 * returns false for every id, BR.data included.
 */
public class ItemEditTemplateBinding extends SimpleBinding {
    public final ImageView ivTemplate;
    public final TextView tvTemplate;

    public ItemEditTemplateBinding(DataBindingComponent bindingComponent, View root) {
        super(root);
        ivTemplate = root.findViewById(R.id.ivTemplate);
        tvTemplate = root.findViewById(R.id.tvTemplate);
    }
}
