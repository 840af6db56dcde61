/*
 * Each setter stores one field and returns this so calls can be chained; startAnimation then reads
 * them all, renders the target into a round bitmap, adds it as an ImageView to the decor view and
 * runs four animators on it at once. The copy removes itself when the set ends, and a listener
 * given by the caller is added after that removal listener. activity, targetView and destView are
 * used without null checks, and both views should already be laid out, since their sizes and
 * window positions drive every number.
 */
package ez.andm.pos.animation.transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Flies a round copy of a view onto another view: the copy is drawn over the activity's window at
 * the target view's place, then moves to the destination view's centre while shrinking, and is
 * removed when it arrives. Set the activity, both views and the duration, then startAnimation.
 */
public class CircleAnimationUtil {

    private Activity activity;
    private View targetView;
    private View destView;
    /**
     * Duration in milliseconds for the whole flight, passed to AnimatorSet.setDuration.
     */
    private int moveDuration = 300;
    private Animator.AnimatorListener animationListener;

    public CircleAnimationUtil attachActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public CircleAnimationUtil setTargetView(View view) {
        this.targetView = view;
        return this;
    }

    public CircleAnimationUtil setMoveDuration(int duration) {
        this.moveDuration = duration;
        return this;
    }

    public CircleAnimationUtil setDestView(View view) {
        this.destView = view;
        return this;
    }

    public CircleAnimationUtil setAnimationListener(Animator.AnimatorListener listener) {
        this.animationListener = listener;
        return this;
    }

    public void startAnimation() {
        final ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        // The circle's diameter is the target's shorter side, at least 1 so createBitmap never
        // gets a zero size; a 120x80 target gives 80.
        int size = Math.max(1, Math.min(targetView.getWidth(), targetView.getHeight()));
        final ImageView circle = new ImageView(activity);
        circle.setImageBitmap(drawCircle(targetView, size));

        int[] decorPosition = new int[2];
        int[] targetPosition = new int[2];
        int[] destPosition = new int[2];
        // All three positions are in window coordinates, so subtracting the decor view's own
        // position gives offsets inside the decor view, where the circle is placed.
        decorView.getLocationInWindow(decorPosition);
        targetView.getLocationInWindow(targetPosition);
        destView.getLocationInWindow(destPosition);
        // The half of the spare width centres the circle on the target: a target at window x 40,
        // width 120, size 80, decor at 0 gives startX 40 + 20 = 60.
        float startX = targetPosition[0] - decorPosition[0] + (targetView.getWidth() - size) / 2f;
        float startY = targetPosition[1] - decorPosition[1] + (targetView.getHeight() - size) / 2f;
        // The end point centres the unscaled circle on the destination; scaling pivots on the
        // view's centre by default, so the shrunk circle stays centred there.
        float endX = destPosition[0] - decorPosition[0] + (destView.getWidth() - size) / 2f;
        float endY = destPosition[1] - decorPosition[1] + (destView.getHeight() - size) / 2f;

        decorView.addView(circle, new FrameLayout.LayoutParams(size, size));
        circle.setX(startX);
        circle.setY(startY);

        AnimatorSet animatorSet = new AnimatorSet();
        // Position and scale move together, so the circle ends at a fifth of its size, for example
        // 80 px down to 16 px.
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(circle, View.X, startX, endX),
                ObjectAnimator.ofFloat(circle, View.Y, startY, endY),
                ObjectAnimator.ofFloat(circle, View.SCALE_X, 1f, 0.2f),
                ObjectAnimator.ofFloat(circle, View.SCALE_Y, 1f, 0.2f));
        animatorSet.setDuration(moveDuration);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // onAnimationEnd also runs after a cancel, so the copy leaves the decor view
                // either way.
                decorView.removeView(circle);
            }
        });
        if (animationListener != null) {
            animatorSet.addListener(animationListener);
        }
        animatorSet.start();
    }

    /**
     * The view's centre square drawn into a circle of that size.
     */
    private static Bitmap drawCircle(View view, int size) {
        // Full-size snapshot of the view, at least 1x1; view.draw paints its current content into
        // it.
        Bitmap source = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(source));
        Bitmap circle = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix matrix = new Matrix();
        // Shifting the shader by half the extra size on each axis makes the circle sample the
        // view's centre square: 120x80 with size 80 shifts by -20 and 0, covering view x 20 to
        // 100.
        matrix.setTranslate(-(view.getWidth() - size) / 2f, -(view.getHeight() - size) / 2f);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
        // Only the round area is painted; the new bitmap starts transparent, so the corners stay
        // see-through.
        new Canvas(circle).drawCircle(size / 2f, size / 2f, size / 2f, paint);
        return circle;
    }
}
