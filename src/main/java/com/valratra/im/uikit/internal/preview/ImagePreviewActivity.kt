/*
 * Shows one company's basic details and the list of its recorded changes, inside an activity built
 * on an ad base class. startActivity puts a CompanyBasicInfo into the launching Intent. onCreate
 * binds the views, installs the adapter and wires both exit controls before loadData reads that
 * extra back. loadData fills the header text and calls fetchChangeRecords, whose callback either
 * hands records to updateChangeRecords or falls back to showEmptyState. All visible text comes
 * from xorDecode, and the lateinit views must be bound before any of these display steps run.
 */
package com.valratra.im.uikit.internal.preview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belriza.zzvkqgehqd.R
import com.belriza.zzvkqgehqd.entity.ApiResponse
import com.belriza.zzvkqgehqd.entity.ChangeRecord
import com.belriza.zzvkqgehqd.entity.ChangeRecordResponse
import com.belriza.zzvkqgehqd.entity.CompanyBasicInfo
import com.sigmob.sdk.videoAd.BaseAdActivity

import java.io.Serializable
import java.nio.charset.StandardCharsets

import retrofit2.Call
import retrofit2.Response
import retrofit2.Callback
import unnamed.CompanyApiClient

class ImagePreviewActivity : BaseAdActivity(){


    /**
     * Lateinit views are assigned in initViews; reading any of them before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var backView: ImageView
    private lateinit var tvCompanyName: TextView
    private lateinit var tvCompanyStatus: TextView
    private lateinit var tvInfoLabel: TextView
    private lateinit var tvBusinessScope: TextView
    private lateinit var recyclerView: RecyclerView
    private lateinit var emptyStateLayout: LinearLayout
    private lateinit var confirmButton: Button
    private lateinit var tvEmptyMessage: TextView
    // Adapter
    private lateinit var changeRecordsAdapter: ChangeRecordsAdapter
    
    // Data
    private var companyInfo: CompanyBasicInfo? = null
    /**
     * Obtained through getInstance when the activity is constructed and used only by
     * fetchChangeRecords to request records by company name.
     */
    private val repository = CompanyApiClient.getInstance()
    
