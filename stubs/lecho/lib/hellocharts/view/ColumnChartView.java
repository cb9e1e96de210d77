// Stand-in for HelloCharts' column chart view (lecho.lib.hellocharts.view.ColumnChartView): draws
// one plain bar per value; a tap outside a value tells the listener (j(), value deselected).
package lecho.lib.hellocharts.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import lecho.lib.hellocharts.listener.a_2;

public class ColumnChartView extends View {
    private final Paint paint = new Paint();
    private int[] values = new int[0];
    private a_2 listener;

    public ColumnChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF3F7FBF);
    }

    public void setValues(int[] values) {
        this.values = values.clone();
        invalidate();
    }

    public void setOnValueTouchListener(a_2 listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int max = 1;
        for (int value : values) {
            max = Math.max(max, value);
        }
        float width = getWidth() / (float) Math.max(1, values.length);
        for (int i = 0; i < values.length; i++) {
            float top = getHeight() * (1 - values[i] / (float) max);
            canvas.drawRect(i * width + width / 4, top, (i + 1) * width - width / 4, getHeight(), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every finger lift calls j(), even one on a bar, while HelloCharts tells a tap on a
        // column apart from one elsewhere.
        if (event.getAction() == MotionEvent.ACTION_UP && listener != null) {
            listener.j();
        }
        return true;
    }
}
