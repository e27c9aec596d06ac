/*
 * Lets a view be dragged inside its parent by changing its translation on touch moves, keeping its
 * scaled bounds within the parent. An optional long-press hold, ended by a short vibration, can be
 * required before dragging starts. Static fields hold the one current listener and the last saved
 * translation. The size helpers and saved position therefore refer only to the view most recently
 * made draggable, and they do nothing before the first call.
 */
package app.image2;

import android.content.Context;
import android.graphics.PointF;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;

public class DragHelper {

    public static float savedX;
    public static float savedY;
    public static DragListener listener;

    public static PointF getSavedPosition() {
        return new PointF(savedX, savedY);
    }

    public static void savePosition(Float x, Float y) {
        applog.AppLog.e("putPositionSp x: " + x + ",y: " + y);
        savedX = x;
        savedY = y;
    }

    public static void updateViewSize(int w, int h) {
        if (listener != null) {
            listener.setSize(w, h);
        }
    }

    public static void updateParentSize(View view) {
        if (listener != null) {
            listener.readParentSize(view);
        }
    }

    public static void makeDraggable(View view) {
        makeDraggableWithDelay(view, 0);
    }

    public static void makeDraggableWithDelay(View view, long delay) {
        listener = new DragListener(view, delay);
        view.setOnTouchListener(listener);
        savePosition(view.getTranslationX(), view.getTranslationY());
    }

    public static class DragListener implements View.OnTouchListener {
        public long delay;
        public long downTime;
        public int parentWidth;
        public int parentHeight;
        public float startX;
        public float startY;
        public int touchSlop;
        /**
         * Doubles as the drag-enabled flag: true from ACTION_DOWN when there is no delay,
         * otherwise true only after the hold.
         */
        public boolean vibrated;
        /**
         * Set once movement passes touchSlop, so the slop check is skipped for the rest of the
         * gesture; for a clickable view this is also the value onTouch returns.
         */
        public boolean moved;

        public DragListener(View view) {
            this(view, 0);
        }

        public DragListener(View view, long delay) {
            this.delay = delay;
            // Movement of 2 dp or less on both axes counts as wobble, not a drag.
            touchSlop = util.DisplayUtil.dp2px(view.getContext(), 2);
            // The parent may not be laid out yet and may report size 0, so ACTION_DOWN retries
            // while the width is still 0.
            setParentSize((View) view.getParent());
        }

        public final boolean hasLongPressDelay() {
            return delay > 0;
        }

        public final void setParentSize(View parent) {
            if (parent != null) {
                parentWidth = parent.getWidth();
                parentHeight = parent.getHeight();
            }
        }

        public final void setSize(int w, int h) {
            parentWidth = w;
            parentHeight = h;
        }

        public final void readParentSize(View view) {
            View parent = (View) view.getParent();
            if (parent != null) {
                parentWidth = parent.getWidth();
                parentHeight = parent.getHeight();
            }
        }

        @Override
        public boolean onTouch(View v, MotionEvent ev) {
            int action = ev.getAction();

            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    if (parentWidth == 0) {
                        setParentSize((View) v.getParent());
                    }

                    // Save the touch position.
                    startX = ev.getX();
                    startY = ev.getY();
                    moved = false;

                    downTime = System.currentTimeMillis();
                    // 有延迟时需长按后才能拖动，没有延迟直接可拖动
                    vibrated = !hasLongPressDelay();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // The hold is checked only when a move event arrives, so vibration and
                    // unlocking happen on the first move after the delay.
                    if (hasLongPressDelay() && !vibrated && System.currentTimeMillis() - downTime >= delay) {
                        // 长按震动反馈
                        Vibrator vibrator = (Vibrator) v.getContext().getSystemService(Context.VIBRATOR_SERVICE);
                        vibrator.vibrate(VibrationEffect.createOneShot(200, 10));
                        vibrated = true;
                    }

                    if (vibrated) {
                        // Event coordinates are local to the scaled view, so the delta is
                        // multiplied by the scale to get parent pixels. startX is never updated
                        // because the view follows the finger, which keeps each delta equal to the
                        // step since the last move.
                        float offsetX = (ev.getX() - startX) * v.getScaleX();
                        float offsetY = (ev.getY() - startY) * v.getScaleY();

                        if (moved || Math.abs(offsetX) > touchSlop || Math.abs(offsetY) > touchSlop) {
                            // Move the view. Check X and Y separately to keep it within the parent.
                            float ltX = v.getLeft() * (1 + v.getScaleX()) / 2 + v.getRight() * (1 - v.getScaleX()) / 2 + v.getTranslationX() + offsetX;
                            // These are the view's edges scaled about its centre, then shifted by
                            // the translation and this step. Example: left 100, right 300 and
                            // scale 0.5 give 150 and 250 before translation.
                            float rbX = v.getLeft() * (1 - v.getScaleX()) / 2 + v.getRight() * (1 + v.getScaleX()) / 2 + v.getTranslationX() + offsetX;
                            // A step that would reach or cross an edge is dropped for that axis
                            // rather than clamped, while the other axis can still move.
                            if (ltX > 0 && rbX < parentWidth) {
                                v.setTranslationX(v.getTranslationX() + offsetX);
                            }

                            float ltY = v.getTop() * (1 + v.getScaleY()) / 2 + v.getBottom() * (1 - v.getScaleY()) / 2 + v.getTranslationY() + offsetY;
                            float rbY = v.getTop() * (1 - v.getScaleY()) / 2 + v.getBottom() * (1 + v.getScaleY()) / 2 + v.getTranslationY() + offsetY;
                            if (ltY > 0 && rbY < parentHeight) {
                                v.setTranslationY(v.getTranslationY() + offsetY);
                            }

                            moved = true;
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    savePosition(v.getTranslationX(), v.getTranslationY());
                    break;
                case MotionEvent.ACTION_CANCEL:
                    savePosition(v.getTranslationX(), v.getTranslationY());
                    break;
            }

            // Returns false until the view has actually been dragged, so taps and short touches
            // still reach the view's own touch handling. A view that is not clickable ignores the
            // down event, so the listener takes the gesture itself, or no moves would follow.
            return moved || !v.isClickable();
        }
    }
}
