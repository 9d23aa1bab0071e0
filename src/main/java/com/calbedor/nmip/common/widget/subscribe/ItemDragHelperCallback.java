/*
 * Connects ItemTouchHelper to whichever adapter the RecyclerView holds, so that only rows the
 * adapter accepts through OnItemMoveListener can be dragged. The movement flags, each move and its
 * target are checked against canDrag, and onItemMove moves the data. If the adapter does not
 * implement the interface, nothing can be dragged and no move is accepted. Swiping and long-press
 * dragging are turned off, and a dragged view is enlarged until it is released.
 */
package com.calbedor.nmip.common.widget.subscribe;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Drag to reorder "my channels": only those cells move, fixed channels stay, and the list's
 * adapter moves the data. Dragging is started by the adapter (long press), not by the helper.
 */
public class ItemDragHelperCallback extends ItemTouchHelper.Callback {

    /**
     * The adapter side of a drag.
     */
    public interface OnItemMoveListener {
        /**
         * @return whether the item could move
         */
        boolean onItemMove(int fromPosition, int toPosition);

        /**
         * Asked for the dragged row when its movement flags are built and for each row it passes
         * over.
         */
        boolean canDrag(int position);
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter instanceof OnItemMoveListener
                && ((OnItemMoveListener) adapter).canDrag(viewHolder.getAdapterPosition())) {
            // All four directions are allowed because the channels sit in a grid, where a move can
            // go sideways as well as up or down.
            int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            return makeMovementFlags(dragFlags, 0);
        }
        return makeMovementFlags(0, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (!(adapter instanceof OnItemMoveListener)) {
            return false;
        }
        OnItemMoveListener listener = (OnItemMoveListener) adapter;
        // A target row the adapter will not move, such as a header or a fixed channel, is refused
        // before onItemMove is called.
        if (!listener.canDrag(target.getAdapterPosition())) {
            return false;
        }
        return listener.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Off, so a drag starts only when the adapter calls startDrag.
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder != null) {
            // Enlarges the dragged view; clearView sets the scale back because the view will be
            // reused for other rows.
            viewHolder.itemView.setScaleX(1.1f);
            viewHolder.itemView.setScaleY(1.1f);
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        viewHolder.itemView.setScaleX(1f);
        viewHolder.itemView.setScaleY(1f);
    }
}
