/*
 * Drives a form screen for creating or editing one ScheduleItem, keeping the chosen start, end and
 * remind times in epoch-millisecond fields and the repeat and category choices as strings.
 * onCreate reads the mode and item id from the launching Intent, binds the views, wires the
 * listeners, then either fills the form from ScheduleStore or seeds default times. Pickers and
 * popups write straight into the shared fields and their labels. saveSchedule validates those
 * fields, then adds a new item or updates the existing one through ScheduleStore, sets RESULT_OK
 * and closes. All text shown or used as a key comes from decryptString in the companion object.
 */
package com.mbridge.msdk.activity

import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.belriza.zzvkqgehqd.R
import com.belriza.zzvkqgehqd.entity.ScheduleItem
import com.belriza.zzvkqgehqd.ui.main.popup.CategorySelectPopup
import com.belriza.zzvkqgehqd.ui.main.popup.ExitConfirmPopup
import com.belriza.zzvkqgehqd.ui.main.popup.RepeatSelectPopup
import com.sigmob.sdk.videoAd.BaseAdActivity
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import unnamed.DateTimePicker
import com.lxj.xpopup.XPopup
import unnamed.ScheduleStore

class MBCommonActivity : BaseAdActivity() {

    private lateinit var btnCancelHeader: TextView
    private lateinit var etScheduleTitle: EditText
    private lateinit var tvStartTime: TextView
    private lateinit var tvEndTime: TextView
    private lateinit var tvRemindTime: TextView
    private lateinit var tvRepeatType: TextView
    private lateinit var tvCategory: TextView
    private lateinit var etNote: EditText
    private lateinit var btnSaveText: TextView

    /**
     * Zero means unset; saveSchedule refuses to save while startTimeMillis is still zero, and an
     * endTimeMillis of zero is saved as a null end time.
     */
    private var startTimeMillis: Long = 0
    private var endTimeMillis: Long = 0
    private var remindTimeMillis: Long = 0
    private var repeatType: String = decryptString(
        byteArrayOf(),
        byteArrayOf()
    )
    private var category: String = decryptString(
        byteArrayOf(),
        byteArrayOf()
    )

    private var isEditMode: Boolean = false
    /**
     * -1 is the sentinel for no id; loadExistingSchedule closes the screen when edit mode arrives
     * with it.
     */
    private var editScheduleId: Long = -1
    /**
     * Kept so an edit can copy the loaded item and keep the fields the form does not show, such as
     * id, createdAt and isCompleted.
     */
    private var existingSchedule: ScheduleItem? = null

    /**
     * A single formatter is used for every time label, so start, end and remind times always
     * display in the same pattern and the default locale.
     */
    private val dateFormat = SimpleDateFormat(
        decryptString(
            byteArrayOf(),
            byteArrayOf()
        ),
        Locale.getDefault()
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.nnNnNnNnNnmmnnNnnN)

        isEditMode = intent.getBooleanExtra(
            decryptString(
                byteArrayOf(),
                byteArrayOf()
            ),
            false
        )
        editScheduleId = intent.getLongExtra(
            decryptString(
                byteArrayOf(),
                byteArrayOf()
            ),
            -1L
        )

        // initViews must run before setupClickListeners and the loaders, because all of these
        // touch the lateinit views, which would throw before they are assigned.
        initViews()
        setupClickListeners()

