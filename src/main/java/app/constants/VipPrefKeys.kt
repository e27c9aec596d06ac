/*
 * Groups integer request codes and string preference keys for VIP features.
 */
package app.constants

/**
 * VIP 相关常量定义
 */
object VipPrefKeys {
    /**
     * The four request codes are listed out of numeric order, and each must stay distinct so
     * results can be told apart.
     */
    const val REQUEST_CODE_1103 = 1103
    const val REQUEST_CODE_1101 = 1101
    const val REQUEST_CODE_1105 = 1105
    const val REQUEST_CODE_1104 = 1104

    const val IS_FIRST = "isFirst"
    const val LAST_VIP_TIME = "lastVipTime"
    /**
     * Holds the same string as IntentExtraKeys.LEAD_TO_VIP.
     */
    const val LEAD_TO_VIP = "leadToVip"
    const val IMAGE_MATTING_VIP = "imageMattingVip"
    const val VIP_COUNT_DOWN_START = "sp_vip_count_down_start"

}
