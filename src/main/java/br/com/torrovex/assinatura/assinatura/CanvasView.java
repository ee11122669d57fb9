package br.com.torrovex.assinatura.assinatura;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Environment;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Drawing surface for a handwritten signature. Each stroke is kept with the colour and width set
 * when it began, so undo and redo work stroke by stroke. The picture is drawn on white and saved
 * as JPEG.
 */
public class CanvasView extends View {

    /**
     * How a touch draws. PEN follows the finger freely.
     */
    public enum Drawer {
        PEN
    }

    private static final int JPEG_QUALITY = 100;

    private Drawer drawer = Drawer.PEN;
    private int paintStrokeColor = Color.BLACK;
    private float paintStrokeWidth = 3f;

    private final List<Path> paths = new ArrayList<>();
    private final List<Paint> paints = new ArrayList<>();
    /**
     * Strokes taken back by undo, most recent last. A new stroke empties it.
     */
    private final List<Path> undonePaths = new ArrayList<>();
    private final List<Paint> undonePaints = new ArrayList<>();

    private float lastX;
    private float lastY;

    public CanvasView(Context context) {
        super(context);
    }

    public CanvasView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CanvasView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDrawer(Drawer drawer) {
        this.drawer = drawer;
    }

    public void setPaintStrokeColor(int color) {
        this.paintStrokeColor = color;
    }

    public void setPaintStrokeWidth(float width) {
        this.paintStrokeWidth = width;
    }

    private Paint createPaint() {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(paintStrokeColor);
        paint.setStrokeWidth(paintStrokeWidth);
        return paint;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.WHITE);
        for (int i = 0; i < paths.size(); i++) {
            canvas.drawPath(paths.get(i), paints.get(i));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Path path = new Path();
                path.moveTo(x, y);
                // A dot for a plain tap.
                path.lineTo(x, y);
                paths.add(path);
                paints.add(createPaint());
                undonePaths.clear();
                undonePaints.clear();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!paths.isEmpty()) {
                    // The curve runs through the midpoints, which smooths the stroke.
                    paths.get(paths.size() - 1).quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!paths.isEmpty()) {
                    paths.get(paths.size() - 1).lineTo(x, y);
                }
                break;
            default:
                return false;
        }
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }

    /**
     * Removes every stroke, including those that redo could bring back.
     */
    public void clear() {
        paths.clear();
        paints.clear();
        undonePaths.clear();
        undonePaints.clear();
        invalidate();
    }

    /**
     * Takes back the last stroke; false when there is none.
     */
    public boolean undo() {
        if (paths.isEmpty()) {
            return false;
        }
        undonePaths.add(paths.remove(paths.size() - 1));
        undonePaints.add(paints.remove(paints.size() - 1));
        invalidate();
        return true;
    }

    /**
     * Puts back the last stroke taken by undo; false when there is none.
     */
    public boolean redo() {
        if (undonePaths.isEmpty()) {
            return false;
        }
        paths.add(undonePaths.remove(undonePaths.size() - 1));
        paints.add(undonePaints.remove(undonePaints.size() - 1));
        invalidate();
        return true;
    }

    /**
     * The view as drawn, at its current size.
     */
    private Bitmap getBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        return bitmap;
    }

    public byte[] getBitmapAsByteArray() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        getBitmap().compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
        return out.toByteArray();
    }

    /**
     * Writes the picture to DCIM/&lt;directory&gt;/&lt;fileName&gt; on external storage, creating the
     * folder when needed. Returns false when the file cannot be written.
     */
    public boolean saveFile(String directory, String fileName) {
        File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/" + directory);
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(new File(dir, fileName))) {
            out.write(getBitmapAsByteArray());
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
