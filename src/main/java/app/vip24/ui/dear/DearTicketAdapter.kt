/*
 * Lists the free tickets of one draw for DearTicketsActivity. submit() replaces the items and sets
 * whether a header row comes first. head then shifts every ticket's position by one. A tap toggles
 * the ticket in selected, redraws that row and calls onChange, so the activity can recount its
 * totals.
 */
package app.vip24.ui.dear

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.vip24.databinding.ItemDearTicketBinding
import app.vip24.response.dear.DearTicket

/** Free tickets of one draw; a tap selects or unselects a row. A whole-book list starts with the FULL BOOK header. */
class DearTicketAdapter(
    private val slot: String,
    private val date: String,
    private val onChange: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = ArrayList<DearTicket>()
    /**
     * Set by submit(). When true, position 0 is the header and ticket i sits at position i + 1.
     */
    private var fullBook = false
    /** Selected rows by ticket_id; kept while the search filter changes the shown rows. */
    val selected = LinkedHashMap<String, DearTicket>()

    fun submit(list: List<DearTicket>, wholeBook: Boolean) {
        items.clear(); items.addAll(list); fullBook = wholeBook; notifyDataSetChanged()
    }

    private val head get() = if (fullBook) 1 else 0

    inner class VH(val b: ItemDearTicketBinding) : RecyclerView.ViewHolder(b.root)

    override fun getItemCount() = items.size + head

    override fun getItemViewType(position: Int) = if (position < head) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == 0) object : RecyclerView.ViewHolder(DearUtil.fullBookHeader(parent.context, slot)) {}
        else VH(ItemDearTicketBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The header holder has nothing to bind.
        val h = holder as? VH ?: return
        val t = items[position - head]
        val key = t.ticket_id.orEmpty()
        DearUtil.bindFace(h.b.ticketArea, slot, t.number, date)
        // A missing or non-numeric count means one piece, so the badge is hidden. Only counts
        // above 1, such as 5 or 10, show it.
        val same = t.same_count?.toIntOrNull() ?: 1
        h.b.sameBadge.visibility = if (same > 1) View.VISIBLE else View.GONE
        h.b.sameBadge.text = "$same SAME"
        // Selection is looked up by id, so a ticket hidden by search and shown again still appears
        // selected.
        val on = selected.containsKey(key)
        h.b.selectOverlay.visibility = if (on) View.VISIBLE else View.GONE
        h.b.checkBadge.visibility = if (on) View.VISIBLE else View.GONE
        h.b.tcard.setOnClickListener {
            // remove() returns null when the ticket was not selected. One tap therefore adds it,
            // and the next tap removes it.
            if (selected.remove(key) == null) selected[key] = t
            // The position is read at tap time, so the right row redraws even if positions shifted
            // after binding.
            notifyItemChanged(h.bindingAdapterPosition)
            onChange()
        }
    }
}
