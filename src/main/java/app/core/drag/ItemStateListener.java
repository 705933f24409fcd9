package app.core.drag;

/**
 * Listener for the selection state of an item.
 */
public interface ItemStateListener {

    /**
     * Called when the item is selected.
     */
    void onItemSelected();

    /**
     * Called when the item's selection is cleared.
     */
    void onItemClear();
}
