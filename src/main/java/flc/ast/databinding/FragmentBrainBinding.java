/*
 * Finds the brain quiz screen's views by id under the root and keeps them in final fields. The
 * views are a container, the manager, next, previous, prompt and setting images, the answer list,
 * and the level and question labels. Zero observed fields are passed on, so nothing updates the
 * views except code that uses these fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lwssyxh.lsxx.R;

public class FragmentBrainBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final ImageView ivBrainManager;
    public final ImageView ivBrainNext;
    public final ImageView ivBrainPrevious;
    public final ImageView ivBrainPrompt;
    public final ImageView ivBrainSetting;
    public final RecyclerView rvBrain;
    public final TextView tvBrainLevel;
    public final TextView tvBrainQuestion;

    /**
     * Each lookup returns null when the layout lacks that id.
     */
    public FragmentBrainBinding(View root) {
        super(null, root, 0);
        container = root.findViewById(R.id.container);
        ivBrainManager = root.findViewById(R.id.ivBrainManager);
        ivBrainNext = root.findViewById(R.id.ivBrainNext);
        ivBrainPrevious = root.findViewById(R.id.ivBrainPrevious);
        ivBrainPrompt = root.findViewById(R.id.ivBrainPrompt);
        ivBrainSetting = root.findViewById(R.id.ivBrainSetting);
        rvBrain = root.findViewById(R.id.rvBrain);
        tvBrainLevel = root.findViewById(R.id.tvBrainLevel);
        tvBrainQuestion = root.findViewById(R.id.tvBrainQuestion);
        setRootTag(root);
    }
}