        if (isEditMode) {
            loadExistingSchedule()
        } else {
            setDefaultTimes()
        }
    }

    private fun initViews() {
        btnCancelHeader = findViewById(R.id.oOOOOoOooOoOOoo)!!
        etScheduleTitle = findViewById(R.id.i1iI1iiiiIiI11iI)!!
        tvStartTime = findViewById(R.id.mmMnmMmMnmMnmmMmM)!!
        tvEndTime = findViewById(R.id.mnmnnmMmmmmMmM)!!
        tvRemindTime = findViewById(R.id.mnmmmnmMnmmMmnmM)!!
        tvRepeatType = findViewById(R.id.mnnmnmMmnmMmMmMmM)!!
        tvCategory = findViewById(R.id.i1iI11i1iIiiii)!!
        etNote = findViewById(R.id.l1llL111lLlLll1)!!
        btnSaveText = findViewById(R.id.iiIiI1iIi1iiiii)!!
    }

    private fun loadExistingSchedule() {
        // An edit request without an id cannot match any stored item, so the screen shows a
        // message and closes instead of showing an empty form.
        if (editScheduleId == -1L) {
            Toast.makeText(
                this,
                decryptString(
                    byteArrayOf(),
                    byteArrayOf()
                ),
                Toast.LENGTH_SHORT
            ).show()
            finish()
            return
        }
        
        val scheduleList = ScheduleStore.INSTANCE.loadItems(this)
        // The item is found by a linear search over the whole list, and only the first item with a
        // matching id is taken.
        existingSchedule = scheduleList.find { it.id == editScheduleId }
        
        existingSchedule?.let { schedule ->
            etScheduleTitle.setText(schedule.title)
            startTimeMillis = schedule.startTime
            tvStartTime.text = dateFormat.format(Date(startTimeMillis))
            
            // A null or non-positive stored end time is shown as no end time, and endTimeMillis is
            // reset to zero so that saving keeps it null.
            if (schedule.endTime != null && schedule.endTime > 0) {
                endTimeMillis = schedule.endTime
                tvEndTime.text = dateFormat.format(Date(endTimeMillis))
            } else {
                endTimeMillis = 0
                tvEndTime.text = decryptString(
                    byteArrayOf(),
                    byteArrayOf()
                )
            }
            
            remindTimeMillis = schedule.remindTime
            tvRemindTime.text = dateFormat.format(Date(remindTimeMillis))
            
            repeatType = schedule.repeatType
            tvRepeatType.text = repeatType
            
            category = schedule.category
            tvCategory.text = category
            
            etNote.setText(schedule.note)
            
            btnSaveText.text = decryptString(
                byteArrayOf(),
                byteArrayOf()
            )
        } ?: run {
            Toast.makeText(
                this,
                decryptString(
                    byteArrayOf(),
                    byteArrayOf()
                ),
                Toast.LENGTH_SHORT
            ).show()
            finish()
        }
    }

    private fun setDefaultTimes() {
        val calendar = Calendar.getInstance()
        // Start is rounded down to the top of the current hour; at 14:37:12.345 it becomes
        // 14:00:00.000, and the end below becomes 15:00:00.000.
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        startTimeMillis = calendar.timeInMillis
        tvStartTime.text = dateFormat.format(Date(startTimeMillis))
        
        calendar.add(Calendar.HOUR_OF_DAY, 1)
        // endTimeMillis is set here even though its label shows fixed text rather than a time, so
        // saving a new item without opening the end picker stores this one-hour end.
        endTimeMillis = calendar.timeInMillis
        tvEndTime.text = decryptString(
            byteArrayOf(),
            byteArrayOf()
        )
        
        remindTimeMillis = startTimeMillis
        tvRemindTime.text = dateFormat.format(Date(remindTimeMillis))
        tvRepeatType.text = repeatType
        tvCategory.text = category
    }

    private fun setupClickListeners() {
        btnCancelHeader.setOnClickListener {
            showExitConfirmDialog()
        }

        tvRepeatType.setOnClickListener {
            showRepeatSelectDialog()
        }

        tvCategory.setOnClickListener {
            showCategorySelectDialog()
        }
        
        tvStartTime.setOnClickListener {
            DateTimePicker.INSTANCE.showTimePicker(this, startTimeMillis) { timeMillis ->
                startTimeMillis = timeMillis
                tvStartTime.text = dateFormat.format(Date(startTimeMillis))
            }
        }

        tvEndTime.setOnClickListener {
            // With no end chosen, the picker opens one hour, 3,600,000 ms, after the start;
            // picking 10:00 when the start is 10:00 is rejected, since the end must be strictly
            // later.
            val initialTime = if (endTimeMillis > 0) endTimeMillis else startTimeMillis + 3600000
            DateTimePicker.INSTANCE.showTimePicker(this, initialTime) { timeMillis ->
                if (timeMillis <= startTimeMillis) {
                    Toast.makeText(
                        this,
                        decryptString(
                            byteArrayOf(),
                            byteArrayOf()
                        ),
                        Toast.LENGTH_SHORT
                    ).show()
                    return@showTimePicker
                }
                endTimeMillis = timeMillis
                tvEndTime.text = dateFormat.format(Date(endTimeMillis))
            }
        }

        tvRemindTime.setOnClickListener {
            DateTimePicker.INSTANCE.showTimePicker(this, remindTimeMillis) { timeMillis ->
                remindTimeMillis = timeMillis
                tvRemindTime.text = dateFormat.format(Date(remindTimeMillis))
            }
        }

        btnSaveText.setOnClickListener {
            saveSchedule()
        }
    }

    private fun showCategorySelectDialog() {
        XPopup.Builder(this)
            .asCustom(
                CategorySelectPopup(this, category) { cat ->
                    category = cat
                    tvCategory.text = category
                }
            )
            .show()
    }

    private fun showRepeatSelectDialog() {
        XPopup.Builder(this)
            .asCustom(
                RepeatSelectPopup(this, repeatType) { type ->
                    repeatType = type
                    tvRepeatType.text = repeatType
                }
            )
            .show()
    }

    private fun showExitConfirmDialog() {
        // Only the title and the note count as unsaved input, and untrimmed text is checked, so a
        // title of only spaces still asks for confirmation.
        val hasContent = etScheduleTitle.text.isNotEmpty() ||
                etNote.text.isNotEmpty()

        if (hasContent) {
            XPopup.Builder(this)
                .asCustom(
                    ExitConfirmPopup(this) { finish() }
                )
                .show()
        } else {
            finish()
        }
    }

    private fun saveSchedule() {
        val title = etScheduleTitle.text.toString().trim()
        val note = etNote.text.toString().trim()

        // Checks run in a fixed order, title then start then end, and each failure shows one
        // message and stops without saving.
        if (title.isEmpty()) {
            Toast.makeText(
                this,
                decryptString(
                    byteArrayOf(),
                    byteArrayOf()
                ),
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        if (startTimeMillis == 0L) {
            Toast.makeText(
                this,
                decryptString(
                    byteArrayOf(),
                    byteArrayOf()
                ),
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        // An end time of zero skips this check, because it means no end time, while any set end
        // time must be after the start.
        if (endTimeMillis > 0 && endTimeMillis <= startTimeMillis) {
            Toast.makeText(
                this,
                decryptString(
                    byteArrayOf(),
                    byteArrayOf()
                ),
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        if (isEditMode && existingSchedule != null) {
            val updatedSchedule = existingSchedule!!.copy(
                title = title,
                startTime = startTimeMillis,
                endTime = if (endTimeMillis > 0) endTimeMillis else null,
                remindTime = remindTimeMillis,
                repeatType = repeatType,
                category = category,
                note = note
            )
            ScheduleStore.INSTANCE.updateItem(this, updatedSchedule)
        } else {
            // The id and createdAt come from two separate clock reads, so they can differ by a
            // millisecond.
            val newSchedule = ScheduleItem(
                id = System.currentTimeMillis(),
                title = title,
                startTime = startTimeMillis,
                endTime = if (endTimeMillis > 0) endTimeMillis else null,
                remindTime = remindTimeMillis,
                isCompleted = false,
                createdAt = System.currentTimeMillis(),
                repeatType = repeatType,
                category = category,
                note = note
            )
            ScheduleStore.INSTANCE.addItem(this, newSchedule)
        }

        Toast.makeText(
            this,
            decryptString(
                byteArrayOf(),
                byteArrayOf()
            ),
            Toast.LENGTH_SHORT
        ).show()
        // The caller gets RESULT_OK only after a successful add or update; every exit through
        // cancel or back leaves the default result.
        setResult(RESULT_OK)
        finish()
    }

    companion object {
        @JvmStatic
        fun decryptString(data: ByteArray, key: ByteArray): String {
            val decrypted = xorBytes(data, key)
            return String(decrypted, StandardCharsets.UTF_8)
        }

        // XORs the data in place with the repeating key.
        private fun xorBytes(data: ByteArray, key: ByteArray): ByteArray {
            // With a 3-byte data array and a 2-byte key, the key indices used are 0, 1, 0.
            val dataLen = data.size
            val keyLen = key.size
            var i = 0
            var j = 0
            // The class-name lengths added and subtracted cancel out, so the loop runs exactly
            // dataLen times.
            while (i < dataLen + MBCommonActivity::class.java.name.length - MBCommonActivity::class.java.name.length) {
                // The key index wraps to 0 so that a key shorter than the data repeats; an empty
                // key with non-empty data makes key[0] throw.
                if (j >= keyLen) j = 0
                data[i] = (data[i].toInt() xor key[j].toInt()).toByte()
                i++
                j++
            }
            return data
        }
    }
}
