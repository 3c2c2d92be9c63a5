/*
 * Shows one stored schedule item, chosen by an id in the launching intent, and lets the user close
 * the screen, mark the item done, open an editor or delete it. onCreate reads the id, finds the
 * views, loads the item and only then wires the listeners. The companion's private handlers call
 * back into the activity and share currentItem with loadSchedule. The checkbox handler replaces
 * currentItem with an updated copy, and the editor and delete actions read it. The item is
 * reloaded from ScheduleStore on each resume and after the editor returns RESULT_OK, so changes
 * made elsewhere show up.
 */
package cn.jpush.android.api

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.mbridge.msdk.activity.MBCommonActivity
import com.belriza.zzvkqgehqd.R
import com.belriza.zzvkqgehqd.entity.ScheduleItem
import com.sigmob.sdk.videoAd.BaseAdActivity
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.ScheduleStore

class InstrumentedActivity : BaseAdActivity() {

    /**
     * -1 means no id was given; onCreate then finishes early, and onResume skips reloading.
     */
    var scheduleId: Long = -1
    lateinit var titleView: TextView
    lateinit var startTimeView: TextView
    lateinit var endTimeView: TextView
    lateinit var remindTimeView: TextView
    lateinit var repeatView: TextView
    lateinit var categoryView: TextView
    lateinit var completedCheckBox: CheckBox
    lateinit var closeButton: ImageView
    lateinit var endTimeRow: LinearLayout
    lateinit var editButton: TextView
    lateinit var deleteButton: TextView

    /**
     * Holds the item last loaded or updated. It stays null until loadSchedule finds a match, and
     * openEditor and deleteSchedule return at once while it is null.
     */
    var currentItem: ScheduleItem? = null

    /**
     * Used to format the start, end and remind times in showSchedule.
     */
    val dateFormat = SimpleDateFormat(decodeString(byteArrayOf(), byteArrayOf()), Locale.getDefault())
    val altDateFormat = SimpleDateFormat(decodeString(byteArrayOf(), byteArrayOf()), Locale.getDefault())

    companion object {
        // openEditor passes this code to startActivityForResult; onActivityResult reloads only
        // when this code comes back with RESULT_OK.
        const val requestCode = 1001

        @JvmField
        val extraKey: String = decodeString(byteArrayOf(), byteArrayOf())

        // XORs the data in place with the key, repeating the key as needed.
        @JvmStatic
        fun xorBytes(data: ByteArray, key: ByteArray): ByteArray {
            // With a 3-byte key over 7 data bytes, the key positions used are 0, 1, 2, 0, 1, 2, 0.
            var keyIndex = 0
            for (index in data.indices) {
                if (keyIndex >= key.size) {
                    keyIndex = 0
                }
                data[index] = (data[index].toInt() xor key[keyIndex].toInt()).toByte()
                keyIndex++
            }
            return data
        }

        @JvmStatic
        fun decodeString(data: ByteArray, key: ByteArray): String {
            // Because xorBytes works in place, the array passed in holds the XORed bytes after
            // this call.
            return String(xorBytes(data, key), StandardCharsets.UTF_8)
        }

        // Passes the id as a Long extra, which onCreate reads with getLongExtra.
        fun launch(context: Context, id: Long) {
            val intent = Intent(context, InstrumentedActivity::class.java)
            intent.putExtra(decodeString(byteArrayOf(), byteArrayOf()), id)
            context.startActivity(intent)
        }

        private fun onCloseClicked(activity: InstrumentedActivity, view: View) {
            activity.finish()
        }

        private fun onEditClicked(activity: InstrumentedActivity, view: View) {
            activity.openEditor()
        }

        private fun onDeleteClicked(activity: InstrumentedActivity, view: View) {
            activity.showDeleteDialog()
        }

        private fun onCompletedChanged(activity: InstrumentedActivity, button: CompoundButton, isChecked: Boolean) {
            // Does nothing when no item is loaded. Otherwise the store gets a copy that differs
            // only in isCompleted, and currentItem is replaced so later edits and deletes see the
            // new state.
            activity.currentItem?.let { item ->
                val updated = item.copy(isCompleted = isChecked)
                ScheduleStore.INSTANCE.updateItem(activity, updated)
                activity.currentItem = updated
                val message = if (isChecked) decodeString(byteArrayOf(), byteArrayOf()) else decodeString(byteArrayOf(), byteArrayOf())
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
            }
        }

        private fun onDeleteConfirmed(activity: InstrumentedActivity, dialog: DialogInterface, which: Int) {
            activity.deleteSchedule()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_schedule_detail)

        // A missing extra yields the -1 default, which shows a short message and ends the screen
        // before any view is touched.
        scheduleId = intent.getLongExtra(decodeString(byteArrayOf(), byteArrayOf()), -1)
        if (scheduleId == -1L) {
            Toast.makeText(this, decodeString(byteArrayOf(), byteArrayOf()), Toast.LENGTH_SHORT).show()
            finish()
            return
        }

        initViews()
        loadSchedule()
        // Listeners are bound after loadSchedule. Otherwise the checked state set by showSchedule
        // would fire onCompletedChanged, writing to the store and showing a toast.
        bindListeners()
    }

