// Stand-in for the app framework's circle layout (stark.common, not served): a RelativeLayout on a filled circle.
package stark.common.basic.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class CircleRelativeLayout extends RelativeLayout {
    private final GradientDrawable mCircle = new GradientDrawable();

    public CircleRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCircle.setShape(GradientDrawable.OVAL);
        setColor(0xFF000000);
        setBackground(mCircle);
    }

    public void setColor(int color) {
        mCircle.setColor(color);
    }
}
