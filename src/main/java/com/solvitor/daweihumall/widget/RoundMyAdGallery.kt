/*
 * Shows a looping image carousel built on Gallery, with indicator marks in a separate
 * LinearLayout. start stores the settings, inflates one rounded image view per URI and installs an
 * adapter that reports Integer.MAX_VALUE items when there are two or more images. It then selects
 * an item near the middle so the user can swipe both ways. A Timer sends a message every
 * switchTime ms to the handler, which advances one item; touching stops the timer and lifting
 * restarts it. start must run before startTimer, touch handling or the adapter, since they read
 * listImgs with !!.
 */
package com.solvitor.daweihumall.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.Gallery
import android.widget.ImageView
import android.widget.LinearLayout
import com.solvitor.daweihumall.R
import com.solvitor.daweihumall.utils.GlideUtils
import java.util.Timer
import java.util.TimerTask

/**
 * The class is its own item-click, item-selected and touch listener; start wires all three.
 */
class RoundMyAdGallery : Gallery, AdapterView.OnItemClickListener, AdapterView.OnItemSelectedListener, View.OnTouchListener {

    private var mContext: Context? = null

    /**
     * 要显示的ImageView 的uri_str集合
     */
    private var mUris: ArrayList<String>? = null

    /**
     * 每隔时间，切换到下一张图片
     */
    private var mSwitchTime: Int = 0

    /**
     * 图片View集合
     */
    var listImgs: ArrayList<View>? = null
    /**
     * 切换到第几张了
     */
    private var curIndex: Int = 0

    /**
     * Indicator child that currently shows the focused background; onItemSelected resets it to
     * normal before focusing curIndex.
     */
    private var oldIndex: Int = 0

    /**
     * Null means not running; startTimer checks this so only one timer exists at a time.
     */
    private var mTimer: Timer? = null

    private var mMyOnItemClickListener: MyOnItemClickListener? = null

    private var mNormalId: Int = 0
    private var mFocusedId: Int = 0

    private var mOvalLayout: LinearLayout? = null