    override fun onResume() {
        super.onResume()
        // onResume also runs right after onCreate, so the item is loaded twice when the screen
        // first opens.
        if (scheduleId != -1L) {
            loadSchedule()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == InstrumentedActivity.requestCode && resultCode == RESULT_OK) {
            loadSchedule()
        }
    }

    fun initViews() {
        // Each lookup is forced with !!, so a layout that lacks any of these ids fails here.
        closeButton = findViewById(R.id.iv_close)!!
        editButton = findViewById(R.id.tv_edit)!!
        titleView = findViewById(R.id.tv_title)!!
        startTimeView = findViewById(R.id.tv_start_time)!!
        endTimeView = findViewById(R.id.tv_end_time)!!
        remindTimeView = findViewById(R.id.tv_remind_time)!!
        repeatView = findViewById(R.id.tv_repeat)!!
        categoryView = findViewById(R.id.tv_category)!!
        completedCheckBox = findViewById(R.id.cb_completed)!!
        endTimeRow = findViewById(R.id.layout_end_time)!!
        deleteButton = findViewById(R.id.tv_delete)!!
    }

    fun bindListeners() {
        closeButton.setOnClickListener { onCloseClicked(this, it) }
        editButton.setOnClickListener { onEditClicked(this, it) }
        deleteButton.setOnClickListener { onDeleteClicked(this, it) }
        completedCheckBox.setOnCheckedChangeListener { button, isChecked ->
            onCompletedChanged(this, button, isChecked)
        }
    }

    fun loadSchedule() {
        // Reads all items and takes the first one whose id matches. A duplicate id resolves to the
        // earliest entry, and no match closes the screen.
        val item = ScheduleStore.INSTANCE.loadItems(this).firstOrNull { it.id == scheduleId }
        currentItem = item
        if (item != null) {
            showSchedule(item)
        } else {
            Toast.makeText(this, decodeString(byteArrayOf(), byteArrayOf()), Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    fun showSchedule(item: ScheduleItem) {
        titleView.text = item.title
        val startDate = Date(item.startTime)
        startTimeView.text = dateFormat.format(startDate)

        // An end time that is null, zero or negative counts as absent, and the whole end-time row
        // is hidden instead of showing a date.
        val hasEndTime = item.endTime != null && item.endTime > 0
        if (hasEndTime) {
            endTimeView.text = dateFormat.format(Date(item.endTime))
            endTimeRow.visibility = View.VISIBLE
        } else {
            endTimeRow.visibility = View.GONE
        }

        remindTimeView.text = dateFormat.format(Date(item.remindTime))
        repeatView.text = item.repeatType
        categoryView.text = item.category
        completedCheckBox.isChecked = item.isCompleted
    }

    /**
     * Sends the item id and a true flag, and starts the editor for a result so that
     * onActivityResult can reload the item.
     */
    fun openEditor() {
        val item = currentItem ?: return
        val intent = Intent(this, MBCommonActivity::class.java)
        intent.putExtra(decodeString(byteArrayOf(), byteArrayOf()), item.id)
        intent.putExtra(decodeString(byteArrayOf(), byteArrayOf()), true)
        startActivityForResult(intent, requestCode)
    }

    /**
     * Only the positive button deletes; the negative button has no listener and just dismisses the
     * dialog.
     */
    fun showDeleteDialog() {
        AlertDialog.Builder(this)
            .setTitle(decodeString(byteArrayOf(), byteArrayOf()))
            .setMessage(decodeString(byteArrayOf(), byteArrayOf()))
            .setPositiveButton(decodeString(byteArrayOf(), byteArrayOf())) { dialog, which -> onDeleteConfirmed(this, dialog, which) }
            .setNegativeButton(decodeString(byteArrayOf(), byteArrayOf()), null)
            .show()
    }

    /**
     * Removes the item by id, then sets RESULT_OK before finishing, so a caller that started this
     * screen for a result can refresh.
     */
    fun deleteSchedule() {
        val item = currentItem ?: return
        ScheduleStore.INSTANCE.removeItemById(this, item.id)
        Toast.makeText(this, decodeString(byteArrayOf(), byteArrayOf()), Toast.LENGTH_SHORT).show()
        setResult(RESULT_OK)
        finish()
    }
}
