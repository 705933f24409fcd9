/*
 * Builds, without starting it, a one-second float animation from 300 down to 20, the reverse of
 * GrowAnimatorShort's range. Each frame's value goes to the update listener and lifecycle events
 * to the animator listener. Deceleration puts 500 ms at 75% of the way, which gives 90.
 */
package app.animation.loading.icon;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;

public class ShrinkAnimatorShort implements AnimatorHolder{
   
   public ValueAnimator animator;

   public ShrinkAnimatorShort(ValueAnimator.AnimatorUpdateListener animatorUpdateListener, Animator.AnimatorListener animatorListener){
      animator = ValueAnimator.ofFloat(300f, 20f);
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