    /**
     * 0 picks round dots in start, any other value picks long bars.
     */
    private var type: Int = 0

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    @SuppressLint("HandlerLeak")
    private val handler: Handler = object : Handler() {

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // A synthetic move event goes to onScroll before the right key press, which steps the
            // Gallery one item forward with its animation.
            this@RoundMyAdGallery.onScroll(null, MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_MOVE, 0f, 0f, 0), 1f, 0f)
            this@RoundMyAdGallery.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, null)
            // Ticks stop once the hosting activity is finishing.
            if ((context as Activity).isFinishing) {
                stopTimer()
            }
        }
    }

    interface MyOnItemClickListener {

        fun onItemClick(position: Int)
    }

    /**
     * @param viewWidth  图片宽度，0 表示 MATCH_PARENT
     * @param viewheigth 图片高度，0 表示 MATCH_PARENT
     * @param offs       左右边距
     */
    private fun ininImages(viewWidth: Int, viewheigth: Int, offs: Int) {
        // Rebuilt on each call; with null or empty uris it stays empty and the loop is skipped.
        listImgs = ArrayList()
        val len = if (mUris != null) mUris!!.size else 0
        if (len > 0) {
            for (i in 0 until len) {
                val view = LayoutInflater.from(mContext).inflate(R.layout.item_riv, null)
                val rimageview = view.findViewById<View>(R.id.riv) as RoundAngleImageView
                rimageview.scaleType = ImageView.ScaleType.FIT_XY

                // Margins go on the inner image view's params, while the outer item gets Gallery
                // size params; offs 10 gives 10px on each side inside every item.
                val params = rimageview.layoutParams as LinearLayout.LayoutParams
                view.layoutParams = LayoutParams(if (viewWidth == 0) LayoutParams.MATCH_PARENT else viewWidth, if (viewheigth != 0) viewheigth else LayoutParams.MATCH_PARENT)
                if (offs != 0) {
                    params.setMargins(offs, 0, offs, 0)
                }
                mUris?.get(i)?.let { uri ->
                    mContext?.let { ctx ->
                        GlideUtils.getInstance()?.loadImage(ctx, uri, rimageview)
                    }
                }
                listImgs!!.add(view)
            }
        }
    }

    private fun initOvalLayout() {
        if (mOvalLayout != null) {
            // With one image, or none, the indicator collapses to zero height and no marks are
            // added.
            if (listImgs!!.size < 2) {// 如果只有1张图片的话，没有必要显示下面的点了
                mOvalLayout!!.layoutParams.height = 0
                return
            }
        }
        if (mOvalLayout != null) {
            // Dot size follows the indicator height: height 20 gives 14px dots with 4px side
            // margins.
            val width = (mOvalLayout!!.layoutParams.height * 0.7).toInt()
            val margin = (mOvalLayout!!.layoutParams.height * 0.2).toInt()
            val params = LinearLayout.LayoutParams(width, width)
            params.setMargins(margin, 0, margin, 0)

            // One mark per image; the first is focused because start selects a multiple of the
            // image count, which maps to index 0.
            for (i in 0..listImgs!!.size - 1) {
                val oval = View(mContext)
                oval.layoutParams = params
                oval.setBackgroundResource(mNormalId)
                mOvalLayout!!.addView(oval)
            }
            mOvalLayout!!.getChildAt(0).setBackgroundResource(mFocusedId)
        }
    }

    private fun initretangle() {
        if (mOvalLayout != null) {
            if (listImgs!!.size < 2) {// 如果只有1张图片的话，没有必要显示下面的点了
                mOvalLayout!!.layoutParams.height = 0
                return
            }
        }
        if (mOvalLayout != null) {
            // Bar size also follows the indicator height: height 20 gives bars 112 by 14 with 9px
            // side margins.
            val height = (mOvalLayout!!.layoutParams.height * 0.7).toInt()
            val width = (mOvalLayout!!.layoutParams.height * 0.2 + 5).toInt()
            val parames = LinearLayout.LayoutParams(height * 8, height)
            parames.setMargins(width, 0, width, 0)

            for (i in 0..listImgs!!.size - 1) {
                val oval = View(mContext)
                oval.layoutParams = parames
                oval.setBackgroundResource(mNormalId)
                mOvalLayout!!.addView(oval)
            }
            mOvalLayout!!.getChildAt(0).setBackgroundResource(mFocusedId)
        }
    }

    /**
     * 是否要左滑
     * @param previous 点击
     * @param moved 放开
     */
    private fun isScrollingLeft(previous: MotionEvent, moved: MotionEvent): Boolean {
        // A finger that ends more than 50px right of where it started counts as going left, to the
        // previous image.
        return moved.x > previous.x + 50
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        // Any fling that is not clearly rightward, including one with a null e1, moves to the next
        // image.
        onKeyDown(if (e1 != null && isScrollingLeft(e1, e2)) KeyEvent.KEYCODE_DPAD_LEFT else KeyEvent.KEYCODE_DPAD_RIGHT, null)
        return true
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
        // Reports curIndex, the wrapped index, rather than the raw adapter position, which can be
        // very large.
        mMyOnItemClickListener?.onItemClick(curIndex)
    }

    override fun onItemSelected(parent: AdapterView<*>?, selectedView: View?, position: Int, id: Long) {
        // The modulo maps the virtual position back to a real image; with 3 images, position
        // 1073741823 gives index 0.
        curIndex = position % listImgs!!.size
        if (mOvalLayout != null) {
            if (listImgs!!.size > 1) {// 有两张及以上的图片才显示下面的点
                mOvalLayout!!.getChildAt(oldIndex).setBackgroundResource(mNormalId)
                mOvalLayout!!.getChildAt(curIndex).setBackgroundResource(mFocusedId)
                oldIndex = curIndex
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        return super.onScroll(e1, e2, distanceX, distanceY)
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            startTimer()
        } else {
            stopTimer()
        }
        // Returning false leaves the gesture for Gallery to handle, so swiping still works while
        // the timer is paused.
        return false
    }

    fun setMyOnItemClickListener(listener: MyOnItemClickListener?) {
        mMyOnItemClickListener = listener
    }

    /**
     * @param context       想用这个广告条的activity
     * @param uris          图片的uri集合
     * @param switchTime    间隔时间
     * @param ovalLayout    下面放点的布局
     * @param focusedId     选中的背景图
     * @param normalId      没选中的背景图
     * @param type          0 为圆点指示器，其他为长条指示器
     * @param width         单个图片宽度，0 表示 MATCH_PARENT
     * @param height        单个图片高度，0 表示 MATCH_PARENT
     * @param margin        此图片view的 左右边距
     */

    fun start(context: Context?, uris: ArrayList<String>?, switchTime: Int, ovalLayout: LinearLayout?, focusedId: Int, normalId: Int,
              type: Int, width: Int, height: Int, margin: Int) {
        mContext = context
        mUris = uris
        mSwitchTime = switchTime
        mOvalLayout = ovalLayout
        mFocusedId = focusedId
        mNormalId = normalId
        this.type = type
        // Clears marks left from an earlier start so a repeated call does not duplicate them.
        ovalLayout!!.removeAllViews()
        ininImages(width, height, margin)
        adapter = AdAdapter()
        onItemClickListener = this
        setOnTouchListener(this)
        onItemSelectedListener = this
        isSoundEffectsEnabled = false
        setAnimationDuration(700)
        setUnselectedAlpha(1.0f)
        setSpacing(0)

        if (listImgs!!.isNotEmpty()) {
            // With 3 images the count is Integer.MAX_VALUE, so middle is 1073741823, m is
            // 357913941 and the selection is 1073741823. With one image the count is 1 and the
            // selection is 0.
            val middle = count / 2
            val m = middle / listImgs!!.size
            setSelection(m * listImgs!!.size)
        }
        isFocusableInTouchMode = true
        if (type == 0) {
            initOvalLayout()
        } else {
            initretangle()
        }
        startTimer()
    }


    fun startTimer() {
        if (mTimer == null) {
            // The first tick comes after one full interval; a single image or a non-positive
            // interval runs no timer.
            if (listImgs!!.size > 1 && mSwitchTime > 0) {// 只有一张图片不需要 计时了
                mTimer = Timer()
                mTimer?.schedule(object : TimerTask() {
                    override fun run() {
                        // run executes on the Timer's own thread, so it only posts a message and
                        // leaves view work to the handler.
                        handler.sendMessage(handler.obtainMessage(1))
                    }
                }, mSwitchTime.toLong(), mSwitchTime.toLong())
            }
        }
    }

    fun stopTimer() {
        if (mTimer != null) {
            mTimer?.cancel()
            // A cancelled Timer cannot be rescheduled, so the field is cleared and startTimer then
            // creates a new one.
            mTimer = null
        }
    }

    inner class AdAdapter : BaseAdapter() {

        override fun getItem(position: Int): Any? {
            return null
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getCount(): Int {

            // Fewer than two images gives the real count with no looping; otherwise the huge count
            // lets scrolling go on in both directions.
            return if (listImgs!!.size < 2) {
                listImgs!!.size
            } else {
                Integer.MAX_VALUE
            }
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // Returns the same view objects for every position with the same remainder and ignores
            // convertView.
            return listImgs!![position % listImgs!!.size]
        }
    }
}
