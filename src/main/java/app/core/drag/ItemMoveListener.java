package app.core.drag;

/**
 * Listener for items that may be moved or dismissed.
 */

public interface ItemMoveListener {
    /**
     * Called when an item is moved.
     *
     * @param fromPosition The start position of the moved item.
     * @param toPosition   The new position of the moved item.
     * @return True if the item was moved to the new position, false otherwise.
     */
    boolean onItemMove(int fromPosition, int toPosition);

    /**
     * Called when the move has been completed.
     */
    void onItemMoveCompleted();

    /**
     * Called when an item has been dismissed.
     *
     * @param position The position of the item dismissed.
     */
    void onItemDismiss(int position);

}
