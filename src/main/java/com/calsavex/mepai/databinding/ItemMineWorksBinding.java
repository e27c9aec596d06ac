/*
 * Base of the item_mine_works binding: one saved work, given as variable viewModel.
 */
package com.calsavex.mepai.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bean.AlbumItem;

public abstract class ItemMineWorksBinding extends ViewDataBinding {
    protected AlbumItem mViewModel;

    protected ItemMineWorksBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable AlbumItem viewModel);
}
