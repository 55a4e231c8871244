// Stand-in for com.daimajia.swipe:library (AndroidSwipeLayout, not on Maven Central): a frame whose
// last child is the surface and whose other children are bottom views. Dragging the surface
// sideways reveals the bottom view added for that edge; open/close move it there in code.
package com.daimajia.swipe;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class SwipeLayout extends FrameLayout {

    public enum DragEdge { Left, Right }

    public enum ShowMode { LayDown, PullOut }

    public enum Status { Middle, Open, Close }

    public interface SwipeListener {
        void onStartOpen(SwipeLayout layout);

        void onOpen(SwipeLayout layout);

        void onStartClose(SwipeLayout layout);

        void onClose(SwipeLayout layout);

        void onUpdate(SwipeLayout layout, int leftOffset, int topOffset);

        void onHandRelease(SwipeLayout layout, float xvel, float yvel);
    }

    private final Map<DragEdge, View> dragEdges = new EnumMap<>(DragEdge.class);
    private final List<SwipeListener> swipeListeners = new ArrayList<>();
    private final int touchSlop;
    private final int minFlingVelocity;
    private ShowMode showMode = ShowMode.PullOut;
    // Horizontal offset of the surface: above 0 shows the left edge's view, below 0 the right one.
    private int offset;
    private float downX;
    private float downY;
    private int downOffset;
    private boolean dragging;
    private VelocityTracker velocityTracker;
    private ValueAnimator animator;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
    }

    public void setShowMode(ShowMode mode) {
        showMode = mode;
        applyOffset();
    }

    public void addDrag(DragEdge dragEdge, View child) {
        dragEdges.put(dragEdge, child);
        applyOffset();
    }

    public void addSwipeListener(SwipeListener listener) {
        swipeListeners.add(listener);
    }

    public View getSurfaceView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    public Status getOpenStatus() {
        if (offset == 0) return Status.Close;
        return Math.abs(offset) == edgeWidth(offset > 0 ? DragEdge.Left : DragEdge.Right)
                ? Status.Open : Status.Middle;
    }

    public void open() {
        open(true);
    }

    public void open(boolean smooth) {
        DragEdge edge = dragEdges.containsKey(DragEdge.Left) ? DragEdge.Left : DragEdge.Right;
        if (!dragEdges.containsKey(edge)) return;
        moveTo(edge == DragEdge.Left ? edgeWidth(edge) : -edgeWidth(edge), smooth);
    }

    public void close() {
        close(true);
    }

    public void close(boolean smooth) {
        moveTo(0, smooth);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        applyOffset();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startGesture(ev);
                return false;
            case MotionEvent.ACTION_MOVE:
                trackVelocity(ev);
                return dragging || checkDragStart(ev);
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return false;
            default:
                return dragging;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        trackVelocity(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startGesture(ev);
                super.onTouchEvent(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && checkDragStart(ev)) {
                    // The press that began as a tap is cancelled once the row is dragged.
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                }
                if (dragging) {
                    setOffset(clamp(downOffset + Math.round(ev.getX() - downX)));
                    return true;
                }
                return super.onTouchEvent(ev);
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    release();
                    return true;
                }
                return super.onTouchEvent(ev);
            default:
                return dragging || super.onTouchEvent(ev);
        }
    }

    private void startGesture(MotionEvent ev) {
        if (animator != null) animator.cancel();
        downX = ev.getX();
        downY = ev.getY();
        downOffset = offset;
        dragging = false;
        if (velocityTracker != null) velocityTracker.clear();
        trackVelocity(ev);
    }

    private boolean checkDragStart(MotionEvent ev) {
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        if (Math.abs(dx) <= touchSlop || Math.abs(dx) <= Math.abs(dy)) return false;
        if (clamp(downOffset + Math.round(dx)) == downOffset) return false;
        dragging = true;
        ViewParent parent = getParent();
        if (parent != null) parent.requestDisallowInterceptTouchEvent(true);
        return true;
    }

    private void release() {
        dragging = false;
        float xvel = 0f;
        float yvel = 0f;
        if (velocityTracker != null) {
            velocityTracker.computeCurrentVelocity(1000);
            xvel = velocityTracker.getXVelocity();
            yvel = velocityTracker.getYVelocity();
        }
        for (SwipeListener listener : new ArrayList<>(swipeListeners)) {
            listener.onHandRelease(this, xvel, yvel);
        }
        if (offset == 0) return;
        DragEdge edge = offset > 0 ? DragEdge.Left : DragEdge.Right;
        int width = edgeWidth(edge);
        float towardOpen = edge == DragEdge.Left ? xvel : -xvel;
        boolean open = towardOpen > minFlingVelocity
                || (towardOpen >= -minFlingVelocity && Math.abs(offset) > width / 2);
        moveTo(open ? (edge == DragEdge.Left ? width : -width) : 0, true);
    }

    private void trackVelocity(MotionEvent ev) {
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(ev);
    }

    private void moveTo(int target, boolean smooth) {
        if (animator != null) animator.cancel();
        if (!smooth || offset == target) {
            setOffset(target);
            return;
        }
        animator = ValueAnimator.ofInt(offset, target);
        // A fixed 200 ms slide; the library moves the surface with ViewDragHelper, whose settle
        // time depends on the distance to travel.
        animator.setDuration(200);
        animator.addUpdateListener(animation -> setOffset((Integer) animation.getAnimatedValue()));
        animator.start();
    }

    private int clamp(int value) {
        int max = dragEdges.containsKey(DragEdge.Left) ? edgeWidth(DragEdge.Left) : 0;
        int min = dragEdges.containsKey(DragEdge.Right) ? -edgeWidth(DragEdge.Right) : 0;
        return Math.max(min, Math.min(max, value));
    }

    private int edgeWidth(DragEdge edge) {
        View view = dragEdges.get(edge);
        return view == null ? 0 : view.getWidth();
    }

    private void setOffset(int newOffset) {
        if (newOffset == offset) return;
        Status before = getOpenStatus();
        offset = newOffset;
        Status after = getOpenStatus();
        applyOffset();
        List<SwipeListener> listeners = new ArrayList<>(swipeListeners);
        if (before == Status.Close && after != Status.Close) {
            for (SwipeListener listener : listeners) listener.onStartOpen(this);
        } else if (before == Status.Open && after != Status.Open) {
            for (SwipeListener listener : listeners) listener.onStartClose(this);
        }
        for (SwipeListener listener : listeners) listener.onUpdate(this, offset, 0);
        if (after == Status.Open) {
            for (SwipeListener listener : listeners) listener.onOpen(this);
        } else if (after == Status.Close) {
            for (SwipeListener listener : listeners) listener.onClose(this);
        }
    }

    private void applyOffset() {
        View surface = getSurfaceView();
        if (surface == null) return;
        surface.setTranslationX(offset);
        for (Map.Entry<DragEdge, View> entry : dragEdges.entrySet()) {
            View bottom = entry.getValue();
            if (bottom == surface) continue;
            boolean left = entry.getKey() == DragEdge.Left;
            boolean shown = left ? offset > 0 : offset < 0;
            bottom.setVisibility(shown ? VISIBLE : INVISIBLE);
            if (showMode == ShowMode.PullOut) {
                bottom.setTranslationX(left
                        ? offset - bottom.getRight()
                        : getWidth() + offset - bottom.getLeft());
            } else {
                bottom.setTranslationX(left ? -bottom.getLeft() : getWidth() - bottom.getRight());
            }
        }
    }
}
