package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lwssyxh.lsxx.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import flc.ast.view.SampleCoverVideo;

public class FragmentGuessBinding extends ViewDataBinding {
    public final FrameLayout a;
    public final FrameLayout b;
    public final SampleCoverVideo c;
    public final ImageView d;
    public final ImageView e;
    public final ImageView f;
    public final ImageView g;
    public final ImageView h;
    public final ImageView i;
    public final RecyclerView j;
    public final StandardGSYVideoPlayer k;

    public FragmentGuessBinding(View root) {
        super(null, root, 0);
        a = root.findViewById(R.id.container);
        b = root.findViewById(R.id.container5);
        c = root.findViewById(R.id.coverVideo);
        d = root.findViewById(R.id.ivGuessImage);
        e = root.findViewById(R.id.ivGuessManager);
        f = root.findViewById(R.id.ivGuessNext);
        g = root.findViewById(R.id.ivGuessPrevious);
        h = root.findViewById(R.id.ivGuessPrompt);
        i = root.findViewById(R.id.ivGuessSetting);
        j = root.findViewById(R.id.rvGuess);
        k = root.findViewById(R.id.videoPlayer);
        setRootTag(root);
    }
}
