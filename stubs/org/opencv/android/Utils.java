// Stand-in for the part of OpenCV's Android SDK that the app calls: loadResource reads a resource's
// bytes and decodes them, as the SDK does, to a 3-channel BGR Mat.
package org.opencv.android;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import org.opencv.core.Mat;
import org.opencv.core.MatOfByte;
import org.opencv.imgcodecs.Imgcodecs;

public class Utils {

    public static Mat loadResource(Context context, int resourceId) throws IOException {
        try (InputStream in = context.getResources().openRawResource(resourceId)) {
            return Imgcodecs.imdecode(new MatOfByte(in.readAllBytes()), Imgcodecs.IMREAD_COLOR);
        }
    }
}
