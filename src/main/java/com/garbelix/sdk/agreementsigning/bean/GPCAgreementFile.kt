package com.garbelix.sdk.agreementsigning.bean

/**
 *
 * @property localizedTitle String?            标题
 * @property localizedCaption String?          描述内容
 * @property localizedAgreeAllPolicies String? 全部同意描述文案
 * @property localizedActionSign String?       同意按钮文案
 * @property agreements MutableList<GPCAgreement>?
 */
open class GPCAgreementFile {
    /**
     * Every field defaults to null, so readers must null-check them; agreements stays null, not an
     * empty list, until assigned.
     */
    var localizedTitle: String? = null

    //描述内容
    var localizedCaption: String? = null

    //全部同意描述文案
    var localizedAgreeAllPolicies: String? = null

    //同意按钮文案
    var localizedActionSign: String? = null

    //协议文件列表
    var agreements: MutableList<GPCAgreement>? = null
}
