/*
 * Binding of dialog_delete: the confirm and cancel buttons.
 */
package com.calsavex.mepai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.calsavex.mepai.R;

/**
 * The binding sets no listeners on either button, so the dialog's code attaches them.
 */
public class DialogDeleteBinding extends SimpleBinding {
    public final TextView tvYes;
    public final TextView tvNo;

    /**
     * bindingComponent is unused; both views are found by id under root.
     */
    public DialogDeleteBinding(DataBindingComponent bindingComponent, View root) {
        super(root);
        tvYes = root.findViewById(R.id.tv_Yes);
        tvNo = root.findViewById(R.id.tv_No);
    }
}
