/*
 * Pushes each non-null result list into the result adapter and refreshes the empty state only
 * while tab 0 is active.
 */
package app.vip24.ui.loto

import app.vip24.response.loto.LotoResultRow
import kotlinx.coroutines.flow.FlowCollector

internal class ResultsCollector(private val owner: LotoActivity) :
    FlowCollector<List<LotoResultRow>?> {
    override suspend fun emit(list: List<LotoResultRow>?) {
        list?.let {
            owner.resultAdapter.submit(it)
            if (owner.activeTab == 0) owner.refreshEmptyState()
        }
    }
}
