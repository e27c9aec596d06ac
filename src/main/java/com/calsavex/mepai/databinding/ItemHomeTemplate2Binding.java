/*
 * Binding of item_home_template2: the template it shows (variable data) and its cover.
 */
package com.calsavex.mepai.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.calsavex.mepai.BR;
import com.calsavex.mepai.R;
import com.calsavex.mepai.entity.TemplateData;

public class ItemHomeTemplate2Binding extends SimpleBinding {
    public final ImageView ivTemplate;
    public TemplateData data;

    public ItemHomeTemplate2Binding(DataBindingComponent bindingComponent, View root) {
        super(root);
        ivTemplate = root.findViewById(R.id.ivTemplate);
    }

    /**
     * Stores only BR.data and returns true; every other id returns false. Storing it changes
     * nothing on screen, so the caller fills ivTemplate itself.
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
