package com.belriza.zzvkqgehqd.entity

/** A bus station near the user: its name, distance in metres and the lines that stop there. */
class BusStation(val name: String, val distance: Int, val busLines: List<BusLine>)
