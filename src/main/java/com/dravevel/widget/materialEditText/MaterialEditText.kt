/*
 * Wraps a TextInputLayout with its edit text, a MaterialLine underline and an extra error TextView
 * in one view whose values come from XML attributes. init inflates the layout, reads the
 * attributes into properties and then calls initView to copy them into the child views. text,
 * error and errorLineDown write through to the children every time they are set. hint, inputType
 * and the two line colors are copied only once, in initView, so later changes to them do not reach
 * the views. Each focus change on the edit text switches the underline's focus state and animates
 * its progress.
 */
package com.dravevel.widget.materialEditText

import android.animation.ObjectAnimator
import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import dravevel.com.widget.R

class MaterialEditText @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    var hint: CharSequence = ""
    var inputType = InputType.TYPE_CLASS_TEXT

    /**
     * The initializer sets the backing field without calling this setter, so the child lookup only
     * runs once the layout has been inflated.
     */
    var text: CharSequence? = ""
        set(value) {
            field = value
            findViewById<TextInputEditText>(R.id.mTextInputEditText).setText(field)
        }

    /**
     * Read from the edit text on every call, so it includes the user's typing, while text only
     * keeps the last value set in code.
     */
    val textAsString: String
        get() = findViewById<TextInputEditText>(R.id.mTextInputEditText).text.toString()
    var error: CharSequence = ""
        get() = field.toString()
        set(value) {
            field = value
            findViewById<TextInputEditText>(R.id.mTextInputEditText).error = error
        }

    // error提示线下面的tv
    var errorLineDown: CharSequence = ""
        set(value) {
            field = value
            // The TextView below the line is shown only when the message is non-empty and hidden
            // otherwise.
            findViewById<TextView>(R.id.mErrorTv).visibility =
                    if (errorLineDown.isEmpty() || errorLineDown == "") View.GONE else View.VISIBLE
            findViewById<TextView>(R.id.mErrorTv).text = errorLineDown
        }

    var focusLineColor = 0
    var unFocusLineColor = 0

    /**
     * The order matters: inflating first lets the text attribute go through its setter into the
     * edit text, and initView must run after the loop has read every attribute.
     */
    init {
        // 先把布局加入到自定义控件
        View.inflate(context, R.layout.material_edit_text, this)
        // 获取属性列表
        val array = context.obtainStyledAttributes(attrs, R.styleable.MaterialEditText)
        // 循环获取属性
        val indexCount = array.getIndexCount()
        for (i in 0 until indexCount) {
            val index = array.getIndex(i)
            when (index) {
                R.styleable.MaterialEditText_hintText -> hint = array.getText(index)
                R.styleable.MaterialEditText_inputType -> inputType = array.getInt(index, InputType.TYPE_CLASS_TEXT)
                R.styleable.MaterialEditText_text -> text = array.getText(index)
                // Both colors default to 0 when the attribute is missing, and initView passes them
                // to the underline as they are.
                R.styleable.MaterialEditText_focus_line_color -> focusLineColor = array.getColor(index, 0)
                R.styleable.MaterialEditText_unfocus_line_color -> unFocusLineColor = array.getColor(index, 0)
            }
        }
        initView()
        //回收
        array.recycle()
    }

    private fun initView() {
        findViewById<TextInputEditText>(R.id.mTextInputEditText).setOnFocusChangeListener { view, isFocus ->
            findViewById<MaterialLine>(R.id.mMaterialLine).focus = isFocus
            // ObjectAnimator drives MaterialLine's progress setter by the name "progress", and
            // each focus change restarts it from 0.1 to 1 so the underline redraws on every frame.
            ObjectAnimator.ofFloat(this.findViewById<MaterialLine>(R.id.mMaterialLine), "progress", .1f, 1f).start()
        }
        findViewById<TextInputLayout>(R.id.mTextInputLayout).hint = this.hint
        findViewById<TextInputEditText>(R.id.mTextInputEditText).inputType = this.inputType
        // These replace the colors MaterialLine read from its own attributes when it was inflated.
        findViewById<MaterialLine>(R.id.mMaterialLine).focus_line_color = this.focusLineColor
        findViewById<MaterialLine>(R.id.mMaterialLine).unfocus_line_color = this.unFocusLineColor}
}
