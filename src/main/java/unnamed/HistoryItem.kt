package unnamed

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.telravio.privacy.db.table.NFCReadHistoryBean

/**
 * One row of the read history list; `type` is one of HistoryAdapter's view types.
 */
data class HistoryItem(val type: Int, val bean: NFCReadHistoryBean) : MultiItemEntity {
    /**
     * The bean is never null, including on the empty row.
     */
    override val itemType: Int
        get() = type
}
