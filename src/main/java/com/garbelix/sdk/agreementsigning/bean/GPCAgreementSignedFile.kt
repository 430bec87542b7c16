/*
 * Adds a nullable refuse-button label to the inherited agreement-file texts and agreement list.
 */
package com.garbelix.sdk.agreementsigning.bean

/**
 * Java callers set the label through setlocalizedActionRefuse, with a lowercase l.
 */
class GPCAgreementSignedFile: GPCAgreementFile() {
    //拒绝按钮文案
    @set:JvmName("setlocalizedActionRefuse")
    var localizedActionRefuse: String? = null
}
