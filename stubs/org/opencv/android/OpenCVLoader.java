// Stand-in for the loader of OpenCV's Android SDK, which cannot run off a phone: it hands on to the
// desktop package org.openpnp:opencv, which loads the same OpenCV 4.9.0 native library.
package org.opencv.android;

import nu.pattern.OpenCV;

public class OpenCVLoader {

    public static boolean initDebug() {
        try {
            OpenCV.loadLocally();
            return true;
        } catch (Throwable e) {
            return false;
        }
    }
}
