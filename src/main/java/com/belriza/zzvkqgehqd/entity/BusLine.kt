package com.belriza.zzvkqgehqd.entity

/** A bus line as the bus pages show it: its number, direction, buses on the road and stations in running order. */
class BusLine(
    val id: String,
    val lineNumber: String,
    val direction: String?,
    val runningBuses: Int,
    val isWaiting: Boolean,
    val stationList: List<String>
)
