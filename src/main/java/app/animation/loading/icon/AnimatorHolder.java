/*
 * Gives callers access to the ValueAnimator an implementation has configured.
 */
package app.animation.loading.icon;

import android.animation.ValueAnimator;

public interface AnimatorHolder {

   ValueAnimator getAnimator() ;
}
