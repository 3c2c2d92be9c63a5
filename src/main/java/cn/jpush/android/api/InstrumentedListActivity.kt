/*
 * Lists the stored schedules under one header per day. The adapter and the day format live as long
 * as the activity. onCreate wires the list, the row taps and the add button once. onResume
 * rebuilds the rows from ScheduleStore each time the page becomes visible, so changes made in the
 * pages it opens show up on return.
 */
package cn.jpush.android.api

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belriza.zzvkqgehqd.R
import com.belriza.zzvkqgehqd.entity.ScheduleListItem
import com.belriza.zzvkqgehqd.ui.main.adapter.ScheduleAdapter
import com.mbridge.msdk.activity.MBCommonActivity
import com.sigmob.sdk.videoAd.BaseAdActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.ScheduleStore

/**
 * The schedule list the home page's list card opens: the stored schedules by start time under a header per day;
 * a tap opens a schedule's detail, the add button the editor for a new one.
 */
class InstrumentedListActivity : BaseAdActivity() {

    private val adapter = ScheduleAdapter()
    /**
     * Each schedule's start time becomes year-month-day plus the locale's short weekday name. That
     * text is both the grouping key and the header text.
     */
    private val dayFormat = SimpleDateFormat("yyyy-MM-dd EEE", Locale.getDefault())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_schedule_list)
        val list = findViewById<RecyclerView>(R.id.rv_schedule)!!
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        // Headers are adapter items too; the safe cast gives null for a DateHeader, so tapping a
        // header does nothing.
        adapter.setOnItemClickListener { _, _, position ->
            (adapter.getItem(position) as? ScheduleListItem.ScheduleData)?.let {
                InstrumentedActivity.launch(this, it.scheduleItem.id)
            }
        }
        findViewById<View>(R.id.btn_add_schedule)!!.setOnClickListener {
            startActivity(Intent(this, MBCommonActivity::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
        // Sorting comes before groupBy, which keeps the order of first appearance, so days come
        // out ascending and the items inside each day stay sorted. Example: items at 9:00 and 8:00
        // one day and 7:00 the next give header, 8:00, 9:00, header, 7:00.
        val days = ScheduleStore.INSTANCE.loadItems(this).sortedBy { it.startTime }
            .groupBy { dayFormat.format(Date(it.startTime)) }
        // Each day adds its DateHeader (the day string passed twice) followed by its items,
        // flattened into one list.
        adapter.setList(days.flatMap { (day, items) ->
            listOf(ScheduleListItem.DateHeader(day, day)) + items.map { ScheduleListItem.ScheduleData(it) }
        })
    }
}
