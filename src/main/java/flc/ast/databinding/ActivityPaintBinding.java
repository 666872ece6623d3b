package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vilyever.drawingview.DrawingView;
import stark.common.basic.view.CircleRelativeLayout;
import stark.common.basic.view.VerticalSeekBar;

public abstract class ActivityPaintBinding extends ViewDataBinding {
    public final RelativeLayout a;
    public final CircleRelativeLayout b;
    public final DrawingView c;
    public final FrameLayout d;
    public final TextView e;
    public final ImageView f;
    public final ImageView g;
    public final ImageView h;
    public final ImageView i;
    public final ImageView j;
    public final ImageView k;
    public final ImageView l;
    public final VerticalSeekBar m;

    protected ActivityPaintBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout a,
            CircleRelativeLayout b,
            DrawingView c,
            FrameLayout d,
            TextView e,
            ImageView f,
            ImageView g,
            ImageView h,
            ImageView i,
            ImageView j,
            ImageView k,
            ImageView l,
            VerticalSeekBar m) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
    }
}
