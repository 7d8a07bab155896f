/*
 * Keeps an editable list of route points that can be dragged to reorder, tapped to replace and
 * removed. updatePoints should run first: it installs the drag listener and the count callback,
 * and until then the callback does nothing. A tap stores its row in pendingPosition, which tells
 * replacePoint which slot to overwrite. The count callback gets a change and a 1-based index: (1,
 * new size) on add, (-1, removed index) on remove, and (0, -1) after a full reset.
 */
package com.fennovo.taxi.client.ui.main.order.adapters

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.fennovo.taxi.client.R
import com.fennovo.taxi.client.ui.main.order.adapters.draganddrop.ItemTouchHelperAdapter
import com.fennovo.taxi.client.ui.main.order.adapters.draganddrop.OnStartDragListener
import com.fennovo.taxi.client.utils.setSafeOnClickListener
import com.fennovo.taxi.domain.model.Place
import com.fennovo.taxi.domain.model.displayTitle
import kotlinx.android.synthetic.main.item_route_point.view.*
import java.util.Collections

class RoutePointsAdapter(private val onItemClicked: (Place?, Int) -> Unit) :
    RecyclerView.Adapter<RoutePointsAdapter.RoutePointsViewHolder>(),
    ItemTouchHelperAdapter {

    private val points = mutableListOf<Place>()
    private var onItemsCountUpdated: ((movedCount: Int, fromIndex: Int) -> Unit) = { _, _ -> }
    private var dragStartListener: OnStartDragListener? = null
    /**
     * -1 means no row has been tapped yet, and replacePoint ignores calls until a row is tapped.
     */
    private var pendingPosition = -1

    fun addPoint(point: Place) {
        points.add(point)
        notifyDataSetChanged()
        // After the add, points.size is the 1-based index of the new last point. For example,
        // adding to two points reports (1, 3).
        onItemsCountUpdated.invoke(1, points.size)
    }

    fun getOnItemClicked() = onItemClicked
    /**
     * This returns the adapter's own mutable list, not a copy. Changes made through it trigger no
     * notify.
     */
    fun getPointList() = points

    fun replacePoint(place: Place){
        if(pendingPosition != -1) {
            points[pendingPosition] = place
            notifyItemChanged(pendingPosition)
        }
    }

    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        // Each step swaps the two entries. For example, moving 0 to 1 in [A, B, C] gives [B, A,
        // C].
        Collections.swap(points, fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)
        return true
    }

    override fun onItemMoveFinished(fromPosition: Int, toPosition: Int): Boolean {
        // A full rebind is needed after the drop. notifyItemMoved does not rebind, so every holder
        // still holds the position captured in bindItem for clicks, removal and the divider.
        notifyDataSetChanged()
        return true
    }

    fun updatePoints(
        items: List<Place>,
        dragStartListener: OnStartDragListener,
        onItemsCountUpdated: ((movedCount: Int, fromIndex: Int) -> Unit)
    ) {
        points.clear()
        points.addAll(items)
        this@RoutePointsAdapter.dragStartListener = dragStartListener
        this@RoutePointsAdapter.onItemsCountUpdated = onItemsCountUpdated
        notifyDataSetChanged()
        // (0, -1) marks a whole-list reset rather than a single add or remove.
        onItemsCountUpdated.invoke(0, -1)
    }

    override fun getItemCount(): Int {
        return points.size
    }

    override fun onBindViewHolder(holder: RoutePointsViewHolder, position: Int) {
        holder.bindItem(points[position], position)
        // Dragging starts as soon as a finger goes down on the handle. Returning false leaves the
        // event to other handlers.
        holder.dragHandle?.setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                dragStartListener?.onStartDrag(holder)
            }
            false
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoutePointsViewHolder {
        return RoutePointsViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_route_point, parent, false)
        )
    }

    inner class RoutePointsViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        var dragHandle: ImageView? = null
            private set

        fun bindItem(point: Place, position: Int) {
            dragHandle = itemView.ivDragPoint
            // The position is captured at bind time and stays correct only because moves and
            // removals end in a full rebind. The callback gets it as a 1-based index.
            itemView.setSafeOnClickListener { v ->
                pendingPosition = position
                onItemClicked.invoke(point, position + 1)
            }
            // When only one point exists, its remove button is disabled and greyed. The else
            // branch restores the button on recycled holders.
            if(points.size == 1) {
                itemView.ivRemovePoint.isEnabled = false
                itemView.ivRemovePoint.setColorFilter(
                    ResourcesCompat.getColor(
                        itemView.resources,
                        R.color.grey,
                        null
                    )
                )
            }
            else{
                itemView.ivRemovePoint.isEnabled = true
                itemView.ivRemovePoint.setColorFilter(
                    ResourcesCompat.getColor(
                        itemView.resources,
                        R.color.colorPrimary,
                        null
                    )
                )
            }

            itemView.ivRemovePoint.setSafeOnClickListener {
                // The point is removed by its bound position, and a full rebind then refreshes
                // every captured position. For example, removing the second of three points
                // reports (-1, 2).
                points.removeAt(position)
                notifyDataSetChanged()
                onItemsCountUpdated.invoke(-1, position + 1)
            }
            itemView.tvPointTitle.text = point.displayTitle()
            // The divider is hidden only under the last row. Full rebinds on add and remove let
            // the previous last row get its divider back.
            itemView.vPointDivider.isVisible = position != points.size - 1
        }

    }

    companion object
}
