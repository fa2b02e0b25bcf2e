/*
 * Robolectric tests that put the widget module's views into one AppCompat activity and use them as
 * a caller would. JUnit creates a fresh test instance per method, so each test gets its own
 * resumed activity and its own vertical LinearLayout as the content view. Layout passes and
 * adapter updates queue on the paused main looper. idle() has to run them before any assertion
 * that reads children, visibility or positions. The last test inflates layouts of the provider
 * module by name, through reflection on its R class.
 */
package com.dravevel.widget

import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.dravevel.baselib.widgets.AndroidBug5497Workaround
import com.dravevel.provider.view.XGallery
import com.dravevel.provider.view.web.ProgressWebView
import com.dravevel.resource.resource.investigation.utils.BindingUtil
import com.dravevel.widget.adapter.AddPictureAdapter
import com.dravevel.widget.materialEditText.MaterialEditText
import com.dravevel.widget.materialEditText.MaterialLine
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import dravevel.com.widget.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Example screen: each widget placed in a plain AppCompat activity (the app's AppTheme) and used
 * the way a caller would.
 */
@RunWith(RobolectricTestRunner::class)
class WidgetsExampleTest {
    /**
     * setup() takes the activity through create, start and resume, so views added to it get
     * measured and laid out.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val screen = LinearLayout(activity).apply {
        orientation = LinearLayout.VERTICAL
        activity.setContentView(this)
    }

    /**
     * Runs every task queued on the main looper, such as a layout pass or an adapter change, and
     * then returns.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun addPictureAdapterEndsInAnAddTileUpToItsMaximum() {
        // The argument is the picture maximum: three pictures hide the add tile, as checked below.
        val adapter = AddPictureAdapter(3)
        val grid = RecyclerView(activity)
        // Four columns fit all three pictures plus the add tile in one row, so every tile is a
        // laid-out child that getChildAt can reach.
        grid.layoutManager = GridLayoutManager(activity, 4)
        grid.adapter = adapter
        screen.addView(grid)
        var asked = 0
        adapter.setAddPictureListener { asked++ }
        idle()
        // With no pictures the only child is the add tile, and a tap on it calls the listener
        // once.
        grid.getChildAt(0).performClick()
        assertEquals(1, asked)

        // A list and a single path both append, giving a, b, c in that order.
        adapter.add(listOf("a.jpg", "b.jpg"))
        adapter.add("c.jpg")
        idle()
        // 3 pictures reach the maximum: the add tile is still there but hidden.
        assertEquals(4, grid.childCount)
        assertEquals(View.GONE, grid.getChildAt(3).visibility)

        // The cancel icon of the first tile removes "a.jpg"; the rest keep their order.
        grid.getChildAt(0).findViewById<View>(R.id.mCancelIv).performClick()
        idle()
        assertEquals(listOf("b.jpg", "c.jpg"), adapter.data)
        // With two pictures the add tile sits at index 2 and is shown again.
        assertEquals(View.VISIBLE, grid.getChildAt(2).visibility)

        // Index 1 is now a picture tile, and tapping it shows a dialog rather than calling the add
        // listener.
        grid.getChildAt(1).performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun hintDialogButtonsRunTheirListenerAndDismiss() {
        var sure = false
        val dialog = HintDialog(activity)
                .setTitle("删除")
                .setMessage("确定删除这张图片？")
                .setPositiveButton("删除") { sure = true }
                .setNegativeButton(null)
        dialog.show()
        assertEquals(View.VISIBLE, dialog.findViewById<TextView>(R.id.mMessageTv).visibility)
        dialog.findViewById<TextView>(R.id.mPositiveTv).performClick()
        assertTrue(sure)
        // The positive button runs its listener and then dismisses the dialog.
        assertFalse(dialog.isShowing)

        // A dismissed dialog can be shown again and is still wired up.
        dialog.show()
        dialog.findViewById<TextView>(R.id.mNegativeTv).performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun materialEditTextShowsItsErrorsAndFocusLine() {
        // The custom hintText attribute ends up as the hint of the inner TextInputLayout.
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.hintText, "姓名").build()
        val edit = MaterialEditText(activity, attrs)
        screen.addView(edit)
        idle()
        val input = edit.findViewById<TextInputEditText>(R.id.mTextInputEditText)
        assertEquals("姓名", edit.findViewById<TextInputLayout>(R.id.mTextInputLayout).hint)

        // error goes to the inner TextInputEditText. errorLineDown controls a separate text view:
        // it is shown for a non-empty message and hidden for "".
        edit.error = "不能为空"
        assertEquals("不能为空", input.error.toString())
        edit.errorLineDown = "格式不对"
        assertEquals(View.VISIBLE, edit.findViewById<View>(R.id.mErrorTv).visibility)
        edit.errorLineDown = ""
        assertEquals(View.GONE, edit.findViewById<View>(R.id.mErrorTv).visibility)

        input.requestFocus()
        // Focus on the inner input is mirrored in the MaterialLine's focus flag.
        assertTrue(edit.findViewById<MaterialLine>(R.id.mMaterialLine).focus)
        input.setText("张三")
        // textAsString reads back what was typed into the inner input.
        assertEquals("张三", edit.textAsString)
    }

    @Test
    fun galleryTapOnASideItemSelectsIt() {
        // Items are 200 by 100 px inside a gallery 120 px high, so the touches at y = 50 fall
        // inside an item.
        val attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.xGallery_itemWidth, "200px")
                .addAttribute(R.attr.xGallery_itemHeight, "100px")
                .build()
        val gallery = XGallery(activity, attrs)
        screen.addView(gallery, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 120))
        gallery.setAdapter(object : PagerAdapter() {
            override fun getCount() = 3
            // Pages are their own keys, so a page matches only the view instantiateItem returned.
            override fun isViewFromObject(view: View, obj: Any) = view === obj
            override fun instantiateItem(container: ViewGroup, position: Int): Any =
                    TextView(container.context).apply { text = "第${position + 1}项"; container.addView(this) }
            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = container.removeView(obj as View)
        })
        var selected = -1
        gallery.setOnGalleryPageSelectListener { selected = it }
        idle()

        // The pager sits left (gravity 0, 20dp margin): a tap just right of the current item lands on the next one.
        val x = gallery.getChildAt(0).right + 10f
        val now = SystemClock.uptimeMillis()
        // DOWN and UP with the same time and spot form a tap, not a drag, so the selection has to
        // come from the tap itself.
        gallery.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 50f, 0))
        gallery.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 50f, 0))
        // The listener gets the new index, and currentPosition agrees with it.
        assertEquals(1, selected)
        assertEquals(1, gallery.currentPosition)
    }

    @Test
    fun progressWebViewHidesItsBarShortlyAfterTheLoad() {
        val web = ProgressWebView(activity, null)
        screen.addView(web)
        // The first child is the progress bar whose visibility the test follows.
        val bar = web.getChildAt(0)
        // A page load drives the bar through the view's own chrome client.
        shadowOf(web).webChromeClient!!.onProgressChanged(web, 40)
        assertEquals(View.VISIBLE, bar.visibility)
        // At 100 the bar does not hide at once. Advancing the clock by 200 ms runs the delayed
        // hide.
        shadowOf(web).webChromeClient!!.onProgressChanged(web, 100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(View.GONE, bar.visibility)
        // setProgress drives the bar the same way as the chrome client callback.
        web.setProgress(40)
        assertEquals(View.VISIBLE, bar.visibility)
        web.setProgress(100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(View.GONE, bar.visibility)
    }

    @Test
    fun keyboardWorkaroundBannerLoaderAndTextAdapter() {
        AndroidBug5497Workaround.assistActivity(screen)
        // Firing the global-layout callback by hand makes the workaround size the view. Its layout
        // height then equals the bottom of the visible window frame.
        screen.viewTreeObserver.dispatchOnGlobalLayout()
        val frame = Rect()
        screen.getWindowVisibleDisplayFrame(frame)
        assertEquals(frame.bottom, screen.layoutParams.height)

        // A null path shows the placeholder.
        val image = ImageView(activity)
        // A null path still leaves a drawable in the view.
        GlideImageLoader().displayImage(activity, null, image)
        assertNotNull(image.drawable)

        val text = TextInputEditText(activity)
        // The int 12 is written as "12", with no decimals or separators added.
        BindingUtil.formatIntPrice(text, 12)
        assertEquals("12", text.text.toString())
    }

    @Test
    fun providerMapperInflatesEachOfItsLayouts() {
        // The provider module's layout ids are static int fields, read by name through reflection
        // with getInt(null).
        val p = com.dravevel.provider.R.layout::class.java
        for (name in listOf("item_comment", "item_image_video", "item_label_details", "item_list_popup_window",
                "item_pop_tag", "layout_add_file", "layout_dialog_notice", "layout_map_my_location", "list_popup_window")) {
            // DataBindingUtil.inflate gives null for a layout no binding mapper knows, so a
            // non-null result shows each layout is a data binding layout.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(activity), p.getField(name).getInt(null), null, false)
            assertNotNull(name, binding)
        }
    }
}
