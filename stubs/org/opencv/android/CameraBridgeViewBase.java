// Stand-in for the camera view of OpenCV's Android SDK, which needs a phone's camera: no device is
// opened. enableView()/disableView() tell the listener that the camera started or stopped, and a
// frame fed through deliverFrame goes through the listener's onCameraFrame, whose result is handed back.
package org.opencv.android;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

import org.opencv.core.Mat;

public abstract class CameraBridgeViewBase extends SurfaceView {

    public interface CvCameraViewListener2 {
        void onCameraViewStarted(int width, int height);

        void onCameraViewStopped();

        Mat onCameraFrame(CvCameraViewFrame inputFrame);
    }

    public interface CvCameraViewFrame {
        Mat rgba();
    }

    private CvCameraViewListener2 listener;
    private boolean enabled;

    public CameraBridgeViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCvCameraViewListener(CvCameraViewListener2 listener) {
        this.listener = listener;
    }

    public void enableView() {
        enabled = true;
        if (listener != null) listener.onCameraViewStarted(getWidth(), getHeight());
    }

    public void disableView() {
        enabled = false;
        if (listener != null) listener.onCameraViewStopped();
    }

    /** The camera device's part: an RGBA frame in, what the listener shows out; null while the camera is off. */
    public Mat deliverFrame(final Mat rgba) {
        if (!enabled || listener == null) return null;
        return listener.onCameraFrame(new CvCameraViewFrame() {
            @Override
            public Mat rgba() {
                return rgba;
            }
        });
    }
}
