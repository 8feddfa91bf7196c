/*
 * A custom View that records finger strokes into one Path and paints it on a white background.
 * Touch events extend the path and redraw. clear() empties it, and save() renders the whole view,
 * background included, into a new Bitmap that it passes to ImageGetSet.getInstance().setImage.
 */
package GetSet;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Drawing pad: the finger draws strokes, clear() wipes them, save() hands a Bitmap of the pad to
 * ImageGetSet.
 */
public class SignatureClass extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * One Path holds every stroke; each ACTION_DOWN starts a new contour with moveTo, so earlier
     * strokes stay until clear().
     */
    private final Path path = new Path();

    public SignatureClass(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(12f);
        // The background is drawn by draw() in save(), so the saved bitmap is white behind the
        // strokes, not transparent.
        setBackgroundColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                path.moveTo(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                path.lineTo(event.getX(), event.getY());
                break;
            // Other actions such as ACTION_CANCEL are not consumed and cause no redraw.
            default:
                return false;
        }
        invalidate();
        return true;
    }

    public void clear() {
        path.reset();
        invalidate();
    }

    public void save() {
        // Sized from the current layout; before layout getWidth and getHeight are 0, and
        // Bitmap.createBitmap throws IllegalArgumentException for a zero size, so call this only
        // once the view is laid out.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        ImageGetSet.getInstance().setImage(bitmap);
    }
}
