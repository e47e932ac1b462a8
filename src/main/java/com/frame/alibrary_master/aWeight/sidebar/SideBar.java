/*
 * Vertical letter index: setLetters sizes the view to one square cell per label, onDraw centres
 * each label in its cell and paints the one at currentIndex red, and dispatchTouchEvent turns the
 * touch's Y coordinate into a cell index. While the finger is down, entering a new valid cell
 * reports its label and highlights it; lifting reports an empty string and resets currentIndex to
 * -1.
 */
package com.frame.alibrary_master.aWeight.sidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.frame.alibrary_master.aManager.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class SideBar extends View {

    private OnSelectChangedListener onSelectChangedListener;

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setAntiAlias(true);
        paint.setTextSize(32);
    }

    private List<String> letters = new ArrayList<>();

    /**
     * Side of each square cell in pixels; it sets the width, the height per label and the divisor
     * that turns a Y coordinate into an index.
     */
    private int size = DensityUtils.dp2px(20);


    /**
     * The cast needs existing RelativeLayout.LayoutParams, as a child of a RelativeLayout has;
     * five labels make the view five cells tall.
     */
    public void setLetters(List<String> letters) {
        this.letters = letters;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getLayoutParams();
        layoutParams.width = size;
        layoutParams.height = size * letters.size();
        setLayoutParams(layoutParams);
        postInvalidate();
    }

    private Paint paint = new Paint();

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < letters.size(); i++) {
            if (i == this.currentIndex) {
                paint.setColor(Color.RED);
            } else {
                paint.setColor(Color.BLACK);
            }
            // 居中
            float x = (size - paint.measureText(letters.get(i))) / 2;
            // ascent is negative, so halving size minus ascent minus descent puts the baseline
            // where the glyph sits centred in cell i.
            float y = (size - paint.ascent() - paint.descent()) / 2 + size * i;
            canvas.drawText(letters.get(i), x, y, paint);

        }
    }

    private int currentIndex = -1;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        int oldIndex = currentIndex;
        // With 60px cells, y=130 gives index 2; indices outside the list are ignored below.
        int index = (int) (event.getY() / size);
        if (event.getAction() != MotionEvent.ACTION_UP) {
            // 落下
            setBackgroundColor(0x08000000);
            if (oldIndex != index && index >= 0 && index < letters.size()) {
                // 回调
                if (onSelectChangedListener != null) {
                    onSelectChangedListener.onSelectChangedListener(letters.get(index));
                }
                this.currentIndex = index;
                postInvalidate();
            }
        } else {
            // 抬起
            setBackgroundColor(0x00000000);
            if (onSelectChangedListener != null) {
                onSelectChangedListener.onSelectChangedListener("");
            }
            this.currentIndex = -1;
            postInvalidate();
        }
        return true;
    }

    public interface OnSelectChangedListener {
        void onSelectChangedListener(String select);
    }

    public void onSelectChangedListener(OnSelectChangedListener onSelectChangedListener) {
        this.onSelectChangedListener = onSelectChangedListener;
    }
}
