/*
 * Shows a subclass layout as a PopupWindow beside an anchor view, with an enter animation and the
 * host Activity window dimmed. Construction inflates the content, calls initPopupWindow and reads
 * the animations once. The showAt* methods measure the content, compute dropdown offsets, show the
 * popup and register a one-shot layout listener that repositions it from its real size. dismiss
 * plays the exit animation and closes only from its end callback, or at once on an exception,
 * through superDismiss.
 */
package com.lm.common.base.pop

import android.animation.Animator
import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.PopupWindow
import com.lm.common.R
import com.lm.common.utils.BaseUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * pop基类
 */
abstract class BasePopupWindow : PopupWindow {

    /**
     * POS_LEFT and POS_ABOVE share the value 1, and other pairs overlap too, so each constant only
     * has meaning on the axis that calculateX or calculateY reads it on.
     */
    companion object {
        private const val TAG = "BasePopupWindow"

        // Position of the popup relative to the anchor
        private const val POS_CENTER = 0
        private const val POS_LEFT = 1
        private const val POS_RIGHT = 2
        private const val POS_ALIGN_RIGHT = 4
        private const val POS_ABOVE = 1
        private const val POS_BELOW = 2
        private const val POS_ALIGN_TOP = 3
        private const val POS_ALIGN_BOTTOM = 4
    }

    protected var mAnimView: View? = null
    protected var mDismissView: View? = null
    private var curAnim: Animation? = null
    private var curAnimator: Animator? = null
    private var curExitAnim: Animation? = null
    private var curExitAnimator: Animator? = null
    /**
     * Placement of the last showAt* call, kept so the layout listener can recompute the same
     * placement from the real content size.
     */
    private var anchorView: View? = null
    private var mVerticalGravity = POS_BELOW
    private var mHorizontalGravity = POS_LEFT
    private var paddingY = 0
    private var paddingX = 0
    lateinit var mContext: Activity
    lateinit var mView: View

