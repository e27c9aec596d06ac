/*
 * Binding of item_grounding, one tile of the tool history grid: a saved record shows its image,
 * the trailing entry of type 0 shows the add tip instead.
 */
package com.calsavex.mepai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.bumptech.glide.Glide;
import com.calsavex.mepai.BR;
import com.calsavex.mepai.R;

import java.io.File;

import db.ToolRecord;

public class ItemGroundingBinding extends SimpleBinding {
    public final ImageView itemImage;
    public final TextView tip;
    public ToolRecord item;

    public ItemGroundingBinding(DataBindingComponent bindingComponent, View root) {
        super(root);
        itemImage = root.findViewById(R.id.item_image);
        tip = root.findViewById(R.id.tip);
    }

    @Override
    protected boolean bindVariable(int variableId, Object value) {
        if (variableId == BR.click) {
            return true;
        }
        if (variableId != BR.item) {
            return false;
        }
        item = (ToolRecord) value;
        boolean picker = item.type == 0;
        tip.setVisibility(picker ? View.VISIBLE : View.GONE);
        itemImage.setVisibility(picker ? View.GONE : View.VISIBLE);
        if (!picker) {
            Glide.with(itemImage).load(new File(item.path)).into(itemImage);
        }
        return true;
    }
}
