/*
 * Defines the key strings, and some integer values, used for Intent extras passed between screens.
 * An Intent keeps one value per extra key, so every key string here must stay distinct, or one
 * extra would overwrite another.
 */
package app.constants

/**
 * Intent Extra Key 统一定义。
 */
object IntentExtraKeys {
    /** 图片处理类型。 */
    const val IMAGE_TYPE_KEY = "imageType"
    /**
     * These three values, 1 to 3, are what gets stored under IMAGE_TYPE_KEY to choose the
     * processing type.
     */
    const val IMAGE_TYPE_PHOTO = 1
    const val IMAGE_TYPE_TEMPLATE = 2
    const val IMAGE_TYPE_MATTING = 3

    /** 图片地址。 */
    const val IMAGE_PATH = "imagePath"

    /** 模板数据。 */
    const val TEMPLATE_DATA = "templateData"
    /** 模板 ID。 */
    const val TEMPLATE_ID = "templateId"

    /** VIP 跳转来源。 */
    const val INTENT_VIP_FROM = "intent_vip_from"
    /**
     * Shares its string with VipPrefKeys.LEAD_TO_VIP, so the same name can serve as both an extra
     * key and a preference key.
     */
    const val LEAD_TO_VIP = "leadToVip"

    const val RY_LJ_TITLE_DTO = "RyLjTitleDTO"
    /** 来源页面标识。 */
    const val INTENT_FROM_OTHER = "intent_from_other"

    /** 贴纸模板数据。 */
    const val INTENT_STICKER_TEMPLATE_DATA = "intent_sticker_template_data"
    /** 单素材包类型 ID。 */
    const val INTENT_SINGLE_MATERIAL_TYPE_ID = "intent_single_material_type_id"
    /** 照片路径。 */
    const val INTENT_PHOTO_PATH = "intent_photo_path"
    const val INTENT_FROM_EDIT = "intent_from_edit"
    /** 集合类型 ID。 */
    const val INTENT_COLLECTION_TYPE_ID = "intent_collection_type_id"
    /** 分类 ID。 */
    const val INTENT_CATEGORY_ID = "intent_category_id"

    /**
     * The key string is identical to the constant's own name.
     */
    const val RESULT_FROM_TYPE = "RESULT_FROM_TYPE"

    /** 是否视频。 */
    const val IMAGE_IS_VIDEO = "image_is_video"

    /** 选中的照片路径。 */
    const val EXTRA_SELECT_PHOTO_PATH = "extra_select_photo_path"
    /**
     * The remaining keys have no doc comments, and each still needs a value unique within this
     * object.
     */
    const val CHANGE_PHOTO_TYPE = "change_photo_type"
    const val TIMESTAMP = "timestamp"
    const val IMG_DATA = "img_data"
    const val SPECIFICATION_NAME = "specification_name"
    const val CUTTING = "cutting"
}