    private var uiScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Both constructors build everything in initView, so subclass overrides called from there run
     * before the subclass's own property initializers.
     */
    constructor(context: Activity) {
        initView(context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    constructor(context: Activity, w: Int, h: Int) {
        initView(context, w, h)
    }

    private fun initView(context: Activity, w: Int, h: Int) {
        // mContext must be set first, because createContentView inflates with it.
        mContext = context
        createContentView()
        mView.isFocusableInTouchMode = true
        contentView = mView
        width = w
        height = h

        val dw = ColorDrawable()
        setBackgroundDrawable(dw)
        isFocusable = true
        isOutsideTouchable = true

        mAnimView = mView
        mDismissView = clickToDismissView
        if (mDismissView != null) {
            mDismissView?.setOnClickListener {
                this.dismiss()
            }
            // consume clicks on the content so they don't dismiss the popup
            mAnimView?.setOnClickListener {

            }
        }

        initPopupWindow()
        // The animations are read once here, so values the getters return after construction never
        // reach later shows or dismissals.
        curAnim = showAnimation
        curAnimator = showAnimator
        curExitAnim = exitAnimation
        curExitAnimator = exitAnimator
    }

    open fun createContentView() {
        mView = LayoutInflater.from(mContext).inflate(loadContentView(), null, false)
    }

    /**
     * 获取资源
     */
    abstract fun loadContentView(): Int

    /**
     * 初始化popupWindow
     */
    protected abstract fun initPopupWindow()

    protected open val showAnimator: Animator?
        get() = null

    /**
     * Checked both when showing and in superDismiss; it must answer the same way both times or the
     * Activity window stays at 0.6 alpha.
     */
    protected open fun isBackgroundAlpha(): Boolean {
        return true
    }

    fun showAtDrop(view: View) {
        calculationPop(view, POS_CENTER, POS_BELOW, 0, 20)
    }

    fun showAtTop(view: View) {
        calculationPop(view, POS_CENTER, POS_ABOVE, 0, -20)
    }

    fun showAtLeft(view: View) {
        calculationPop(view, POS_LEFT, POS_CENTER, -20, 0)
    }

    fun showAtRight(view: View) {
        calculationPop(view, POS_RIGHT, POS_CENTER, 20, 0)
    }

    /**
     * Offset from the anchor's bottom edge for showAsDropDown. With anchor height 40, popup height
     * 80 and padding -20, POS_ABOVE gives -20 - 120 = -140, so the popup's bottom sits 20px above
     * the anchor's top. POS_CENTER, POS_ALIGN_TOP and POS_ABOVE need a non-null anchor.
     */
    private fun calculateY(anchor: View?, verticalGravity: Int, measuredH: Int, y: Int): Int {
        var y = y
        when (verticalGravity) {
            POS_ALIGN_BOTTOM -> y -= measuredH

            POS_CENTER -> y -= anchor!!.height / 2 + measuredH / 2

            POS_BELOW -> {
            }

            POS_ALIGN_TOP -> y -= anchor!!.height

            POS_ABOVE -> y -= measuredH + anchor!!.height
        }
        return y
    }

    /**
     * Offset from the anchor's left edge. With anchor width 100 and popup width 60, POS_CENTER
     * adds 50 - 30 = 20 to center it; POS_LEFT ends the popup at the anchor's left edge and
     * POS_ALIGN_RIGHT lines up both right edges.
     */
    private fun calculateX(anchor: View?, horizontalGravity: Int, measuredW: Int, x: Int): Int {
        var x = x
        when (horizontalGravity) {
            POS_LEFT -> x -= measuredW

            POS_CENTER -> x += anchor!!.width / 2 - measuredW / 2

            POS_RIGHT -> x += anchor!!.width

            POS_ALIGN_RIGHT -> x -= measuredW - anchor!!.width
        }
        return x
    }

    private fun calculationPop(view: View, horizontalPos: Int, verticalPos: Int, paddingX: Int, paddingY: Int) {
        this.paddingX = paddingX
        this.paddingY = paddingY
        anchorView = view
        mVerticalGravity = verticalPos
        mHorizontalGravity = horizontalPos
        val contentView = getContentView()
        addGlobalLayoutListener(contentView)
        // Before the first layout the content width and height are usually 0, so this first size
        // may be off; the global layout listener corrects the position once the real size is
        // known.
        contentView.measure(makeDropDownMeasureSpec(contentView.width),
                makeDropDownMeasureSpec(contentView.height))
        val popupWidth = contentView.measuredWidth
        val popupHeight = contentView.measuredHeight

        val x = calculateX(view, horizontalPos, popupWidth, paddingX)
        val y = calculateY(view, verticalPos, popupHeight, paddingY)
        showAsDropDown(view, x, y, Gravity.NO_GRAVITY)
        startAnim()
        if (isBackgroundAlpha()) {
            backgroundAlpha(0.6f)
        }
    }

    /**
     * Changes the alpha of the whole Activity window, not just the popup; superDismiss sets it
     * back to 1.
     */
    protected open fun backgroundAlpha(alpha: Float) {
        val lp = mContext.window.attributes
        lp.alpha = alpha
        mContext.window.attributes = lp
    }

    /**
     * A value equal to WRAP_CONTENT becomes an UNSPECIFIED spec; any other value becomes an
     * EXACTLY spec whose size is that value with its mode bits masked off by getSize.
     */
    private fun makeDropDownMeasureSpec(measureSpec: Int): Int {
        var mode: Int
        mode = if (measureSpec == ViewGroup.LayoutParams.WRAP_CONTENT) {
            View.MeasureSpec.UNSPECIFIED
        } else {
            View.MeasureSpec.EXACTLY
        }
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(measureSpec), mode)
    }

    private fun removeGlobalLayoutListener() {
        if (getContentView() == null) {
            return
        }
        getContentView().viewTreeObserver.removeOnGlobalLayoutListener(mOnGlobalLayoutListener)
    }

    private fun addGlobalLayoutListener(contentView: View) {
        contentView.viewTreeObserver.addOnGlobalLayoutListener(mOnGlobalLayoutListener)
    }

    /**
     * Runs after the popup's next layout, recomputes both offsets from the actual content size,
     * moves and resizes the popup with update, then unregisters itself so it fires once per show.
     */
    private val mOnGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val x = calculateX(anchorView, mHorizontalGravity, getContentView().width, paddingX)
        val y = calculateY(anchorView, mVerticalGravity, getContentView().height, paddingY)
        update(anchorView, x, y, getContentView().width, getContentView().height)
        removeGlobalLayoutListener()
    }

    /**
     * A view Animation takes precedence; the Animator runs only when no Animation is set.
     */
    private fun startAnim() {
        if (curAnim != null && mAnimView != null) {
            mAnimView?.clearAnimation()
            mAnimView?.startAnimation(curAnim)
        }
        if (curAnim == null && curAnimator != null && mAnimView != null) {
            curAnimator?.start()
        }
    }

    /**
     * Overriding here gives showAutoLocation the same enter animation and dimming as the showAt*
     * methods.
     */
    override fun showAtLocation(view: View, gravity: Int, x: Int, y: Int) {
        super.showAtLocation(view, gravity, x, y)
        startAnim()
        if (isBackgroundAlpha()) {
            backgroundAlpha(0.6f)
        }
    }

