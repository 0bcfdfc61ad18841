// Stand-in for ZXingLite 2.x (com.github.jenly1314:zxing-lite), not served here: only what this app calls.
package com.king.zxing.analyze;

import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.king.zxing.DecodeConfig;

/** Decodes a frame with ZXing by the DecodeConfig's hints and scan area. */
public class MultiFormatAnalyzer implements Analyzer {
    private final DecodeConfig decodeConfig;

    public MultiFormatAnalyzer(DecodeConfig decodeConfig) {
        this.decodeConfig = decodeConfig == null ? new DecodeConfig() : decodeConfig;
    }

    /**
     * Takes a Bitmap and reads its ARGB pixels, unlike the library, whose analyzer takes a camera
     * ImageProxy with its rotation and decodes the luminance plane.
     */
    @Override
    public Result analyze(Bitmap frame) {
        int width = frame.getWidth();
        int height = frame.getHeight();
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        if (!decodeConfig.isFullAreaScan()) {
            int size = (int) (Math.min(width, height) * decodeConfig.getAreaRectRatio());
            int left = Math.max(0, Math.min(width - size, (width - size) / 2 + decodeConfig.getAreaRectHorizontalOffset()));
            int top = Math.max(0, Math.min(height - size, (height - size) / 2 + decodeConfig.getAreaRectVerticalOffset()));
            return decode(source.crop(left, top, size, size));
        }
        return decode(source);
    }

    private Result decode(com.google.zxing.LuminanceSource source) {
        try {
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)), decodeConfig.getHints());
        } catch (NotFoundException e) {
            return null;
        }
    }
}
