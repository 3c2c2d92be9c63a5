package com.belriza.zzvkqgehqd.entity

import com.google.gson.annotations.SerializedName

/**
 * 骚舞列表响应实体
 */
data class DanceListResponse(
    @SerializedName("list")
    val list: List<DanceItem>,
    
    @SerializedName("total")
    val total: Int
)