    fun showAutoLocation(view: View) {
        val pos = calculatePopWindowPos(view, mView)
        showAtLocation(view, Gravity.START or Gravity.TOP, pos[0], pos[1])

    }

    fun showAutoLocation(view: View, xOff: Int, yOff: Int) {
        val pos = calculatePopWindowPos(view, mView)
        pos[0] = pos[0] + xOff
        pos[1] = pos[1] + yOff
        showAtLocation(view, Gravity.START or Gravity.TOP, pos[0], pos[1])
    }

    /**
     * Calculate the popupWindow position.
     *
     * @param anchorView  The view on which to pin the popup window.
     * @param contentView The content view.
     * @return the x and y screen position of the popup window
     */
    private fun calculatePopWindowPos(anchorView: View, contentView: View): IntArray {
        val windowPos = IntArray(2)
        val anchorLoc = IntArray(2)
        anchorView.getLocationOnScreen(anchorLoc)
        val anchorHeight = anchorView.height
        val anchorWidth = anchorView.width
        val screenSize = BaseUtils.getScreenSize(anchorView.context)
        val screenHeight = screenSize[1]
        val screenWidth = screenSize[0]
        // UNSPECIFIED is 0, so this spec measures with no size limit and yields the content's
        // natural size.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val windowHeight = contentView.measuredHeight
        val windowWidth = contentView.measuredWidth
        // Example: on a 1920px tall screen, an anchor at y 1700 with height 100 leaves 120px; a
        // 200px popup does not fit, so it opens upward at y 1500.
        val isNeedShowUp = screenHeight - anchorLoc[1] - anchorHeight < windowHeight//判断需要向上弹出还是向下弹出显示
        if (isNeedShowUp) {
            windowPos[1] = anchorLoc[1] - windowHeight
        } else {
            windowPos[1] = anchorLoc[1] + anchorHeight
        }

        // Example: on a 1080px wide screen, an anchor at x 900 with width 100 leaves 80px, so a
        // 300px popup ends at the anchor's center, x = 900 + 50 - 300 = 650; otherwise it starts
        // at that center.
        val isNeedShowLeft = screenWidth - anchorLoc[0] - anchorWidth < windowWidth//判断需要向左弹出还是向右弹出显示
        if (isNeedShowLeft) {
            windowPos[0] = anchorLoc[0] + anchorWidth / 2 - windowWidth
        } else {
            windowPos[0] = anchorLoc[0] + anchorWidth / 2
        }

        return windowPos
    }

    protected open val exitAnimator: Animator?
        get() = null

    protected open val showAnimation: Animation
        get() = AnimationUtils.loadAnimation(mContext, R.anim.anim_enter)

    protected open val exitAnimation: Animation
        get() = AnimationUtils.loadAnimation(mContext, R.anim.anim_exit)

    /**
     * The default is the Activity's decor view, so a click outside the content calls dismiss.
     */
    protected open val clickToDismissView: View
        get() = mContext.window.decorView

    val inputView: View?
        get() = null

    /**
     * Plays the exit Animation, or else the exit Animator, and leaves the real close to its end
     * callback; with neither it closes at once. Any exception, such as a null mAnimView, closes
     * without animation.
     */
    override fun dismiss() {
        try {
            if (curExitAnim != null) {
                curExitAnim?.setAnimationListener(mAnimationListener)
                mAnimView!!.clearAnimation()
                mAnimView!!.startAnimation(curExitAnim)
            } else if (curExitAnimator != null) {
                // Removing first keeps a single listener across repeated dismiss calls, so each
                // animation end runs superDismiss once.
                curExitAnimator?.removeListener(mAnimatorListener)
                curExitAnimator?.addListener(mAnimatorListener)
                curExitAnimator?.start()
            } else {
                superDismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            superDismiss()
        }
    }

    /**
     * A cancelled Animator also reports onAnimationEnd, so cancelling the exit animator still
     * closes the popup.
     */
    private val mAnimatorListener: Animator.AnimatorListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
            superDismiss()
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }
    }
    private val mAnimationListener: Animation.AnimationListener = object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {
        }

        override fun onAnimationEnd(animation: Animation) {
            superDismiss()
        }

        override fun onAnimationRepeat(animation: Animation) {

        }
    }

    /**
     * Every dismiss path ends here: it restores the window alpha, cancels uiScope and performs the
     * real PopupWindow dismissal.
     */
    private fun superDismiss() {
        if (isBackgroundAlpha()) {
            backgroundAlpha(1f)
        }
        uiScope.cancel()
        super.dismiss()
    }
}
