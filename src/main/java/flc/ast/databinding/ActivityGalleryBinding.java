package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityGalleryBinding extends ViewDataBinding {
    public final RelativeLayout a;
    public final TextView b;
    public final ImageView c;
    public final TextView d;
    public final RecyclerView e;
    public final TextView f;

    protected ActivityGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout a,
            TextView b,
            ImageView c,
            TextView d,
            RecyclerView e,
            TextView f) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
