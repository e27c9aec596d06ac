/*
 * Base of the fragment_tool binding: the preview image and the background row that is saved,
 * with the page and view-model variables that FragmentToolBindingImpl binds.
 */
package com.calsavex.mepai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsavex.mepai.R;
import com.calsavex.mepai.ui.idphoto.tools.ToolFragment;
import com.calsavex.mepai.ui.idphoto.tools.ToolViewModel;

public abstract class FragmentToolBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgHead;

    @NonNull
    public final LinearLayout settingBackgroundColor;

    /**
     * Written by the subclass and returned by getPage; null until a page is bound.
     */
    protected ToolFragment mPage;

    /**
     * Returned by getViewModel; null until a view model is bound.
     */
    protected ToolViewModel mViewModel;

    /**
     * localFieldCount goes straight to ViewDataBinding as its count of observed fields; the two
     * views are supplied by the subclass.
     */
    protected FragmentToolBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView imgHead, LinearLayout settingBackgroundColor) {
        super(bindingComponent, root, localFieldCount);
        this.imgHead = imgHead;
        this.settingBackgroundColor = settingBackgroundColor;
    }

    public abstract void setPage(@Nullable ToolFragment page);

    @Nullable
    public ToolFragment getPage() {
        return mPage;
    }

    public abstract void setViewModel(@Nullable ToolViewModel viewModel);

    @Nullable
    public ToolViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * MYBaseFragment.inflateBinding finds this method by reflection and passes false for
     * attachToRoot, leaving the fragment to add the view; the result is the binding registered for
     * fragment_tool, cast to this base type.
     */
    @NonNull
    public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_tool, root, attachToRoot);
    }
}
