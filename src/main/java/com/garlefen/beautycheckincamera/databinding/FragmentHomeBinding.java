/*
 * Binding of fragment_home: the header's MotionLayout with its two overlays and name, the filter
 * list and the ad slot. Variable page wires the six feature entries to openFeature(0..5) and the
 * policy entry to onPolicyClick; variable vm holds the home view model.
 */
package com.garlefen.beautycheckincamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calsavex.mepai.databinding.SimpleBinding;
import com.garlefen.beautycheckincamera.R;
import com.garlefen.beautycheckincamera.module.home.HomeFragment;
import com.garlefen.beautycheckincamera.module.home.HomeVm;

import com.calsavex.mepai.BR;

public class FragmentHomeBinding extends SimpleBinding {
    /**
     * Position in this array is the number passed to openFeature, so feature0 opens 0 and feature5
     * opens 5; reordering the ids changes which feature each entry opens.
     */
    private static final int[] FEATURES = {R.id.feature0, R.id.feature1, R.id.feature2, R.id.feature3, R.id.feature4, R.id.feature5};

    public final MotionLayout motionLayout;
    public final View content4;
    public final View content5;
    public final TextView tvName;
    public final RecyclerView recyclerView;
    public final FrameLayout adView;
    private HomeFragment page;
    private HomeVm vm;

    /**
     * bindingComponent is unused; each field is null when the layout has no view with that id.
     */
    public FragmentHomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(root);
        motionLayout = root.findViewById(R.id.motionLayout);
        content4 = root.findViewById(R.id.content4);
        content5 = root.findViewById(R.id.content5);
        tvName = root.findViewById(R.id.tvName);
        recyclerView = root.findViewById(R.id.recyclerView);
        adView = root.findViewById(R.id.adView);
    }

    /**
     * The binding registered for fragment_home must be this class, or the cast of the result
     * fails.
     */
    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_home, root, attachToRoot);
    }

    public HomeFragment getPage() {
        return page;
    }

    /**
     * Clicks are wired only here, so the entries do nothing until a page is set; each lambda reads
     * this.page when clicked, so a later call with another page redirects them and replaces the
     * earlier listeners.
     */
    public void setPage(HomeFragment page) {
        this.page = page;
        for (int index = 0; index < FEATURES.length; index++) {
            // A Java lambda cannot capture the changing loop index, so each pass copies it into a
            // local.
            int feature = index;
            // Every id in FEATURES must exist in the layout, since the lookup result is used
            // without a null check.
            getRoot().findViewById(FEATURES[index]).setOnClickListener(v -> this.page.openFeature(feature));
        }
        getRoot().findViewById(R.id.tvPolicy).setOnClickListener(v -> this.page.onPolicyClick(v));
    }

    public HomeVm getVm() {
        return vm;
    }

    /**
     * Only stored; nothing in this binding reads vm, so setting it changes no view.
     */
    public void setVm(HomeVm vm) {
        this.vm = vm;
    }

    /**
     * page and vm go through their setters, so binding page as a variable also wires the clicks;
     * any other id returns false.
     */
    @Override
    protected boolean bindVariable(int variableId, Object value) {
        if (variableId == BR.page) {
            setPage((HomeFragment) value);
        } else if (variableId == BR.vm) {
            setVm((HomeVm) value);
        } else {
            return false;
        }
        return true;
    }
}
