/*
 * Binds the home layout by looking up each view by id under the given root. A missing id leaves
 * its field null.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lwssyxh.lsxx.R;

public class ActivityHomeBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final TextView tvHomeBrain;
    public final TextView tvHomeGame;
    public final TextView tvHomeGuess;
    public final TextView tvHomePaint;

    public ActivityHomeBinding(View root) {
        // Uses no binding component and zero observed fields.
        super(null, root, 0);
        container = root.findViewById(R.id.container);
        tvHomeBrain = root.findViewById(R.id.tvHomeBrain);
        tvHomeGame = root.findViewById(R.id.tvHomeGame);
        tvHomeGuess = root.findViewById(R.id.tvHomeGuess);
        tvHomePaint = root.findViewById(R.id.tvHomePaint);
        // Tags the root with this binding, so the binding can be found again from the view.
        setRootTag(root);
    }
}
