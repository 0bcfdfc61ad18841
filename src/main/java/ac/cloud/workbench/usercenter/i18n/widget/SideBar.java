/*
 * Draws a vertical strip of index letters, one per row of fixed height, and marks the selected one
 * with a filled dot and white text. Touch moves turn the finger's y into a row index, update the
 * selection and optionally show that letter in an attached TextView, which is hidden again on
 * release. setB supplies the letters and resizes the view to fit them, and setPosition selects a
 * letter from outside; both trigger a redraw.
 */
package ac.cloud.workbench.usercenter.i18n.widget;

import ac.cloud.workbench.usercenter.i18n.R;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Objects;

/**
 * 用于快速索引的侧边栏
 */
public class SideBar extends View {
    /**
     * Letters shown top to bottom; an empty array draws nothing and makes touches never change the
     * selection.
     */
    public String[] letters = new String[]{};
    /**
     * Index of the highlighted letter; it starts at 0 and is only changed to indices that were in
     * range when set.
     */
    public int position = 0;
    public TextView textView;
    public Paint paint = new Paint();
    /**
     * Row height in pixels, used both to size the view in setB and to place each letter in onDraw.
     */
    public float itemHeight = 50;

    public interface OnTouchingLetterChangedListener {
    }

    public final void drawDot(Canvas canvas, float cx, float cy) {
        RectF oval = new RectF();
        // Builds a 40 by 40 px box centred on (cx, cy) so the 360 degree arc is a full circle of
        // radius 20.
        oval.set(cx - 20, cy - 20, cx + 20, cy + 20);
        canvas.drawArc(oval, 0, 360, false, paint);
    }

    public final void drawLetter(Canvas canvas, String text, float x, float y) {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // Turns the row centre y into a text baseline, then clamps it so the glyphs stay between
        // the view's top and its bottom edge.
        float topY = y + paint.getFontSpacing() / 2 - fontMetrics.descent;
        if (topY < -(fontMetrics.ascent + fontMetrics.descent)) {
            topY = -(fontMetrics.ascent + fontMetrics.descent);
        }
        if (topY > getHeight()) {
            topY = getHeight();
        }
        paint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(text, x, topY, paint);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        final float y = event.getY();
        final int oldPosition = position;
        // Maps y linearly onto rows: with height 500 and 10 letters, y = 230 gives 230 / 500 * 10
        // = 4.6, truncated to 4. The cast truncates toward zero, so a y slightly above the top
        // (such as -10) still yields 0.
        final int newPosition = (int) (y / getHeight() * letters.length);

        switch (action) {
            // Release hides the popup letter but keeps position, so the last touched letter stays
            // highlighted.
            case MotionEvent.ACTION_UP:
                invalidate();
                if (textView != null) {
                    textView.setVisibility(INVISIBLE);
                }
                break;
            default:
                if (oldPosition != newPosition) {
                    // Moves that land outside the strip are ignored, so position never leaves the
                    // array's range.
                    if (newPosition >= 0 && newPosition < letters.length) {
                        if (textView != null) {
                            textView.setText(letters[newPosition]);
                            textView.setVisibility(VISIBLE);
                        }
                        position = newPosition;
                        invalidate();
                    }
                }
                break;
        }
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        getHeight();
        int width = getWidth();

        for (int i = 0; i < letters.length; i++) {
            paint.setColor(getResources().getColor(R.color.color_909399));
            paint.setAntiAlias(true);
            paint.setTextSize(getResources().getDimensionPixelOffset(R.dimen.font_9sp));
            // Centres each letter horizontally by taking half its measured width off the view's
            // midpoint.
            float xPos = width / 2 - paint.measureText(letters[i]) / 2;
            // Places row i at its vertical centre; with itemHeight 50, row 2 is at 125.
            float yPos = itemHeight * i + itemHeight / 2F;
            if (i == position) {
                paint.setColor(Color.parseColor("#2187FF"));
                drawDot(canvas, width / 2, yPos);
            }
            if (i == position) {
                paint.setColor(getResources().getColor(R.color.white));
            } else {
                paint.setColor(getResources().getColor(R.color.color_909399));
            }
            drawLetter(canvas, letters[i], xPos, yPos);
            // Resetting clears color, size and anti-aliasing, which is why they are set again at
            // the top of each pass.
            paint.reset();
        }
    }

    public void setB(String[] data) {
        letters = data;
        // The cast requires this view to sit in a LinearLayout; the height becomes itemHeight
        // times the letter count, so 26 letters at 50 px give 1300 px.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getLayoutParams();
        layoutParams.height = (int) (itemHeight * data.length);
        setLayoutParams(layoutParams);
        invalidate();
    }

    public void setPosition(String letter) {
        // The first matching letter wins; if none matches, position keeps its old value and only a
        // redraw happens.
        for (int i = 0; i < letters.length; i++) {
            if (Objects.equals(letter, letters[i])) {
                position = i;
                break;
            }
        }
        invalidate();
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
    }

    public SideBar(Context context) {
        super(context);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
