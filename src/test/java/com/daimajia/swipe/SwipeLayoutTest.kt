package com.daimajia.swipe

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import `in`.ralrinor.mfauth.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SwipeLayoutTest {
    private lateinit var layout: SwipeLayout
    private lateinit var leftOptions: View
    private val events = ArrayList<String>()

    @Before
    fun setUp() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MFAuth_Default)
        // The account row's own layout: first child the left options, last child the surface.
        layout = LayoutInflater.from(context).inflate(R.layout.recycler_account_basic_item, null) as SwipeLayout
        leftOptions = layout.getChildAt(0)
        layout.setShowMode(SwipeLayout.ShowMode.PullOut)
        layout.addDrag(SwipeLayout.DragEdge.Left, leftOptions)
        layout.addSwipeListener(object : SwipeLayout.SwipeListener {
            override fun onStartOpen(layout: SwipeLayout) { events.add("startOpen") }
            override fun onOpen(layout: SwipeLayout) { events.add("open") }
            override fun onStartClose(layout: SwipeLayout) { events.add("startClose") }
            override fun onClose(layout: SwipeLayout) { events.add("close") }
            override fun onUpdate(layout: SwipeLayout, leftOffset: Int, topOffset: Int) {}
            override fun onHandRelease(layout: SwipeLayout, xvel: Float, yvel: Float) { events.add("release") }
        })
        layout.measure(
            View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        layout.layout(0, 0, 1000, layout.measuredHeight)
    }

    private fun touch(action: Int, x: Float) {
        val now = SystemClock.uptimeMillis()
        val event = MotionEvent.obtain(now, now, action, x, 10f, 0)
        layout.dispatchTouchEvent(event)
        event.recycle()
    }

    private fun drag(fromX: Float, toX: Float) {
        touch(MotionEvent.ACTION_DOWN, fromX)
        val steps = 10
        for (i in 1..steps) touch(MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * i / steps)
        touch(MotionEvent.ACTION_UP, toX)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun closedRowHidesTheLeftOptions() {
        assertTrue(leftOptions.width > 0)
        assertEquals(SwipeLayout.Status.Close, layout.openStatus)
        assertEquals(View.INVISIBLE, leftOptions.visibility)
        assertEquals(0f, layout.surfaceView.translationX)
    }

    @Test
    fun openAndCloseMoveTheSurfaceAndTellTheListeners() {
        layout.open(false)
        assertEquals(SwipeLayout.Status.Open, layout.openStatus)
        assertEquals(leftOptions.width.toFloat(), layout.surfaceView.translationX)
        assertEquals(View.VISIBLE, leftOptions.visibility)
        // Pulled out with the surface: its right edge meets the surface's left edge.
        assertEquals(leftOptions.width.toFloat(), leftOptions.right + leftOptions.translationX)
        layout.close(false)
        assertEquals(SwipeLayout.Status.Close, layout.openStatus)
        assertEquals(0f, layout.surfaceView.translationX)
        assertEquals(listOf("startOpen", "open", "startClose", "close"), events)
    }

    @Test
    fun swipingRightPastHalfOpensAndSwipingBackCloses() {
        drag(10f, 10f + leftOptions.width)
        assertEquals(SwipeLayout.Status.Open, layout.openStatus)
        assertEquals(listOf("startOpen", "open", "release"), events.distinct())
        drag(10f + leftOptions.width, 10f)
        assertEquals(SwipeLayout.Status.Close, layout.openStatus)
        assertTrue(events.containsAll(listOf("startClose", "close")))
    }

    @Test
    fun aShortSwipeSpringsBackAndLeftIsBlocked() {
        drag(10f, 10f + leftOptions.width / 4f)
        assertEquals(SwipeLayout.Status.Close, layout.openStatus)
        drag(500f, 100f)
        assertEquals(SwipeLayout.Status.Close, layout.openStatus)
        assertEquals(0f, layout.surfaceView.translationX)
    }

    @Test
    fun aTapStillClicksTheRow() {
        // A view posts its click, which runs only once it is attached to a window.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setContentView(layout)
        shadowOf(Looper.getMainLooper()).idle()
        var clicks = 0
        layout.setOnClickListener { clicks++ }
        touch(MotionEvent.ACTION_DOWN, 300f)
        touch(MotionEvent.ACTION_UP, 300f)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, clicks)
        assertEquals(SwipeLayout.Status.Close, layout.openStatus)
    }
}
