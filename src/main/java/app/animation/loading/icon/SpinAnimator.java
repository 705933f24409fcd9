/*
 * Builds, without starting it, an endless value from 0 to 360 that climbs at a steady 180 per
 * second, so 500 ms gives 90, and jumps back to 0 every two seconds. It never ends unless the
 * caller cancels it.
 */
package app.animation.loading.icon;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

public final class SpinAnimator implements AnimatorHolder {

   public ValueAnimator animator;

   public SpinAnimator(ValueAnimator.AnimatorUpdateListener animatorUpdateListener){
      animator = ValueAnimator.ofFloat(0f, 360f);
      animator.setInterpolator(new LinearInterpolator());
      animator.setDuration(2000);
      animator.addUpdateListener(animatorUpdateListener);
      animator.setRepeatCount(ValueAnimator.INFINITE);
      animator.setRepeatMode(ValueAnimator.RESTART);
   }

   @Override
   public ValueAnimator getAnimator() {
      return animator;
   }

}
