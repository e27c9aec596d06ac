/*
 * Collects string constants used as tracking event and ad placement keys. They are grouped as ad
 * unit IDs, photo-editing and camera selection events, general entry, VIP and ad placements, home
 * tab events, and guide-flow events.
 */
package app.constants

object TrackingKeys {
    /**
     * The three ad unit IDs are separate values, so each placement can be configured on its own.
     */
    const val AD_UNIT_ID_FIRST = "YOUR_AD_UNIT_ID_1"
    const val AD_UNIT_ID_SECOND = "YOUR_AD_UNIT_ID_2"
    const val AD_UNIT_ID_THIRD = "YOUR_AD_UNIT_ID_3"

    /**
     * Event keys from here on are plain lowercase snake_case strings.
     */
    const val EDITPHOTO_ENTRY = "editphoto_entry"
    const val EDIT_PHOTO_TEMPLATE_SELECT = "editphoto_template_select"
    const val CAMERA_TEMPLATE_SELECT = "camera_template_select"
    const val EDIT_PHOTO_BEAUTY_SELECT = "editphoto_beauty_select"
    const val EDIT_PHOTO_STICKER_TAB_SELECT = "editphoto_sticker_tab_select"
    const val EDIT_PHOTO_FILTER_TAB_SELECT = "editphoto_filter_tab_select"
    const val EDIT_PHOTO_TEMPLATE_TAB_SELECT = "editphoto_template_tab_select"

    const val MAIN_FIRST_ENTRY = "main_first_entry"
    /**
     * This value is lead_to_vip, while VipPrefKeys.LEAD_TO_VIP and IntentExtraKeys.LEAD_TO_VIP
     * hold leadToVip, so the constants cannot be swapped for one another.
     */
    const val LEAD_TO_VIP = "lead_to_vip"
    const val IMAGE_MATTING_VIP = "image_matting_vip"
    const val IMAGE_MATTING_VIP_AD = "image_matting_vip_ad"
    const val PHOTO_NORMAL_AD = "photo_normal_ad"
    const val CAMERA_INTER_AD = "carmare_inter_ad"
    const val EMPTY_STRING = ""
    const val SPLASH_AD = "splash_ad"
    const val NATIVE_AD = "native_ad"
    const val NATIVE_AD_MINE = "native_ad_mine"
    const val CHANGE_TYPE_AD = "change_type_ad"
    const val LIVE_INTER = "live_inter"

    /**
     * Keys for events on the home tab.
     */
    const val HOME_TAB_BANNER = "home_tab_banner"
    const val HOME_TAB_SELECTED = "home_tab_selected"
    const val HOME_INTERSTITIAL_AD = "home_interstitial_ad"

    /**
     * Keys for the guide flow, covering its splash, VIP entry and interstitial ad.
     */
    const val GUIDE_SPLASH = "guide_splash"
    const val GUIDE_INTO_VIP = "guide_into_vip"
    const val GUIDE_INTER_AD = "guide_inter_ad"
}
