/*
 * Parcelable pair of a parsed video bean and its type text.
 */
package com.calsavex.mepai.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AnalysisDataResult(
    var content : AnalysisVideoBean,
    var type : String
        ):Parcelable
