/*
 * Keeps a list of WishItem values as one JSON string in SharedPreferences, under a file name and a
 * key that decode builds when the object is first used. Each change reads the whole list through
 * getItems, edits a mutable copy and writes all of it back through saveItems. Reading fills in
 * missing completion times for completed items, and any failure while parsing returns an empty
 * list.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.belriza.zzvkqgehqd.entity.WishItem
import com.google.gson.reflect.TypeToken
import java.nio.charset.StandardCharsets

/**
 * Storage for wish list items using SharedPreferences
 */
object WishListStore {

    private val PREFS_NAME = decode(byteArrayOf(), byteArrayOf())
    private val KEY = decode(byteArrayOf(), byteArrayOf())

    // XORs the data with the repeating key and reads the result as UTF-8
    private fun decode(data: ByteArray, key: ByteArray): String {
        var keyIndex = 0
        for (i in data.indices) {
            if (keyIndex >= key.size) {
                keyIndex = 0
            }
            // Changes data in place. The key index wraps to 0 after the key's last byte, so with a
            // 3-byte key the data bytes 0, 3 and 6 are XORed with its first byte.
            data[i] = (data[i].toInt() xor key[keyIndex].toInt()).toByte()
            keyIndex++
        }
        return String(data, StandardCharsets.UTF_8)
    }

    private fun getPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }
    
    /**
     * Builds a new lenient Gson on each call, which accepts some malformed JSON instead of
     * failing.
     */
    private fun getGson(): Gson = GsonBuilder()
        .setLenient()
        .create()
    
    fun getItems(context: Context): List<WishItem> {
        val json = getPreferences(context).getString(KEY, null) ?: return emptyList()
        return try {
            // The TypeToken keeps the List<WishItem> element type, so Gson builds WishItem objects
            // rather than untyped maps.
            val type = object : TypeToken<List<WishItem>>() {}.type
            (getGson().fromJson<List<WishItem>>(json, type) ?: emptyList()).map { item ->
                // Completed items stored without a completion time get their creation time
                if (item.completedAt == null && item.isCompleted) {
                    item.copy(completedAt = item.createdAt)
                } else {
                    item
                }
            }
        } catch (e: Exception) {
            // Because a parse failure reads as an empty list, a later addItem writes back a list
            // holding only the new item, which replaces the stored JSON.
            emptyList()
        }
    }
    
    fun saveItems(context: Context, items: List<WishItem>) {
        val json = getGson().toJson(items)
        // apply updates the in-memory preferences at once, writes to disk in the background and
        // reports no result.
        getPreferences(context).edit().putString(KEY, json).apply()
    }
    
    fun addItem(context: Context, item: WishItem) {
        val items = getItems(context).toMutableList()
        items.add(item)
        saveItems(context, items)
    }
    
    fun updateItem(context: Context, item: WishItem) {
        val items = getItems(context).toMutableList()
        val index = items.indexOfFirst { it.id == item.id }
        // An unknown id leaves storage untouched.
        if (index != -1) {
            items[index] = item
            saveItems(context, items)
        }
    }
    
    fun removeItem(context: Context, itemId: Long) {
        val items = getItems(context).toMutableList()
        // Drops every entry with this id, and saves even when none matched.
        items.removeAll { it.id == itemId }
        saveItems(context, items)
    }
    
    fun setCompleted(context: Context, itemId: Long, isCompleted: Boolean, completedAt: Long? = null) {
        val items = getItems(context).toMutableList()
        val index = items.indexOfFirst { it.id == itemId }
        if (index != -1) {
            items[index] = items[index].copy(
                isCompleted = isCompleted,
                completedAt = if (isCompleted) (completedAt ?: System.currentTimeMillis()) else null
            )
            saveItems(context, items)
        }
    }
}
