/*
 * Holds one executive record whose JSON keys come from the @SerializedName annotations, with every
 * field defaulting to an empty string when built in Kotlin without arguments. The companion's
 * decodeString XORs a byte array with a repeating key and reads the result as UTF-8. toString
 * joins such decoded pieces with the four field values. equals and hashCode use the same four
 * fields, so equal records hash alike.
 */
package com.belriza.zzvkqgehqd.entity

import java.nio.charset.StandardCharsets
import com.google.gson.annotations.SerializedName

data class ExecutiveInfo(

	@SerializedName("name")
	val name: String = "",

	@SerializedName("position")
	val position: String = "",

	@SerializedName("islegalperson")
	val isLegalPerson: String = "",

	@SerializedName("pic")
	val photo: String = ""
) {

	companion object {
		// XORs data in place with the key, repeating the key as needed
		@JvmStatic
		private fun xorBytes(data: ByteArray, seed: ByteArray): ByteArray {
			val d = data.size
			val s = seed.size
			var i = 0
			var j = 0
			while (i < d) {
				// Index j walks the key and wraps to 0 at its end, so a 5-byte input with a 2-byte
				// key uses key bytes 0, 1, 0, 1, 0.
				if (j >= s) {
					j = 0
				}
				// The input array is overwritten rather than copied, so a caller's encoded bytes
				// hold the decoded bytes afterwards; seed must be non-empty whenever data is
				// non-empty, because seed[j] is read for each byte.
				data[i] = (data[i].toInt() xor seed[j].toInt()).toByte()
				i++
				j++
			}
			return data
		}

		@JvmStatic
		fun decodeString(encoded: ByteArray, key: ByteArray): String {
			val decoded = xorBytes(encoded, key)
			return String(decoded, StandardCharsets.UTF_8)
		}
	}


	override fun equals(o: Any?): Boolean {
		if (this === o) return true
		if (o !is ExecutiveInfo) return false
		if (this.name != o.name) {
			return false
		}
		if (this.position != o.position) {
			return false
		}
		if (this.isLegalPerson != o.isLegalPerson) {
			return false
		}
		if (this.photo != o.photo) {
			return false
		}

		return true
	}

	override fun hashCode(): Int {
		// Folds the same four fields that equals checks, in the same order, with the usual
		// multiplier of 31.
		var result = name.hashCode()
		result = 31 * result + position.hashCode()
		result = 31 * result + isLegalPerson.hashCode()
		result = 31 * result + photo.hashCode()
		return result
	}

	override fun toString(): String {
		var result: String
		result = decodeString(byteArrayOf(), byteArrayOf())
		result += name
		result += decodeString(byteArrayOf(), byteArrayOf())
		result += position
		result += decodeString(byteArrayOf(), byteArrayOf())
		result += isLegalPerson
		result += decodeString(byteArrayOf(), byteArrayOf())
		result += photo
		// Only the closing parenthesis is a literal; the other fixed text comes from decodeString.
		result += ")"
		return result
	}

}
