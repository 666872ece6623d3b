/*
 * Finds the guessing screen's views by id under the root and keeps them in final fields. The
 * screen holds two frame containers, the cover-style player, a separate standard video player, an
 * image view, the manager, navigation, prompt and setting images, and the answer list. It passes
 * no bound variables to ViewDataBinding.
 */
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
    public final FrameLayout container;
    public final FrameLayout container5;
    public final SampleCoverVideo coverVideo;
    public final ImageView ivGuessImage;
    public final ImageView ivGuessManager;
    public final ImageView ivGuessNext;
    public final ImageView ivGuessPrevious;
    public final ImageView ivGuessPrompt;
    public final ImageView ivGuessSetting;
    public final RecyclerView rvGuess;
    public final StandardGSYVideoPlayer videoPlayer;

    public FragmentGuessBinding(View root) {
        super(null, root, 0);
        container = root.findViewById(R.id.container);
        container5 = root.findViewById(R.id.container5);
        // The layout must declare this id as a SampleCoverVideo or one of its subclasses, because
        // the generic findViewById result is assigned to that type.
        coverVideo = root.findViewById(R.id.coverVideo);
        ivGuessImage = root.findViewById(R.id.ivGuessImage);
        ivGuessManager = root.findViewById(R.id.ivGuessManager);
        ivGuessNext = root.findViewById(R.id.ivGuessNext);
        ivGuessPrevious = root.findViewById(R.id.ivGuessPrevious);
        ivGuessPrompt = root.findViewById(R.id.ivGuessPrompt);
        ivGuessSetting = root.findViewById(R.id.ivGuessSetting);
        rvGuess = root.findViewById(R.id.rvGuess);
        // This player is separate from coverVideo above, even though both are GSY players.
        videoPlayer = root.findViewById(R.id.videoPlayer);
        setRootTag(root);
    }
}
