/*
 * Builds, without starting it, a one-second float animation from 20 up to 300, sending each
 * frame's value to the update listener and start and end events to the animator listener.
 * Deceleration puts 500 ms at 75% of the way, which gives 230.
 */
package app.animation.loading.icon;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;

public class GrowAnimatorShort implements AnimatorHolder {
   
   public ValueAnimator animator;

   public GrowAnimatorShort(ValueAnimator.AnimatorUpdateListener animatorUpdateListener, Animator.AnimatorListener animatorListener ){
      animator = ValueAnimator.ofFloat(20f, 300f);
      animator.setInterpolator(new DecelerateInterpolator());
      animator.setDuration(1000);
      animator.addUpdateListener(animatorUpdateListener);
      animator.addListener(animatorListener);
   }

   @Override
   public ValueAnimator getAnimator() {
      return animator;
   }
}
