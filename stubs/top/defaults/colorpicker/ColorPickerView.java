// Stand-in for top.defaults:colorpicker (not on Maven Central): a view holding the picked colour; a touch picks
// the hue across its width and the brightness down its height.
package top.defaults.colorpicker;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ColorPickerView extends View {
    private int color = Color.WHITE;

    public ColorPickerView(Context context) {
        this(context, null);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinimumHeight((int) (160 * context.getResources().getDisplayMetrics().density));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float hue = 360f * Math.max(0f, Math.min(1f, event.getX() / Math.max(1, getWidth())));
        float value = 1f - Math.max(0f, Math.min(1f, event.getY() / Math.max(1, getHeight())));
        setInitialColor(Color.HSVToColor(new float[]{hue, 1f, value}));
        return true;
    }

    public int getColor() {
        return color;
    }

    public void setInitialColor(int color) {
        this.color = color;
        setBackgroundColor(color);
    }
}
