/*
 * Shows each emitted result date on the activity, with null shown as empty text.
 */
package app.vip24.ui.loto

import kotlinx.coroutines.flow.FlowCollector

internal class ResultDateCollector(private val owner: LotoActivity) :
    FlowCollector<String?> {
    override suspend fun emit(s: String?) {
        owner.binding.txtResultDate.text = s.orEmpty()
    }
}
