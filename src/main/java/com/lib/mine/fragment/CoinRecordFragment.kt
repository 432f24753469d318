/*
 * Lists the user's coin records, filtered by filterState.type, with pull to refresh. onViewCreated
 * sets the list's layout manager and RecordAdapter, sends refreshes to the view model, observes
 * records and then starts the first load with the current filter type. The view model keeps the
 * type of its last load, so a refresh repeats that filter. RecordAdapter stores each row's
 * CoinRecordBinding on its item view for reuse when binding.
 */
package com.lib.mine.fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.t
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.AdapterBinder
import bindings.FragmentCoinRecordBindingImpl
import com.lib.common.component.BaseFragment
import com.lib.common.http.api.user.UserCoinRecord
import com.lib.mine.R
import com.lib.mine.viewmodel.CoinRecordViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import ui.binding.CoinRecordBinding

/**
 * The coin record: the user's coin changes, one item_consume row each, for the period shown at the
 * top (AnchorLambda case 13 sets it from the date picker); pull to refresh loads them again.
 */
class CoinRecordFragment : BaseFragment() {
    /** Which records are listed: 0 all, 1 income, 2 spending. */
    class FilterState(var type: Int = 0)

    private val recordModel: CoinRecordViewModel by viewModels()
    /**
     * Type starts at 0, so the first load lists all records; changing type later has no effect
     * until loadRecords is called again.
     */
    private val filterState = FilterState()
    private val adapter = RecordAdapter()

    fun getRecordViewModel() = recordModel

    fun getViewModel() = recordModel

    fun getFilterState() = filterState

    override fun getLayoutId() = R.layout.fragment_coin_record

    override fun onViewCreated(view: View) {
        // Bound through the Me module's data-binding mapper
        val binding = t.b(R.layout.fragment_coin_record, view, null) as FragmentCoinRecordBindingImpl
        binding.recordView.text = getString(R.string.me_coin_record)
        binding.recordListView.layoutManager = LinearLayoutManager(requireContext())
        binding.recordListView.adapter = adapter
        // load reloads with the stored type and stops the spinner whether the request succeeds or
        // fails.
        view.findViewById<SmartRefreshLayout>(R.id.coin_record_refresh).setOnRefreshListener { getViewModel().load(it) }
        // records starts as an empty list, so the adapter first receives an empty list before the
        // server answers.
        recordModel.records.observe(viewLifecycleOwner) { adapter.submitList(it) }
        recordModel.loadRecords(filterState.type)
    }

    private class RecordAdapter : AdapterBinder() {
        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = CoinRecordBinding.inflate(LayoutInflater.from(context), parent, false)
            // The binding is kept under the coin_record_list tag so onBindViewHolder reads it back
            // instead of inflating again.
            return object : RecyclerView.ViewHolder(binding.root) {}.also { it.itemView.setTag(R.id.coin_record_list, binding) }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
            val binding = holder.itemView.getTag(R.id.coin_record_list) as CoinRecordBinding
            binding.mCoinRecord = item as UserCoinRecord?
            binding.i()
            binding.executePendingBindings()
        }
    }

    companion object
}
