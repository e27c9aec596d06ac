/*
 * Writes the given display cutout mode straight into the layout params.
 */
package com.calsavex.mepai.ui.dialog;

import android.view.WindowManager;

public final class WindowUtils {

    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams lp, int mode) {
        lp.layoutInDisplayCutoutMode = mode;
    }

}
