/*
 * Robolectric runs these Java bodies in place of the libgdx natives; the comments below mark only
 * where they behave other than libgdx.
 */
package com.game.guesspicture.host;

import com.badlogic.gdx.graphics.g2d.Gdx2DPixmap;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.utils.BufferUtils;
import com.badlogic.gdx.utils.GdxNativesLoader;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.concurrent.atomic.AtomicLong;

import javax.imageio.ImageIO;

/**
 * Host stand-ins for the engine natives the game reaches. gdx 0.9.9 has no native library for
 * this host, so these Robolectric shadows give them Java bodies.
 */
public class EngineShadows {

    /** Nothing to load: the natives below are shadowed. */
    @Implements(GdxNativesLoader.class)
    public static class ShadowGdxNativesLoader {
        /**
         * Loads nothing, whereas libgdx loads its native library here.
         */
        @Implementation
        public static void load() {
        }
    }

    /** Column-major 4x4 matrix product and inverse, for the camera. */
    @Implements(Matrix4.class)
    public static class ShadowMatrix4 {
        @Implementation
        public static void mul(float[] mata, float[] matb) {
            float[] out = new float[16];
            for (int col = 0; col < 4; col++) {
                for (int row = 0; row < 4; row++) {
                    float sum = 0;
                    for (int k = 0; k < 4; k++) {
                        sum += mata[k * 4 + row] * matb[col * 4 + k];
                    }
                    out[col * 4 + row] = sum;
                }
            }
            System.arraycopy(out, 0, mata, 0, 16);
        }

        /** Gauss-Jordan elimination with partial pivoting; false leaves a singular matrix as is. */
        @Implementation
        public static boolean inv(float[] values) {
            double[][] a = new double[4][8];
            for (int row = 0; row < 4; row++) {
                for (int col = 0; col < 4; col++) {
                    a[row][col] = values[col * 4 + row];
                }
                a[row][4 + row] = 1;
            }
            for (int col = 0; col < 4; col++) {
                int pivot = col;
                for (int row = col + 1; row < 4; row++) {
                    if (Math.abs(a[row][col]) > Math.abs(a[pivot][col])) {
                        pivot = row;
                    }
                }
                // Any pivot under 1e-12 counts as singular, so a nearly singular matrix also gives
                // false, whereas libgdx fails only on an exactly zero determinant.
                if (Math.abs(a[pivot][col]) < 1e-12) {
                    return false;
                }
                double[] swap = a[col];
                a[col] = a[pivot];
                a[pivot] = swap;
                double div = a[col][col];
                for (int k = 0; k < 8; k++) {
                    a[col][k] /= div;
                }
                for (int row = 0; row < 4; row++) {
                    if (row != col && a[row][col] != 0) {
                        double factor = a[row][col];
                        for (int k = 0; k < 8; k++) {
                            a[row][k] -= factor * a[col][k];
                        }
                    }
                }
            }
            for (int row = 0; row < 4; row++) {
                for (int col = 0; col < 4; col++) {
                    values[col * 4 + row] = (float) a[row][4 + col];
                }
            }
            return true;
        }
    }

    /** Direct buffers from the JVM, for SpriteBatch's vertices. */
    @Implements(BufferUtils.class)
    public static class ShadowBufferUtils {
        @Implementation
        protected static ByteBuffer newDisposableByteBuffer(int numBytes) {
            return ByteBuffer.allocateDirect(numBytes).order(ByteOrder.nativeOrder());
        }

        /**
         * Frees nothing, whereas libgdx releases the native memory; the direct buffer is left to
         * the garbage collector.
         */
        @Implementation
        protected static void freeMemory(ByteBuffer buffer) {
        }

        /** Writes from the buffer's start, whatever its position or limit. */
        @Implementation
        protected static void copyJni(float[] src, Buffer dst, int numFloats, int offset) {
            FloatBuffer target = dst instanceof ByteBuffer
                    ? ((ByteBuffer) dst).duplicate().order(ByteOrder.nativeOrder()).clear().asFloatBuffer()
                    : (FloatBuffer) ((FloatBuffer) dst).duplicate().clear();
            target.put(src, offset, numFloats);
        }
    }

    /** Image decoding through javax.imageio; pixels come back as RGBA8888. */
    @Implements(Gdx2DPixmap.class)
    public static class ShadowGdx2DPixmap {
        private static final AtomicLong pointers = new AtomicLong(1);

        /**
         * Ignores format and always gives RGBA8888, whereas libgdx converts to the format asked
         * for; nativeData[0] gets a counter, not a memory address.
         */
        @Implementation
        protected static ByteBuffer load(long[] nativeData, byte[] buffer, int offset, int len, int format) {
            try {
                BufferedImage image = ImageIO.read(new ByteArrayInputStream(buffer, offset, len));
                if (image == null) {
                    return null;
                }
                int width = image.getWidth();
                int height = image.getHeight();
                ByteBuffer pixels = ByteBuffer.allocateDirect(width * height * 4);
                for (int y = 0; y < height; y++) {
                    for (int x = 0; x < width; x++) {
                        int argb = image.getRGB(x, y);
                        pixels.put((byte) (argb >> 16)).put((byte) (argb >> 8)).put((byte) argb).put((byte) (argb >>> 24));
                    }
                }
                pixels.flip();
                nativeData[0] = pointers.getAndIncrement();
                nativeData[1] = width;
                nativeData[2] = height;
                nativeData[3] = Gdx2DPixmap.GDX2D_FORMAT_RGBA8888;
                return pixels;
            } catch (Exception e) {
                return null;
            }
        }

        @Implementation
        protected static void free(long basePtr) {
        }
    }
}
