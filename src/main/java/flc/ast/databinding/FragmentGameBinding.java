/*
 * Finds the game screen's views by id under the root: a banner, a container, the settings image, a
 * pull-to-refresh layout and the recommendation list. It keeps them in final fields and passes no
 * bound variables to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lwssyxh.lsxx.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class FragmentGameBinding extends ViewDataBinding {
    public final Banner banner;
    public final FrameLayout container;
    public final ImageView ivGameSetting;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView rvRecommend;

    public FragmentGameBinding(View root) {
        super(null, root, 0);
        banner = root.findViewById(R.id.banner);
        container = root.findViewById(R.id.container);
        ivGameSetting = root.findViewById(R.id.ivGameSetting);
        // The refresh layout is the view that receives pull-down and pull-up gestures around the
        // recommendation list.
        refreshLayout = root.findViewById(R.id.refreshLayout);
        rvRecommend = root.findViewById(R.id.rvRecommend);
        setRootTag(root);
    }
}
