package com.garbelix.sdk.agreementsigning.bean

/**
 * 协议
 *
 * @property id Int 协议ID
 * @property title String 协议标题
 * @property type Int 协议类型
 * @property version String 协议版本
 * @property url String 协议url
 * @property localizedName String 协议本地化名称
 * @property innerVersion Int 协议内部版本
 * @property showInSettingPage Boolean 是否在设置页面展示可查看
 * @property policyTextStyle GPCPolicyTextStyle? 协议文本样式
 */
data class GPCAgreement(
    var id: Int = 0,
    var title: String = "",
    var type: Int = 0,
    var version: String = "",
    var url: String =  "",
    var localizedName: String = "",
    var innerVersion: Int = 0,
    var showInSettingPage: Boolean = false,
    var policyTextStyle: GPCPolicyTextStyle? = null,
)
