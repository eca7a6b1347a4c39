/*
 * Shows saved card-read history as a list with one ad row mixed in, and lets each entry be deleted
 * after confirmation. On each onResume the view model queries every record, and the historyList
 * observer turns the result into typed rows for the adapter. A delete tap in the adapter reaches
 * the listener here and opens a confirm dialog. On confirm the view model deletes the record and
 * queries again, which runs the same observer. Two EventBus events flip ProjectConfig.removeAdFeed
 * and rebind every row.
 */
package com.telravio.privacy.ui.history

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.recyclerview.widget.LinearLayoutManager
import com.cssq.base.base.BaseLazyFragment
import com.cssq.base.config.ProjectConfig
import com.telravio.privacy.databinding.FragmentCardHistoryBinding
import com.telravio.privacy.db.table.NFCReadHistoryBean
import com.telravio.privacy.event.AddAdStartFeed
import com.telravio.privacy.event.RemoveAdStartFeed
import com.telravio.privacy.ui.history.adapter.HistoryAdapter
import com.telravio.privacy.ui.history.viewmodel.CardHistoryViewModel
import com.hkfynfc.transit.R
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.DialogHelper
import unnamed.HistoryDeleteListener
import unnamed.HistoryItem
import unnamed.dp

class CardHistoryFragment : BaseLazyFragment<CardHistoryViewModel, FragmentCardHistoryBinding>() {

    private var adapter: HistoryAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_card_history
    }

    override fun initView() {
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        val dp10 = dp(10)

        // A transparent divider 10 dp in size serves only as vertical spacing between rows.
        mDataBinding.recyclerView.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(requireContext()).size(dp10)
                .drawable(ColorDrawable(Color.TRANSPARENT)).build()
        )
        adapter = HistoryAdapter(object : HistoryDeleteListener {
            override fun onDelete(bean: NFCReadHistoryBean) {
                DialogHelper.showDeleteDialog(requireActivity()) {
                    mViewModel.deleteHistory(bean)
                }
            }

        })

        mDataBinding.recyclerView.adapter = adapter
    }

    override fun initDataObserver() {
        mViewModel.historyList.observe(this) { data ->
            val items = mutableListOf<HistoryItem>()
            // A null or empty result gives exactly two rows, the empty placeholder and then the
            // ad. Rows that are not history carry a blank bean with timestamp 0 only to fill the
            // HistoryItem.
            if (data.isNullOrEmpty()) {
                items.add(
                    HistoryItem(HistoryAdapter.TYPES.emptyType, NFCReadHistoryBean("", 0))
                )
                //广告
                items.add(
                    HistoryItem(HistoryAdapter.TYPES.adType, NFCReadHistoryBean("", 0))
                )
            } else {
                // The ad goes in at index 1, after the first record: three records give [r0, ad,
                // r1, r2], and one record gives [r0, ad] because index 1 equals the size.
                data.forEach {
                    items.add(
                        HistoryItem(HistoryAdapter.TYPES.historyType, it)
                    )
                }
                //广告
                items.add(
                    1,
                    HistoryItem(HistoryAdapter.TYPES.adType, NFCReadHistoryBean("", 0))
                )
            }

            adapter?.setList(items)
        }

        mViewModel.deleteResult.observe(this, DeleteToastObserver)
    }

    override fun lazyLoadData() {

    }

    /**
     * Querying here rather than in lazyLoadData reloads the list every time the fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.queryAllHistory()
    }

    override fun regEvent(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(event: RemoveAdStartFeed) {
        ProjectConfig.removeAdFeed = true
        adapter?.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddAdStartFeedEvent(event: AddAdStartFeed) {
        ProjectConfig.removeAdFeed = false
        adapter?.notifyDataSetChanged()
    }

}
