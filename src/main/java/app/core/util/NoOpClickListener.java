/*
 * Shared click listener that ignores every click; use INSTANCE instead of creating new objects.
 */
package app.core.util;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View view) {
    }

}