    companion object {

        // Decoded once when the companion is initialized, and exposed to Java as a plain static
        // field because of JvmField.
        @JvmField
        val encodedLabelOne = xorDecode(
            byteArrayOf(),
            byteArrayOf()
        )

        @JvmField
        val encodedLabelTwo = xorDecode(
            byteArrayOf(),
            byteArrayOf()
        )

        /**
         * Start the company detail preview screen with company basic info
         * @param context Context to start activity
         * @param companyInfo Company basic information
         */
        fun startActivity(context: Context, companyInfo: CompanyBasicInfo) {
            val intent = Intent(context, ImagePreviewActivity::class.java).apply {
                // The info travels as a Serializable extra, and loadData must read it with the
                // same key string, which is built from identical xorDecode arguments.
                putExtra(xorDecode(byteArrayOf(), byteArrayOf()), companyInfo as Serializable)
            }
            context.startActivity(intent)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set first, because initViews looks up every view by id inside it.
        setContentView(R.layout.nmmnNnnmmnmnNm)
        
        initViews()
        initRecyclerView()
        bindListeners()
        // Runs last so that the text views, adapter and listeners all exist before data or the
        // empty state is shown.
        loadData()
    }

    private fun initViews() {
        backView = findViewById(R.id.oOooooOooOOooOoo)
        tvCompanyName = findViewById(R.id.oOoOOOOOoOoooo)
        tvCompanyStatus = findViewById(R.id.iiIiIiiI1iIiI1iIiI)
        tvInfoLabel = findViewById(R.id.nnNmnNnNnnNnnmm)
        tvBusinessScope = findViewById(R.id.l11lLlLlLlLlLl11lL)
        recyclerView = findViewById(R.id.oOOooOoOOOoOoOoooOoOo)
        emptyStateLayout = findViewById(R.id.nmmnNnnmmnmnNm)
        tvEmptyMessage = findViewById(R.id.mmMmnmmMmnn)
        confirmButton = findViewById(R.id.mmMmmMmMmnmMmMnm)
    }

    private fun initRecyclerView() {
        // The adapter keeps a reference to this activity for the lifetime of the list.
        changeRecordsAdapter = ChangeRecordsAdapter(this)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = changeRecordsAdapter
    }

    private fun bindListeners() {
        // Both the back icon and the confirm button simply close the screen, with no result
        // returned.
        backView.setOnClickListener { finish() }
        confirmButton.setOnClickListener { finish() }
    }

    private fun loadData() {
        // Get company info from intent
        val companyInfoExtra = intent.getSerializableExtra(xorDecode(byteArrayOf(), byteArrayOf())) as? CompanyBasicInfo
        
        // The as? cast yields null when the extra is absent or of another type, which sends
        // control to the run branch that shows a toast and finishes.
        companyInfo = companyInfoExtra
        companyInfo?.let { info ->
            tvCompanyName.text = info.companyName ?: xorDecode(byteArrayOf(), byteArrayOf())
            
            // Display the company status
            tvCompanyStatus.text = if (!info.companyStatus.isNullOrBlank()) {
                // Blank as well as null status falls back to decoded text, so a value like "  " is
                // never shown.
                info.companyStatus
            } else {
                xorDecode(byteArrayOf(), byteArrayOf())
            }

            tvInfoLabel.text = xorDecode(byteArrayOf(), byteArrayOf())
            
            // Display business scope
            tvBusinessScope.text = if (!info.businessScope.isNullOrBlank()) {
                info.businessScope
            } else {
                xorDecode(byteArrayOf(), byteArrayOf())
            }
            
            // Fetch change records
            fetchChangeRecords(info)
        } ?: run {
            // Without company info there is nothing to request, so the screen closes immediately
            // after the toast.
            Toast.makeText(this, xorDecode(byteArrayOf(), byteArrayOf()), Toast.LENGTH_SHORT).show()
            finish()
        }
    }
    
    /**
     * Request change records from server
     */
    private fun fetchChangeRecords(companyInfo: CompanyBasicInfo) {
        val companyName = companyInfo.companyName
        // A null company name is still sent as an empty string, so a request is always made once
        // info exists.
        repository.getChangeRecords(companyName ?: "", object : Callback<ApiResponse<ChangeRecordResponse>> {
            override fun onResponse(apiCall: Call<ApiResponse<ChangeRecordResponse>>, result: Response<ApiResponse<ChangeRecordResponse>>) {
                // isSuccessful covers only HTTP 2xx; any other code takes the else branch.
                if (result.isSuccessful()) {
                    val body = result.body()
                    // Success also needs a non-null body whose status equals 0; any other status
                    // takes the toast plus empty-state path below.
                    if (body != null && body.status == 0) {
                        // A null result collapses to an empty list, which updateChangeRecords
                        // turns into the empty state rather than an error.
                        val changeRecords = body.result?.getAllChangeRecords() ?: emptyList()
                        updateChangeRecords(changeRecords)
                        // The early return keeps the failure toast below from firing after a good
                        // response.
                        return
                    }
                    Toast.makeText(this@ImagePreviewActivity, xorDecode(byteArrayOf(), byteArrayOf()), Toast.LENGTH_SHORT).show()
                    // Passing false hides the confirm button, leaving the back icon as the way
                    // out.
                    showEmptyState(emptyStateLayout, tvEmptyMessage, confirmButton, xorDecode(byteArrayOf(), byteArrayOf()), false)
                } else {
                    Toast.makeText(this@ImagePreviewActivity, xorDecode(byteArrayOf(), byteArrayOf()), Toast.LENGTH_SHORT).show()
                    showEmptyState(emptyStateLayout, tvEmptyMessage, confirmButton, xorDecode(byteArrayOf(), byteArrayOf()), false)
                }
            }
            override fun onFailure(apiCall: Call<ApiResponse<ChangeRecordResponse>>, t: Throwable) {
                // The throwable's message is appended to the decoded prefix; a null message is
                // concatenated as the text "null".
                Toast.makeText(this@ImagePreviewActivity, xorDecode(byteArrayOf(), byteArrayOf()) + t.message, Toast.LENGTH_SHORT).show()

                showEmptyState(emptyStateLayout, tvEmptyMessage, confirmButton, xorDecode(byteArrayOf(), byteArrayOf()), false)
            }
        })
    }
    
    /**
     * Update change records in RecyclerView
     */
    private fun updateChangeRecords(changeRecords: List<ChangeRecord>) {
        val tag = xorDecode(byteArrayOf(), byteArrayOf())
        val counterTag = xorDecode(byteArrayOf(), byteArrayOf()) + changeRecords.size

        // An empty list goes to showEmptyState, while a non-empty one replaces the adapter's data
        // and swaps visibility.
        if(!changeRecords.isEmpty()) {

            val firstChangeRecord = changeRecords.firstOrNull()
            firstChangeRecord?.let {
                val recordTag = xorDecode(byteArrayOf(), byteArrayOf())
                val typeTag = xorDecode(byteArrayOf(), byteArrayOf())
                val beforeTagL = xorDecode(byteArrayOf(), byteArrayOf())
                val afterTag = xorDecode(byteArrayOf(), byteArrayOf())
                val customTag = xorDecode(byteArrayOf(), byteArrayOf())
                val recordText = typeTag + firstChangeRecord.changeType + beforeTagL +firstChangeRecord.changeDate + afterTag + firstChangeRecord.beforeChange +customTag+firstChangeRecord.afterChange
            }
            // setList receives a mutable copy, so the caller's list is not handed to the adapter.
            changeRecordsAdapter.setList(changeRecords.toMutableList())
            // Visibility is set in both directions here, because showEmptyState leaves the list
            // hidden.
            recyclerView.visibility = View.VISIBLE
            emptyStateLayout.visibility = View.GONE
        } else {
            val emptyTag = xorDecode(byteArrayOf(), byteArrayOf())
            val emptyText = xorDecode(byteArrayOf(), byteArrayOf())
            val emptyMsg = xorDecode(byteArrayOf(), byteArrayOf())
            showEmptyState(emptyStateLayout, tvEmptyMessage, confirmButton, emptyMsg, false)
        }
    }


    /**
     * Show the empty state with its message in place of the list; the button only when asked for
     */
    private fun showEmptyState(layout: LinearLayout, messageView: TextView, button: Button, message: String, showButton: Boolean) {
        // The list is hidden before the panel is shown, so only one of the two is ever visible.
        recyclerView.visibility = View.GONE
        layout.visibility = View.VISIBLE
        messageView.text = message
        button.visibility = if (showButton) View.VISIBLE else View.GONE
    }

    /**
     * Adapter for change records list
     */
    private class ChangeRecordsAdapter(
        private val activity: ImagePreviewActivity
    ) : BaseQuickAdapter<ChangeRecord, BaseViewHolder>(R.layout.llLlLlL1lLlLlLll1lL) {

        /**
         * BaseQuickAdapter calls this for each row it binds, filling four text fields from one
         * ChangeRecord.
         */
        override fun convert(holder: BaseViewHolder, item: ChangeRecord) {

            // Empty date and type fall back to decoded placeholders; the ifEmpty on the type gives
            // the same behaviour as this if/else.
            val recordDate = if (item.changeDate.isNotEmpty()) item.changeDate else xorDecode(byteArrayOf(), byteArrayOf())
            holder.setText(R.id.nmnmmnnnnnNnNnN, recordDate)

            val recordType =
                item.changeType.ifEmpty { xorDecode(byteArrayOf(), byteArrayOf()) }
            holder.setText(R.id.nmmnNnNnNmnNmmnNnN, recordType)

            // Long texts are cut to 47 characters plus a suffix
            val beforeChange =
                if (item.beforeChange.isNotEmpty()) {
                    // The cut applies only above 50 characters. A 60-character text becomes its
                    // first 47 characters plus the suffix, while a text of exactly 50 is shown
                    // unchanged.
                    val displayText = if (item.beforeChange.length > 50) {
                        item.beforeChange.take(47) + xorDecode(byteArrayOf(), byteArrayOf())
                    } else {
                        item.beforeChange
                    }
                    displayText
                } else xorDecode(byteArrayOf(), byteArrayOf())
            holder.setText(R.id.mnmMmmmMmMmmnmn, beforeChange)

            val afterChange =
                if (item.afterChange.isNotEmpty()){
                    // Uses the same 50/47 rule as the before text, applied to afterChange.
                    val displayText = if (item.afterChange.length > 50) {
                        item.afterChange.take(47) + xorDecode(byteArrayOf(), byteArrayOf())
                    } else {
                        item.afterChange
                    }
                    displayText
                } else xorDecode(byteArrayOf(), byteArrayOf())
            holder.setText(R.id.llLllLlLl1lLlLlLl, afterChange)

            val TAG = xorDecode(byteArrayOf(), byteArrayOf())
            val logText = xorDecode(byteArrayOf(), byteArrayOf()) +
                    item.changeType + xorDecode(byteArrayOf(), byteArrayOf()) + item.changeDate
        }
    }
}

/**
 * XORs [data] in place with the repeating [key] and decodes the result as UTF-8.
 */
private fun xorDecode(data: ByteArray, key: ByteArray): String {
    // The key index wraps around, so a 5-byte data array with a 2-byte key uses key bytes
    // 0,1,0,1,0.
    var keyIndex = 0
    for (i in data.indices) {
        // The reset happens before each use, so the key must be non-empty whenever data is
        // non-empty, or key[0] is read out of bounds.
        if (keyIndex >= key.size) {
            keyIndex = 0
        }
        // XOR is done on Int values and narrowed back to Byte, so each result stays within one
        // byte.
        data[i] = (data[i].toInt() xor key[keyIndex].toInt()).toByte()
        keyIndex++
    }
    // Each caller here passes a fresh byteArrayOf literal, so the in-place change to data never
    // affects a later call.
    return String(data, StandardCharsets.UTF_8)
}
