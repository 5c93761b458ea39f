// Stand-in for the BGA QR scanner's QRCodeView (a camera): a plain view. While spotting, the code in front of
// the camera is the text in system property qr.camera.text; if set, it reaches the delegate on the main looper.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public abstract class QRCodeView extends RelativeLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable spot = this::spot;
    private Delegate delegate;
    private boolean spotting;

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public void startCamera() {
    }

    public void stopCamera() {
        spotting = false;
        handler.removeCallbacks(spot);
    }

    /** Each start reads one code, as a camera pointed at it would. */
    public void startSpot() {
        spotting = true;
        handler.removeCallbacks(spot);
        handler.post(spot);
    }

    public void startSpotAndShowRect() {
        startSpot();
    }

    /** No torch here. */
    public void openFlashlight() {
    }

    public void closeFlashlight() {
    }

    public void onDestroy() {
        stopCamera();
        delegate = null;
    }

    private void spot() {
        String text = System.getProperty("qr.camera.text");
        if (spotting && text != null && delegate != null) {
            spotting = false;
            delegate.onScanQRCodeSuccess(text);
        }
    }
}
