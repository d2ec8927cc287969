package com.google.android.gles_jni;

import javax.microedition.khronos.opengles.GL;

/**
 * Host stand-in for the phone's GL binding, whose natives do not exist on a JVM.
 */
public class GLImpl implements GL {
}
