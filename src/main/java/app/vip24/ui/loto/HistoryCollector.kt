/*
 * Pushes each non-null history list into the history adapter and ignores null. It refreshes the
 * empty state only while tab 1 is active.
 */
package app.vip24.ui.loto

import app.vip24.response.loto.LotoHistoryRow
import kotlinx.coroutines.flow.FlowCollector

internal class HistoryCollector(private val owner: LotoActivity) :
    FlowCollector<List<LotoHistoryRow>?> {
    override suspend fun emit(list: List<LotoHistoryRow>?) {
        list?.let {
            owner.historyAdapter.submit(it)
            if (owner.activeTab == 1) owner.refreshEmptyState()
        }
    }
}
