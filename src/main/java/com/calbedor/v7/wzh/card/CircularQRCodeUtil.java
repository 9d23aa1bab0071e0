package com.calbedor.v7.wzh.card;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.encoder.ByteMatrix;
import com.google.zxing.qrcode.encoder.Encoder;
import com.google.zxing.qrcode.encoder.QRCode;

import java.util.HashMap;
import java.util.Map;

public class CircularQRCodeUtil {

    /**
     * Encodes at error correction level M with UTF-8 and draws each dark module as a dot in
     * circleColor on white. Throws WriterException if the text cannot be encoded.
     */
    public static Bitmap generateQRCodeImage(String url, int width, int height, int circleColor, int margin) throws WriterException {
        Map<EncodeHintType, String> hintMap = new HashMap<>();
        hintMap.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // 用于设置QR二维码参数
        QRCode qrCodeDate = Encoder.encode(url, ErrorCorrectionLevel.M, hintMap);
        return renderQRImage(qrCodeDate, width, height, circleColor, margin);
    }

    private static Bitmap renderQRImage(QRCode code, int requestWidth, int requestHeight, int circleColor, int margin) {
        Bitmap bm = Bitmap.createBitmap(requestWidth, requestHeight, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bm);

        // 设置样式
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(circleColor);

        canvas.drawColor(Color.WHITE);

        ByteMatrix input = code.getMatrix();
        // The bitmap has already been allocated at this point. A missing matrix ends with an
        // exception instead of returning a blank image.
        if (input == null) {
            throw new IllegalStateException();
        }
        int inputWidth = input.getWidth();
        int inputHeight = input.getHeight();

        int qrWidth = inputWidth + (margin * 2);
        int qrHeight = inputHeight + (margin * 2);
        int outputWidth = Math.max(requestWidth, qrWidth);
        int outputHeight = Math.max(requestHeight, qrHeight);

        // The margin only lowers the scale. The padding below centres the matrix itself, so the
        // quiet zone is whatever white space is left over.
        int multiple = Math.min(outputWidth / qrWidth, outputHeight / qrHeight);
        // Padding includes both the quiet zone and the extra white pixels to accommodate the requested
        // dimensions. For example, if input is 25x25 the QR will be 33x33 including the quiet zone.
        // If the requested size is 200x160, the multiple will be 4, for a QR of 132x132. These will
        // handle all the padding from 100x100 (the actual QR) up to 200x160.
        int leftPadding = (outputWidth - (inputWidth * multiple)) / 2;
        // With the example above, leftPadding is (200 - 100) / 2 = 50 and topPadding is (160 -
        // 100) / 2 = 30.
        int topPadding = (outputHeight - (inputHeight * multiple)) / 2;
        // 设置圆点的半径
        float size = (int) (multiple * 1.0f);
        // The dot diameter equals one module, so neighbouring dots just touch. With multiple 4 the
        // radius is 2.
        float circleRadius = size * 1.0f / 2f;

        for (int inputY = 0, outputY = topPadding; inputY < inputHeight; inputY++,
                outputY += multiple) {
            // Write the contents of this row of the barcode
            for (int inputX = 0, outputX = leftPadding; inputX < inputWidth; inputX++,
                    outputX += multiple) {
                if (input.get(inputX, inputY) == 1) {
                    // Modules in the three finder corners are left blank here, because the large
                    // circles drawn after the loop stand in for them.
                    if ((inputX <= 7 && inputY <= 7)
                            || (inputX >= (inputWidth - 7) && inputY <= 7)
                            || (inputX <= 7 && inputY >= (inputHeight - 7))) {
                        //注意：左上角、右上角、左下角这三个位置的点需要跳过
                    } else {
                        // Integer division puts the centre in the middle of the module cell. With
                        // multiple 4 it is 2 px in.
                        canvas.drawCircle(outputX + multiple / 2, outputY + multiple / 2, circleRadius, paint);
                    }
                }
            }
        }
        // This is half the 7-module finder width and is used as the outer radius. With multiple 4
        // it is 14, so the circle spans 28 px, or 7 modules.
        int finder = (multiple * 7) / 2;
        // render three big circles on 3 corners
        drawFinderPatternCircleStyle(canvas, paint, circleColor, leftPadding, topPadding, finder);
        drawFinderPatternCircleStyle(canvas, paint, circleColor, leftPadding + (inputWidth - 7) * multiple, topPadding, finder);
        drawFinderPatternCircleStyle(canvas, paint, circleColor, leftPadding, topPadding + (inputHeight - 7) * multiple, finder);
        return bm;
    }

    /**
     * 画二维码的3个角上大圆
     */
    private static void drawFinderPatternCircleStyle(Canvas canvas, Paint paint, int circleColor, int left, int top, int len) {
        // The three circles must be drawn from outer to inner, because each one paints over the
        // last. With len 14 the radii are 14, 10 and 6, the integer parts of 5/7 and 3/7.
        int circleW = len * 5 / 7;
        int whiteGapW = len * 3 / 7;
        paint.setColor(circleColor);
        canvas.drawCircle(left + len, top + len, len, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(left + len, top + len, circleW, paint);
        paint.setColor(circleColor);
        canvas.drawCircle(left + len, top + len, whiteGapW, paint);
    }
}
