/*
 * GSY video player subclass that keeps its start button image and the cover's visibility in step
 * with the playback state. Every state change goes through setStateAndUi, which refreshes both.
 * The setter for the pause-cover flag also refreshes both right away.
 */
package flc.ast.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/** Music player shown as a cover picture and one start button. */
public class SampleCoverVideo extends StandardGSYVideoPlayer {
    /** Start button image while not playing. */
    public int mPlayRes;
    /** Start button image while playing. */
    public int mPauseRes;
    /**
     * The same view as the inherited thumbnail view, assigned in the constructor.
     */
    public ImageView mCoverImage;
    /**
     * False by default, so the cover is hidden while paused until the setter says otherwise.
     */
    private boolean mShowPauseCover;

    public SampleCoverVideo(Context context) {
        this(context, null);
    }

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Uses the player's own thumbnail view as the cover instead of adding a new view.
        mCoverImage = mThumbImageView;
    }

    /** Whether the cover stays visible while paused. */
    public void setShowPauseCover(boolean showPauseCover) {
        mShowPauseCover = showPauseCover;
        // Refreshes the views right away so the new flag takes effect without waiting for a state
        // change.
        updateUi();
    }

    @Override
    protected void setStateAndUi(int state) {
        // The superclass call comes first so that mCurrentState already holds the new state when
        // updateUi reads it.
        super.setStateAndUi(state);
        updateUi();
    }

    private void updateUi() {
        // Only the playing state shows mPauseRes; every other state, such as pause or error, shows
        // mPlayRes.
        boolean playing = mCurrentState == CURRENT_STATE_PLAYING;
        mStartButton.setImageResource(playing ? mPauseRes : mPlayRes);
        // For example, a paused player with the flag false hides the cover, while the normal state
        // always shows it.
        boolean cover = mCurrentState == CURRENT_STATE_NORMAL
                || (mCurrentState == CURRENT_STATE_PAUSE && mShowPauseCover);
        mCoverImage.setVisibility(cover ? View.VISIBLE : View.GONE);
    }
}
