/*
 * Draws one horizontal line across its measured width as the underline for MaterialEditText. When
 * unfocused it draws a thin line in divide_line_unselect. When focused it draws a thicker line
 * shaded by a radial gradient centred on the middle of the line, whose radius is progress times
 * the width. The setters for progress and focus both call invalidate, so an animator on progress
 * redraws the view as the gradient spreads. onMeasure stores the width that onDraw later uses as
 * the line's end and to place the gradient.
 */
package com.dravevel.widget.materialEditText

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.dravevel.widget.utils.Utils
import dravevel.com.widget.R

class MaterialLine @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    val paint = Paint()

    //选中状态画笔
    val paintSelect = Paint()

    //宽
    var lineWidth = 0

    /**
     * Fixed 1dp insets set in init; the left one gives the line's start x and the top one its y.
     */
    var paddingTop = 0f
    var paddingBottom = 0f
    var paddingLeft = 0f
    var paddingRight = 0f

    var startX = 0f
    var startY = 0f
    var endY = 0f
    /**
     * The fraction of lineWidth used as the gradient radius; it starts at 0.1 and MaterialEditText
     * animates it to 1.
     */
    var progress = .1f
        set(value) {
            field = value
            invalidate()
        }
    var focus: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    var unfocus_line_color = 0
    var focus_line_color = 0

    init {
        paddingTop = Utils.dip2px(context, 1f).toFloat()
        paddingBottom = Utils.dip2px(context, 1f).toFloat()
        paddingLeft = Utils.dip2px(context, 1f).toFloat()
        paddingRight = Utils.dip2px(context, 1f).toFloat()
        startX = 0f + paddingLeft
        startY = 0f + paddingTop
        // endY equals startY, so the line is always horizontal.
        endY = startY

        progress = .1f
        // 获取属性列表
        val array = context.obtainStyledAttributes(attrs, R.styleable.MaterialLine)
        // Both colors default to 0 when missing; MaterialEditText overwrites them right after
        // inflating this view.
        unfocus_line_color = array.getColor(R.styleable.MaterialLine_unfocus_color, 0)
        focus_line_color = array.getColor(R.styleable.MaterialLine_focus_color, 0)
        array.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Taken from the spec whatever its mode, and used as the line's end x and as the base for
        // the gradient's centre and radius.
        lineWidth = MeasureSpec.getSize(widthMeasureSpec)
        setMeasuredDimension(getSize(lineWidth, widthMeasureSpec),
                getSize(1, heightMeasureSpec))
    }

    private fun getSize(defaultSize: Int, measureSpec: Int): Int {
        // 获得设置的模式mode、大小size
        val mode = MeasureSpec.getMode(measureSpec)
        val size = MeasureSpec.getSize(measureSpec)
        // 判断设置的模式mode
        when (mode) {
        //      表示父布局无限制约束它，它可以是任意想要的尺寸，多用于系统内部
            MeasureSpec.UNSPECIFIED -> return defaultSize
        //表示父布局精确的知道子view的大小尺寸
        //    父容器已经为它决定了大小、并且不会超出这个范围
            MeasureSpec.EXACTLY -> return size
        //表示父布局设置了一个最大的可用的尺寸大小
        //    子view的大小必须小于或等于这个值
            MeasureSpec.AT_MOST -> return if (defaultSize < size) (paddingTop + paddingBottom + paint.strokeWidth).toInt() else size
        }
        return defaultSize
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (!focus) {
            paint.run {
                //将线条结束的形状修改为圆形
                strokeCap = Paint.Cap.ROUND
                // The stroke width is set again on every draw, so the measured height uses 0 until
                // the first unfocused draw has run.
                strokeWidth = Utils.dip2px(context, 0.5f).toFloat()
                color = ContextCompat.getColor(context, R.color.divide_line_unselect)
                canvas?.drawLine(startX, startY, lineWidth.toFloat(), endY, this)
            }
        } else {
            paintSelect.run {
                //将线条结束的形状修改为圆形
                strokeCap = Paint.Cap.ROUND
                strokeWidth = Utils.dip2px(context, 1f).toFloat()

                // A new shader is made on every draw. With width 400 and progress 0.1 it is
                // centred at 200 with radius 40, fading from the focus color to the unfocus color,
                // which is clamped beyond that; at progress 1 the radius is 400.
                setShader(RadialGradient(lineWidth / 2f, startY, progress * lineWidth, //中心坐标和半径
                        focus_line_color, unfocus_line_color, Shader.TileMode.CLAMP))
                // Both branches draw from startX to x = lineWidth at the same y.
                canvas?.drawLine(startX, startY, lineWidth.toFloat(), endY, this)
            }
        }
    }
}
