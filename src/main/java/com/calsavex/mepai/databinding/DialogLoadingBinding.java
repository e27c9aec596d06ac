/*
 * Binding of dialog_loading: the spinning image and the tip text.
 */
package com.calsavex.mepai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.calsavex.mepai.R;

public class DialogLoadingBinding extends SimpleBinding {
    public final ImageView ivLoading;
    public final TextView tvInfo;

    /**
     * bindingComponent is unused; each field is null when the layout has no view with that id.
     */
    public DialogLoadingBinding(DataBindingComponent bindingComponent, View root) {
        super(root);
        ivLoading = root.findViewById(R.id.iv_loading);
        tvInfo = root.findViewById(R.id.tv_info);
    }

    /**
     * Inflates with no parent and without attaching, so the caller puts the root into its dialog;
     * the result is the binding registered for dialog_loading.
     */
    public static DialogLoadingBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_loading, null, false);
    }
}
