// Stands for cc.shinichi.library.tool.ui.ToastUtil of the image-preview library (not served):
// shows a long toast.
package cc.shinichi.library.tool.ui;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
    private static final ToastUtil INSTANCE = new ToastUtil();

    public static ToastUtil getInstance() {
        return INSTANCE;
    }

    public void _long(Context context, String text) {
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_LONG).show();
    }
}
