/*
 * Describes one entry of the dance list as Gson reads it from JSON, with each property bound to
 * its JSON key through @SerializedName, and converts it to the smaller DanceBean used elsewhere.
 */
package com.belriza.zzvkqgehqd.entity

import com.google.gson.annotations.SerializedName

/**
 * 骚舞列表item
 */
data class DanceItem(
    @SerializedName("id")
    val id: Long,
    
    @SerializedName("resName")
    val resName: String,             // 资源名称
    
    @SerializedName("poster")
    val poster: String,              // 资源封面
    
    @SerializedName("videoUrl")
    val videoUrl: String,            // 在线视频地址
    
    @SerializedName("resDesc")
    val resDesc: String?,            // 资源描述
    
    @SerializedName("type")
    val type: String,                // 资源类型
    
    @SerializedName("resPosterId")
    val resPosterId: Long,
    
    @SerializedName("createAt")
    val createAt: Long,              // 新增时间
    
    @SerializedName("updateAt")
    val updateAt: Long               // 更新时间
) {
    /**
     * 转换为 DanceBean
     */
    fun toDanceBean(): DanceBean {
        // Only resName, poster and videoUrl carry over. The id, type, description and timestamps
        // are dropped, so the resulting bean keeps no id.
        return DanceBean(
            name = resName,
            img = poster,
            url = videoUrl
        )
    }
}
