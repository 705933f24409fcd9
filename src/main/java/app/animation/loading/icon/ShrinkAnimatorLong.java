/*
 * Builds, without starting it, a two-second float animation from 300 down to 20, sending each
 * frame's value to the update listener and start and end events to the animator listener.
 * Deceleration puts the 1000 ms midpoint at 75% of the way, which gives 90.
 */
package app.animation.loading.icon;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;

public class ShrinkAnimatorLong implements AnimatorHolder{
   
   public ValueAnimator animator;

   public ShrinkAnimatorLong(ValueAnimator.AnimatorUpdateListener animatorUpdateListener, Animator.AnimatorListener animatorListener ){
      animator = ValueAnimator.ofFloat(300f, 20f);
      animator.setInterpolator(new DecelerateInterpolator());
      animator.setDuration(2000);
      animator.addUpdateListener(animatorUpdateListener);
      animator.addListener(animatorListener);
   }

   @Override
   public ValueAnimator getAnimator() {
      return animator;
   }
}
