/*
 * Defines the fixed catalogue of camera filters offered for selection, pairing each display name
 * and drawable icon with a CameraView filter preset and a flag marking whether it is VIP-only.
 * Nine entries are hard-coded as free. The other nine take their flag from isVipRequired, which
 * combines the app-wide VIP switch with the current user's status.
 */
package camera.filter

import com.ahzy.common.data.bean.AhzyGlobalLiveData
import com.ahzy.common.util.CommonUtil
import com.calsavex.mepai.R
import com.otaliastudios.cameraview.filter.Filters

/**
 * As a Kotlin object, filters is built once, when CameraFilters is first touched, so every
 * isVipRequired result is frozen at that moment and is not re-read if the user's status changes
 * later.
 */
object CameraFilters {

    /**
     * Worked cases for the gated entries: with VIP enabled and no user value yet, mStatus is null,
     * null != true is true, so vip = true; with mStatus true, or with VIP disabled, all eighteen
     * entries end up with vip = false.
     */
    val filters: List<CameraFilter> = listOf(
        CameraFilter("Origin", R.drawable.icon_take_filter8, Filters.NONE, vip = false),
        CameraFilter("FQS R", R.drawable.icon_take_filter1, Filters.TINT, vip = false),
        CameraFilter("IR", R.drawable.icon_take_filter2, Filters.AUTO_FIX, vip = false),
        CameraFilter(
            "D Slide",
            R.drawable.icon_take_filter3,
            Filters.BLACK_AND_WHITE,
            vip = isVipRequired()
        ),
        CameraFilter(
            "CT2F",
            R.drawable.icon_take_filter4,
            Filters.BRIGHTNESS,
            vip = isVipRequired()
        ),
        CameraFilter(
            "S Classic",
            R.drawable.icon_take_filter5,
            Filters.CROSS_PROCESS,
            vip = isVipRequired()
        ),
        CameraFilter("135 NE", R.drawable.icon_take_filter6, Filters.DOCUMENTARY, vip = false),
        CameraFilter("S 67", R.drawable.icon_take_filter7, Filters.DUOTONE, vip = isVipRequired()),
        CameraFilter("D FunS", R.drawable.icon_take_filter8, Filters.GAMMA, vip = false),
        CameraFilter(
            "Classic U",
            R.drawable.icon_take_filter9,
            Filters.GRAIN,
            vip = isVipRequired()
        ),
        CameraFilter("DQS", R.drawable.icon_take_filter10, Filters.GRAYSCALE, vip = false),
        CameraFilter("NT16", R.drawable.icon_take_filter11, Filters.HUE, vip = isVipRequired()),
        CameraFilter(
            "135 SR",
            R.drawable.icon_take_filter12,
            Filters.INVERT_COLORS,
            vip = false
        ),
        CameraFilter(
            "CPM35",
            R.drawable.icon_take_filter13,
            Filters.LOMOISH,
            vip = isVipRequired()
        ),
        CameraFilter(
            "Golf",
            R.drawable.icon_take_filter14,
            Filters.POSTERIZE,
            vip = isVipRequired()
        ),
        CameraFilter(
            "VHS",
            R.drawable.icon_take_filter15,
            Filters.SATURATION,
            vip = isVipRequired()
        ),
        CameraFilter("DCR", R.drawable.icon_take_filter16, Filters.SHARPNESS, vip = false),
        CameraFilter("Puli", R.drawable.icon_take_filter17, Filters.TEMPERATURE, vip = false)
    )

    // VIP gating applies only when enabled and the current user is not a VIP
    fun isVipRequired(): Boolean =
        CommonUtil.isVipEnabled() && AhzyGlobalLiveData.AhzyUserLiveData.value?.mStatus != true

}
