// Stand-in for the camera view of OpenCV's Android SDK that the layout inflates; see CameraBridgeViewBase.
package org.opencv.android;

import android.content.Context;
import android.util.AttributeSet;

public class JavaCameraView extends CameraBridgeViewBase {

    public JavaCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
