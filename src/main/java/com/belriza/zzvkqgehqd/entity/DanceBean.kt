/*
 * A Serializable value holding a dance entry's name, image and video URL, with getters that expose
 * the same three fields under other names.
 */
package com.belriza.zzvkqgehqd.entity

import java.io.Serializable

data class DanceBean(
    val name: String,
    val img: String,
    val url: String
) : Serializable {
    
    // 以另一组名称访问同样的字段
    fun getTitle(): String = name
    fun getThumb(): String = img
    fun getVideoUrl(): String = url
}
