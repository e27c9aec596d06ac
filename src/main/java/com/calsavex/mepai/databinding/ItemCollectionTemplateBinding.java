/*
 * Binding of item_collection_template: the template it shows (variable data), its cover and name.
 */
package com.calsavex.mepai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.calsavex.mepai.BR;
import com.calsavex.mepai.R;
import com.calsavex.mepai.entity.TemplateData;

/**
 * data is stored but fills no view here; the caller sets ivTemplate and tvTemplate directly.
 */
public class ItemCollectionTemplateBinding extends SimpleBinding {
    public final ImageView ivTemplate;
    public final TextView tvTemplate;
    public TemplateData data;

    public ItemCollectionTemplateBinding(DataBindingComponent bindingComponent, View root) {
        super(root);
        ivTemplate = root.findViewById(R.id.ivTemplate);
        tvTemplate = root.findViewById(R.id.tvTemplate);
    }

    /**
     * Only BR.data is accepted; other ids return false. A value that is not TemplateData fails the
     * cast, while null is stored as is.
     */
    @Override
    protected boolean bindVariable(int variableId, Object value) {
        if (variableId != BR.data) {
            return false;
        }
        data = (TemplateData) value;
        return true;
    }
}
