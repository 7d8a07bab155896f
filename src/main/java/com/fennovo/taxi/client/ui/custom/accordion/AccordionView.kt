/*
 * Turns a RecyclerView into a stack of rows that overlap when collapsed and separate when
 * expanded, driven by vertical drags and taps. One ItemDecorator holds the top offset given to
 * every row after the first, and updateOffset is the only place that moves, clamps and reports it.
 * dispatchTouchEvent sorts each move into a State, onInterceptTouchEvent takes the gesture from
 * the rows while that state is ANIMATED or CLOSED_CLICK, and onTouchEvent drags the offset and, on
 * release, starts a ValueAnimator to finish the change. The bounds are only known after the first
 * global layout.
 */
package com.fennovo.taxi.client.ui.custom.accordion

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class AccordionView(
    context: Context,
    attrs: AttributeSet?
) : RecyclerView(context, attrs) {

    private val BASE_INDEX: Int = 1
    private val INVALID_INDEX: Int = -1
    private val INDEX_OFFSET: Int = BASE_INDEX + 1
    val projectionPercent = 5
    private var previousState: State = State.ANIMATED

    /**
     * Writing over a CLICK or CLOSED_CLICK value leaves previousState alone, so it keeps the last
     * state before a click phase; dispatchTouchEvent reads it to tell a tap on a collapsed stack.
     */
    var state: State = State.ANIMATED
        set(value) {
            if (field != State.CLICK && field != State.CLOSED_CLICK) {
                previousState = field
            }
            field = value
        }

    var overlappingLevel = 1.5

    /**
     * Lower clamp bound, reached when collapsed; it is negative for rows taller than 18 px, so
     * "maximum" means the most overlap, not the largest number.
     */
    var maximumDecoratorOffset = 0.0

    private var currentDecoratorOffset = maximumDecoratorOffset

    var expanded = true

    private var currentDirection = Direction.SWIPE_DOWN

    private var lastDirection = Direction.SWIPE_DOWN

    var density: Float? = null

    private lateinit var viewConfiguration: ViewConfiguration

    /**
     * Lateinit and called unguarded, so it must be set before any release that starts an
     * animation.
     */
    private lateinit var stateListener: StateListener

    /**
     * Upper clamp bound, the expanded offset; setup raises it to 10.
     */
    var minimumDecoratorOffset: Double = 0.0

    var offsetGapValue: Double = 0.0

    var maximumSideMargin: Int = 0

    /**
     * Holds the previous dispatched event's y and decides swipe direction, while anchorY marks
     * where the current stroke began.
     */
    private var startY: Float = 0F

    private var anchorY: Float = 0F

    private var releaseY: Float = 0F

    private var animating: Boolean = false

    init {
        setup(context)
    }

    fun setStateListener(stateListener: StateListener) {
        this.stateListener = stateListener
    }

    private fun setup(context: Context) {
        context?.let {
            viewConfiguration = ViewConfiguration.get(context)
        }
        density = context.resources?.displayMetrics?.density
        setClipToPadding(true)
        descendantFocusability = ViewGroup.FOCUS_BEFORE_DESCENDANTS
        layoutManager = LinearLayoutManager(context)
        (minimumDecoratorOffset + 10).also { minimumDecoratorOffset = it }
        // Added first, so updateOffset can fetch it with getItemDecorationAt(0).
        val decorator = ItemDecorator(0)
        addItemDecoration(decorator)
        itemAnimator?.changeDuration = 0L
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // A first row 300 px tall gives 300 / 1.5 + 6 - 300 = -94, and offsetGapValue is
                // then |-94 - 10| = 104; with no child the bound is 6.
                maximumDecoratorOffset = (getChildAt(0)?.measuredHeight?.div(overlappingLevel) ?: 0.0) + 6 -
                        (getChildAt(0)?.measuredHeight ?: 0)
                offsetGapValue = abs(maximumDecoratorOffset - minimumDecoratorOffset)
                maximumSideMargin = (this@AccordionView.measuredWidth * (projectionPercent / 100F)).toInt()
                // A delta of 100 pushes the offset past the upper bound, so the view opens
                // expanded; removing the listener stops later layouts from resetting the bounds.
                updateOffset(100F)
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    private fun applyMargin(
        view: View,
        percent: Float,
        position: Int
    ) {
        adapter?.let { adapter ->
            (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
                // The per-row step is integer-divided, then scaled by rows below and distance from
                // expanded: margin 54 with 3 items gives 18, so position 0 gets 36 px per side
                // when collapsed, the last row 0, and all reach 0 at percent 1.
                val side = (maximumSideMargin / if (adapter.itemCount > 0) adapter.itemCount else 1) * (adapter.itemCount - 1 - position) * (1 - percent)
                setMargins(side.toInt(), 0, side.toInt(), 0)
            }
        }
    }

    private fun onExpandAnimationUpdate(
        accordionView: AccordionView,
        anim: ValueAnimator
    ) {
        accordionView.updateOffset(anim.animatedValue as Float)
    }

    private fun onCollapseAnimationUpdate(
        accordionView: AccordionView,
        anim: ValueAnimator
    ) {
        accordionView.updateOffset(anim.animatedValue as Float)
    }

    /**
     * percent is a delta, not a target: ceil(percent) is added to the current offset, so 2.3 adds
     * 3 and -2.3 adds -2. Animators pass their running value each frame, so the offset reaches a
     * bound well before 250 ms.
     */
    fun updateOffset(percent: Float) {
        val itemDecoration: ItemDecorator = getItemDecorationAt(0) as ItemDecorator
        (itemDecoration.offset + Math.ceil(percent.toDouble()).toInt()).toDouble().also {
            currentDecoratorOffset = it
        }
        // Clamps to [maximumDecoratorOffset, minimumDecoratorOffset]; the exact comparisons in the
        // state switch below rely on it.
        currentDecoratorOffset = (
                if (currentDecoratorOffset < maximumDecoratorOffset) {
                    maximumDecoratorOffset
                } else {
                    if (currentDecoratorOffset > minimumDecoratorOffset) minimumDecoratorOffset else currentDecoratorOffset
                }
                )

        // Fraction from collapsed to expanded: with bounds -94 and 10, offset -42 gives 52 / 104 =
        // 0.5.
        val percentView = if ((currentDecoratorOffset - maximumDecoratorOffset) / offsetGapValue.toFloat() < 1.0) {
            (currentDecoratorOffset.toFloat() - maximumDecoratorOffset.toFloat()) / offsetGapValue.toFloat()
        } else {
            1F
        }
        state = when (currentDecoratorOffset) {
            minimumDecoratorOffset -> State.EXPANDED
            maximumDecoratorOffset -> State.CLOSED
            else -> State.ANIMATED
        }
        itemDecoration.offset = currentDecoratorOffset.toInt()
        adapter?.itemCount?.let { itemCount ->
            for (i in BASE_INDEX..itemCount) {
                getChildAt(i - BASE_INDEX)?.let {
                    applyMargin(it, percentView, i - BASE_INDEX)
                }
            }
        }
        // Makes RecyclerView ask getItemOffsets again and lay rows out with the new offset.
        invalidateItemDecorations()
    }

    inner class ItemDecorator(var offset: Int) : ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // A negative offset pulls each row after position 0 up over the row above.
            if (parent.getChildAdapterPosition(view) != 0) {
                outRect.top = offset
            }
        }
    }

    /**
     * Direction compares against startY, and a change re-anchors anchorY so deltaY measures only
     * the current stroke.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> anchorY = event.y
            MotionEvent.ACTION_MOVE -> {
                val deltaY = event.y - anchorY
                val nextDirection = if (event.y - startY > 0) Direction.SWIPE_DOWN else if (event.y - startY < 0) Direction.SWIPE_UP else lastDirection
                lastDirection = nextDirection
                if (currentDirection != nextDirection) {
                    currentDirection = nextDirection
                    anchorY = event.y
                }
                // Past the slop, an EXPANDED stack dragged down or a CLOSED one dragged up returns
                // early with state unchanged, leaving the rows to handle it. Otherwise the first
                // move past slop gives CLICK and the next ANIMATED, since CLICK falls to the else
                // branch.
                state = when {
                    animating || abs(deltaY) > viewConfiguration.scaledTouchSlop -> when (state) {
                        State.EXPANDED -> when {
                            lastDirection == Direction.SWIPE_DOWN -> return super.dispatchTouchEvent(event.apply { startY = getY() })
                            animating -> State.ANIMATED
                            else -> State.CLICK
                        }

                        State.CLOSED -> when {
                            lastDirection == Direction.SWIPE_UP -> return super.dispatchTouchEvent(event.apply { startY = getY() })
                            animating -> State.ANIMATED
                            else -> State.CLICK
                        }

                        else -> State.ANIMATED
                    }

                    else -> State.CLICK
                }
                // A click phase begun on a collapsed stack becomes CLOSED_CLICK, which is
                // intercepted so the release is handled as a tap on the stack.
                if (
                    (state == State.CLOSED || state == State.CLICK && previousState == State.CLOSED) &&
                    !animating
                ) {
                    state = State.CLOSED_CLICK
                }
                animating = state == State.ANIMATED

            }
        }
        return super.dispatchTouchEvent(event.apply {
            startY = getY()
        })

    }

    /**
     * Only drags being animated and taps on a collapsed stack reach this view's onTouchEvent;
     * other gestures go to the rows.
     */
    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {
        return when (state) {
            State.ANIMATED -> true
            State.CLOSED_CLICK -> true
            else -> false
        }
    }

    /**
     * Without a super call, RecyclerView's own scrolling never runs here; returning true keeps the
     * gesture coming.
     */
    override fun onTouchEvent(e: MotionEvent?): Boolean {
        if (e == null) return true
        when (e.action) {
            MotionEvent.ACTION_MOVE -> {
                if (e.y > this.height) {
                    anchorY = e.y
                }
                val diff = (e.y - anchorY)
                if (state == State.ANIMATED) {
                    // anchorY is not advanced per move, so each event adds a tenth of the whole
                    // drag: 200 px below the anchor adds 20 px each time.
                    updateOffset(diff / 10)
                }

            }
            MotionEvent.ACTION_UP -> {
                releaseY = e.y
                if (state == State.CLOSED_CLICK) {
                    adapter?.let { adapter ->
                        for (index in adapter.itemCount - BASE_INDEX downTo 0) {
                            val view = getChildAt(index) ?: continue
                            if (e.x > (view.left) && e.x < (view.right)) {
                                if (e.y > (view.top) && e.y < (view.bottom)) {
                                    // Tapping any row but the last expands the stack; tapping the
                                    // last one clicks it.
                                    index.takeIf { it != adapter.itemCount - BASE_INDEX }?.let {
                                        ValueAnimator.ofFloat(0F, 100F).also {
                                            expanded = true
                                            stateListener.onExpandedChanged(expanded)
                                            it.duration = 250
                                            it.addUpdateListener { anim: ValueAnimator ->
                                                onExpandAnimationUpdate(
                                                    this,
                                                    anim
                                                )
                                            }
                                            it.start()
                                            return false
                                        }
                                    }
                                    view.performClick()
                                    return false
                                }
                            }
                        }
                    }
                }
                if (animating) {
                    // The last swipe direction decides the outcome: a positive range drives the
                    // offset to the expanded bound, a negative one to the collapsed bound, and the
                    // listener learns the result before the animation starts.
                    val animator: ValueAnimator = when (lastDirection) {
                        AccordionView.Direction.SWIPE_DOWN -> {
                            ValueAnimator.ofFloat(0F, 100F)
                        }
                        AccordionView.Direction.SWIPE_UP -> {
                            ValueAnimator.ofFloat(0F, -100F)
                        }
                    }
                    expanded = when (lastDirection) {
                        AccordionView.Direction.SWIPE_DOWN -> true
                        AccordionView.Direction.SWIPE_UP -> false
                    }
                    stateListener.onExpandedChanged(expanded)
                    animator.run {
                        duration = 250
                        addUpdateListener { anim: ValueAnimator ->
                            onCollapseAnimationUpdate(
                                this@AccordionView,
                                anim
                            )
                        }
                        start()
                    }
                }
                // Cleared on every release so the next gesture starts unclassified.
                animating = false
            }
        }
        return true
    }

    enum class Direction {
        SWIPE_DOWN,
        SWIPE_UP
    }

    enum class State {
        EXPANDED,
        CLOSED,
        ANIMATED,
        CLOSED_CLICK,
        CLICK
    }

    interface StateListener {
        fun onExpandedChanged(expanded: Boolean)
    }

    abstract class AccordionItem protected constructor(itemView: View) : ViewHolder(itemView)

    abstract class AccordAdapter<T> : Adapter<AccordionItem>()
}
