package demo;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

/**
 * Full-screen dialog that covers the engine's start-up with a solid placeholder. Only the script closes
 * it, through JSBridge.hideSplash(), so it cannot be cancelled.
 */
public class SplashDialog extends Dialog {

    public SplashDialog(Context context) {
        // The fullscreen, no-title theme lets the placeholder cover the whole window while the
        // engine starts.
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        View placeholder = new View(context);
        placeholder.setBackgroundColor(Color.rgb(0x1e, 0x88, 0xe5));
        setContentView(placeholder);
        setCancelable(false);
    }

    public void showSplash() {
        show();
    }
}
