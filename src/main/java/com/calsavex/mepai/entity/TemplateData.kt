/*
 * Plain data holder for one template: id, cover asset file name, display name, filter id and a VIP
 * flag. It is Serializable so it can be put into a Bundle or Intent extra.
 */
package com.calsavex.mepai.entity

import java.io.Serializable

class TemplateData :Serializable{
    var id = ""
    var coverImageName = ""
    var name = ""
    var filterId = ""
    var vipMark = false

    constructor()

    /**
     * Copies all five fields from another instance.
     */
    constructor(ori: TemplateData) {
        this.id = ori.id
        this.coverImageName = ori.coverImageName
        this.name = ori.name
        this.vipMark = ori.vipMark
        this.filterId = ori.filterId
    }

    constructor(id:String, coverImageName: String, name: String, vipMark: Boolean, filterId: String) {
        this.id = id
        this.coverImageName = coverImageName
        this.name = name
        this.vipMark = vipMark
        this.filterId = filterId
    }
}
