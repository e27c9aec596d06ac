/*
 * Binds the tool fragment layout to a ToolFragment page and a ToolViewModel, turning their state
 * into label texts, visibility, background drawables and click handlers on twelve views. Setters
 * and LiveData change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock and updates just the views whose bits are set.
 * Four LiveData values of the view model (title, image type, PNG flag, DPI) are observed as local
 * fields 0 to 3, so their changes come back through onFieldChange. Clicks on three views go
 * through OnClickListener into _internalCallbackOnClick, and the back row uses a cached
 * BackClickListener.
 */
package com.calsavex.mepai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calsavex.mepai.BR;
import com.calsavex.mepai.R;
import com.calsavex.mepai.data.adapter.ViewBindingAdapter2;
import com.calsavex.mepai.generated.callback.OnClickListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import click.ClickBindingAdapter;

import adapter.ViewBindingAdapters;

/**
 * Dirty bits are 0x1 title, 0x2 image type, 0x4 PNG flag, 0x8 DPI, 0x10 page, 0x20 view model and
 * 0x40 full refresh. Bits 0x80 to 0x400 exist only in the local copy inside executeBindings, where
 * they select background drawables.
 */
public class FragmentToolBindingImpl extends FragmentToolBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The two views that carry an id but no binding expression are mapped to slots 10 and 11
        // of the array that mapBindings fills, and the constructor hands those slots to the base
        // class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.setting_background_color, 10);
        sViewsWithIds.put(R.id.img_head, 11);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private BackClickListener mPageOnClickBackAndroidViewViewOnClickListener;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentToolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 12-slot array: slots 0 to 9 come from
        // the layout's binding tags, and slots 10 and 11 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentToolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable fields, matching the four slots used with
        // updateLiveDataRegistration and onFieldChange. Slots 11 and 10 go to the base class's
        // view fields.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing each bound view's tag removes the marker that mapBindings used to find the
        // view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Links the root view to this binding so DataBindingUtil can find the binding from the
        // view.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        // Each OnClickListener carries its source id back to _internalCallbackOnClick.
        // executeBindings attaches id 1 to mboundView4, id 2 to mboundView5 and id 3 to
        // mboundView6.
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        // Replaces the initial -1 with 0x40 alone and asks for the first binding pass, so that
        // pass runs every update in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any stored bit counts as pending, whether a setter, a LiveData change or
            // invalidateAll set it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.page == variableId) {
            setPage((com.calsavex.mepai.ui.idphoto.tools.ToolFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.calsavex.mepai.ui.idphoto.tools.ToolViewModel) variable);
        }
        else {
            // Ids other than page and viewModel leave both fields untouched and return false,
            // telling the caller this layout does not use the variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.calsavex.mepai.ui.idphoto.tools.ToolFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // 0x10 marks only the back-row listener as stale (mask 0x50). The three click
            // callbacks read mPage at click time, so they need no rebind.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.calsavex.mepai.ui.idphoto.tools.ToolViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 reruns every view-model update (masks 0x61, 0x62, 0x60, 0x64, 0x68) and
            // re-registers the four LiveData observers against the new view model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 title, 1 image type, 2
        // PNG flag, 3 DPI. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOTitle((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelOImgType((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelOImgIsPng((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelOImgDpi((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOTitle(androidx.lifecycle.MutableLiveData<String> ViewModelOTitle, int fieldId) {
        // Only a whole-value change (fieldId _all) counts. It sets 0x1 and returns true, so the
        // base class schedules a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOImgType(androidx.lifecycle.MutableLiveData<String> ViewModelOImgType, int fieldId) {
        // Same rule as the title, setting 0x2 so only the image type label is redone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOImgIsPng(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOImgIsPng, int fieldId) {
        // Same rule, setting 0x4 so only the two backgrounds are redone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOImgDpi(androidx.lifecycle.MutableLiveData<String> ViewModelOImgDpi, int fieldId) {
        // Same rule, setting 0x8 so only the DPI label is redone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter or LiveData change arriving during
            // this pass sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean status2UnboxStatusJavaLangIntegerNullStatusViewModelStatusGetValue = false;
        com.calsavex.mepai.ui.idphoto.tools.ToolFragment page = mPage;
        java.lang.String stringViewModelImgTypeGetValue = null;
        java.lang.String stringGetStringR_stringIdsOriginalSignViewModelImgTypeJavaLangObjectNullViewModelImgTypeJavaLangString = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelImgIsPng = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelImgType = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        boolean viewModelBooleanValueJavaLangObjectNullViewModelImgIsPngGetValue = false;
        boolean viewModelImgIsPngNot = false;
        int drawableToolEtBgSelect = 0;
        int drawableToolEtBg = 0;
        int mboundView4Background = 0;
        int mboundView5Background = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelImgDpi = null;
        java.lang.Boolean viewModelImgIsPngGetValue = null;
        int viewModelStatusGetValue = 0;
        boolean status3UnboxStatusJavaLangIntegerNullStatusViewModelStatusGetValue = false;
        com.calsavex.mepai.ui.idphoto.tools.ToolViewModel viewModel = mViewModel;
        java.lang.String imgDpiViewModelImgDpiJavaLangObjectNullViewModelImgDpiJavaLangString1 = null;
        java.lang.String stringGetStringR_stringIdsOriginalDpiSignViewModelImgDpiJavaLangObjectNullViewModelImgDpiJavaLangString = null;
        java.lang.String viewModelTitleGetValue = null;
        android.view.View.OnClickListener statusViewModelStatusGetValueJavaLangInteger4JavaLangObjectNullBackAndroidViewViewOnClickListener = null;

        // With a non-null page, the cached BackClickListener is reused (created on first use) and
        // pointed at the current page. With a null page the local stays null, and the back row
        // gets a null listener.
        if ((dirtyFlags & 0x50L) != 0) {



                if (page != null) {
                    statusViewModelStatusGetValueJavaLangInteger4JavaLangObjectNullBackAndroidViewViewOnClickListener = (((mPageOnClickBackAndroidViewViewOnClickListener == null) ? (mPageOnClickBackAndroidViewViewOnClickListener = new BackClickListener()) : mPageOnClickBackAndroidViewViewOnClickListener).withPage(page));
                }
        }

        if ((dirtyFlags & 0x6fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {
                    // read viewModel.title
                    viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // Registering slot 0 moves the observer to the current title LiveData. With no
                // view model the LiveData is null, its value stays null, and mboundView8 receives
                // null text.
                updateLiveDataRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    // read viewModel.imgType
                    viewModelImgType = null;
                if (viewModel != null) {
                    // read viewModel.imgType
                    viewModelImgType = viewModel.getImgType();
                }
                updateLiveDataRegistration(1, viewModelImgType);


                // If the LiveData or its value is null, the concatenation below appends the word
                // null to the fixed label, as Java string concatenation does.
                if (viewModelImgType != null) {
                    // read viewModel.imgType.getValue()
                    stringViewModelImgTypeGetValue = viewModelImgType.getValue();
                }


                // read ("原始照片格式：") + (viewModel.imgType.getValue())
                stringGetStringR_stringIdsOriginalSignViewModelImgTypeJavaLangObjectNullViewModelImgTypeJavaLangString = ("原始照片格式：") + (stringViewModelImgTypeGetValue);
            }
            // status is a plain int getter, not LiveData, so it is reread only on 0x20 or 0x40.
            // With no view model it reads 0 and both comparisons are false. Status 3 drives
            // mboundView1 and mboundView3, and status 4 drives mboundView2.
            if ((dirtyFlags & 0x60L) != 0) {
                    // read viewModel.status
                    viewModelStatusGetValue = 0;
                if (viewModel != null) {
                    // read viewModel.status
                    viewModelStatusGetValue = viewModel.getStatus();
                }


                // read viewModel.status == 3
                status3UnboxStatusJavaLangIntegerNullStatusViewModelStatusGetValue = (viewModelStatusGetValue == 3);



                // read viewModel.status == 4
                status2UnboxStatusJavaLangIntegerNullStatusViewModelStatusGetValue = (viewModelStatusGetValue == 4);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    // read viewModel.imgIsPng
                    viewModelImgIsPng = null;
                if (viewModel != null) {
                    // read viewModel.imgIsPng
                    viewModelImgIsPng = viewModel.getImgIsPng();
                }
                updateLiveDataRegistration(2, viewModelImgIsPng);


                // A null LiveData or null value becomes false after safeUnbox below, so an unknown
                // format is handled as not PNG.
                if (viewModelImgIsPng != null) {
                    // read viewModel.imgIsPng.getValue()
                    viewModelImgIsPngGetValue = viewModelImgIsPng.getValue();
                }


                // read viewModel.imgIsPng.getValue()
                viewModelBooleanValueJavaLangObjectNullViewModelImgIsPngGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelImgIsPngGetValue);

                // the extra dirty bits pick the background drawables below
                if((dirtyFlags & 0x64L) != 0) {
                    // The derived bits guarantee both drawable masks below match. A true value
                    // sets 0x400 here and 0x80 below; false sets 0x200 and 0x100. Either way 0x280
                    // and 0x500 each have a bit set.
                    if(viewModelBooleanValueJavaLangObjectNullViewModelImgIsPngGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read !viewModel.imgIsPng.getValue()
                viewModelImgIsPngNot = !viewModelBooleanValueJavaLangObjectNullViewModelImgIsPngGetValue;
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelImgIsPngNot) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    // read viewModel.imgDpi
                    viewModelImgDpi = null;
                if (viewModel != null) {
                    // read viewModel.imgDpi
                    viewModelImgDpi = viewModel.getImgDpi();
                }
                updateLiveDataRegistration(3, viewModelImgDpi);


                // Same null rule as the image type: a missing DPI shows the fixed label followed
                // by null.
                if (viewModelImgDpi != null) {
                    // read viewModel.imgDpi.getValue()
                    imgDpiViewModelImgDpiJavaLangObjectNullViewModelImgDpiJavaLangString1 = viewModelImgDpi.getValue();
                }


                // read ("原始照片DPI：") + (viewModel.imgDpi.getValue())
                stringGetStringR_stringIdsOriginalDpiSignViewModelImgDpiJavaLangObjectNullViewModelImgDpiJavaLangString = ("原始照片DPI：") + (imgDpiViewModelImgDpiJavaLangObjectNullViewModelImgDpiJavaLangString1);
            }
        }
        // Each drawable id stays 0 unless its derived bit was set in this pass. Outside a PNG-flag
        // update both are 0, but they are used only under 0x64.
        drawableToolEtBgSelect = ((dirtyFlags & 0x280L) != 0) ? (com.calsavex.mepai.R.drawable.tool_et_bg_select) : (0);
        drawableToolEtBg = ((dirtyFlags & 0x500L) != 0) ? (com.calsavex.mepai.R.drawable.tool_et_bg) : (0);

        // With a PNG value of true, mboundView4 gets tool_et_bg and mboundView5 gets
        // tool_et_bg_select. With false or null the two are swapped.
        if ((dirtyFlags & 0x64L) != 0) {
            mboundView5Background = ((viewModelImgIsPngNot) ? (drawableToolEtBg) : (drawableToolEtBgSelect));
            mboundView4Background = ((viewModelBooleanValueJavaLangObjectNullViewModelImgIsPngGetValue) ? (drawableToolEtBg) : (drawableToolEtBgSelect));
        }

        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, stringGetStringR_stringIdsOriginalSignViewModelImgTypeJavaLangObjectNullViewModelImgTypeJavaLangString);
        }
        // Each status comparison goes to setVisibleState with the three remaining arguments null.
        // mboundView1 and mboundView3 share the status-3 flag.
        if ((dirtyFlags & 0x60L) != 0) {
            ViewBindingAdapters.setVisibleState(this.mboundView1, status3UnboxStatusJavaLangIntegerNullStatusViewModelStatusGetValue, null, null, null);
            ViewBindingAdapters.setVisibleState(this.mboundView2, status2UnboxStatusJavaLangIntegerNullStatusViewModelStatusGetValue, null, null, null);
            ViewBindingAdapters.setVisibleState(this.mboundView3, status3UnboxStatusJavaLangIntegerNullStatusViewModelStatusGetValue, null, null, null);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, stringGetStringR_stringIdsOriginalDpiSignViewModelImgDpiJavaLangObjectNullViewModelImgDpiJavaLangString);
        }
        if (((dirtyFlags & 0x64L) != 0))
        {
            ClickBindingAdapter.setBackgroundRes(this.mboundView4, mboundView4Background);
            ClickBindingAdapter.setBackgroundRes(this.mboundView5, mboundView5Background);
        }
        // Only invalidateAll sets 0x40, so click scaling, corner radii and the three click
        // callbacks are applied once per full refresh, not on ordinary variable changes.
        if ((dirtyFlags & 0x40L) != 0) {
            ViewBindingAdapter2.setClickScale(this.mboundView4, 0.8f);
            ClickBindingAdapter.setClickListener(this.mboundView4, mCallback1, null);
            ViewBindingAdapter2.setClickScale(this.mboundView5, 0.8f);
            ClickBindingAdapter.setClickListener(this.mboundView5, mCallback2, null);
            ViewBindingAdapter2.setClickScale(this.mboundView6, 0.8f);
            ViewBindingAdapters.setCornerRadius(this.mboundView6, 100.0f);
            ClickBindingAdapter.setClickListener(this.mboundView6, mCallback3, null);
            ViewBindingAdapters.setCornerRadius(this.mboundView9, 15.0f);
        }

        // The back row gets the listener prepared above, or null when no page is set.
        if ((dirtyFlags & 0x50L) != 0) {
            ClickBindingAdapter.setClickListener(this.mboundView7, statusViewModelStatusGetValueJavaLangInteger4JavaLangObjectNullBackAndroidViewViewOnClickListener, null);
        }
        // Title text follows bit 0x1 and any view-model change.
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, viewModelTitleGetValue);
        }
    }
    // Listener Stub Implementations
    public static class BackClickListener implements android.view.View.OnClickListener{
        public com.calsavex.mepai.ui.idphoto.tools.ToolFragment page;
        /**
         * Returns null for a null page so no listener is handed out without a page. This binding
         * only calls it with a non-null page.
         */
        public BackClickListener withPage(com.calsavex.mepai.ui.idphoto.tools.ToolFragment page) {
            this.page = page;
            if (this.page == null) {
                return null;
            }
            return this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // Takes the page back, then reports the click to the Sensors Data auto-track helper.
            this.page.navigateBack();
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mPage is read at click time, so a page set after binding takes effect without a rebind,
        // and a null page makes the click do nothing. Source 1 (mboundView4) calls
        // setProgressVisible(false), 2 (mboundView5) calls setProgressVisible(true), and 3
        // (mboundView6) calls onSaveClick.
        switch(sourceId) {
            case 1:
                com.calsavex.mepai.ui.idphoto.tools.ToolFragment page = mPage;
                boolean pageJavaLangObjectNullPage2 = (page != null);
                if (pageJavaLangObjectNullPage2) {
                    page.setProgressVisible(false);
                }
                break;
            case 2:
                com.calsavex.mepai.ui.idphoto.tools.ToolFragment page1 = mPage;
                boolean pageJavaLangObjectNullPage = (page1 != null);
                if (pageJavaLangObjectNullPage) {
                    page1.setProgressVisible(true);
                }
                break;
            case 3:
                com.calsavex.mepai.ui.idphoto.tools.ToolFragment page2 = mPage;
                boolean pageJavaLangObjectNullPage1 = (page2 != null);
                if (pageJavaLangObjectNullPage1) {
                    page2.onSaveClick();
                }
                break;
        }
    }
}
