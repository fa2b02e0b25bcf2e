/*
 * Checks under Robolectric how ExpandTextView collapses and expands text set through setCloseText.
 * Text that fits is shown unchanged and the view is not clickable. Long text is cut to the maximum
 * line count and ends in "...展开". Taps then switch between the full text ending in "  收起" and the
 * same cut text.
 */
package com.dravevel.resource.resource.investigation.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.StaticLayout;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
// Real text measuring and line breaking.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExpandTextViewTest {
    /**
     * Lays the text out with the view's own paint at the given width, so the count matches the
     * line breaking the view itself measures against.
     */
    private static int lines(ExpandTextView tv, CharSequence text, int width) {
        return StaticLayout.Builder.obtain(text, 0, text.length(), tv.getPaint(), width).build().getLineCount();
    }

    @Test
    public void longTextCollapsesToMaxLinesAndTogglesOnTap() {
        ExpandTextView tv = new ExpandTextView(Robolectric.buildActivity(Activity.class).get());
        // The same 300 px width is given to lines() below, so the measured count matches what the
        // view cut the text to fit.
        tv.initWidth(300);
        tv.setMaxLines(4);
        String shortText = "交通便利";
        tv.setCloseText(shortText);
        assertEquals(shortText, tv.getText().toString());
        // Text that fits leaves nothing to toggle, so the view stays not clickable.
        assertFalse(tv.isClickable());

        StringBuilder sb = new StringBuilder();
        // 40 copies of a 9-character phrase give 360 characters, far more than four lines hold at
        // 300 px.
        for (int i = 0; i < 40; i++) sb.append("南湖的性质与特征，");
        String longText = sb.toString();
        tv.setCloseText(longText);
        String closed = tv.getText().toString();
        assertTrue(closed, closed.endsWith("...展开"));
        // "...展开" is 5 characters, so what comes before it must be an unchanged start of the full
        // text.
        assertTrue(longText.startsWith(closed.substring(0, closed.length() - 5)));
        assertEquals(4, lines(tv, closed, 300));

        tv.performClick();
        assertEquals(longText + "  收起", tv.getText().toString());
        tv.performClick();
        // The second tap restores exactly the earlier cut text; it is not cut again differently.
        assertEquals(closed, tv.getText().toString());
    }
}
