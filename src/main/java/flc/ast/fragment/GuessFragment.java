/*
 * Runs a multiple-choice guessing game in which each level shows an image, a looping video or an
 * audio clip from a list of TvPlayBean items, with its options in a RecyclerView. The level index
 * mCurPos, the category name guessName, playType and the data list are shared state, and
 * getGuessOnePass must run again after any of them changes because it rebuilds the answer, the
 * navigation button states, the options and the visible media view. A correct tap marks the item
 * and, 500 ms later, moves to the next level and may raise the saved level. Previous and next only
 * move within levels already reached. Choosing a category in the dialog releases the players,
 * swaps the list and play type, and resumes at that category's saved level.
 */
package flc.ast.fragment;

import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lwssyxh.lsxx.R;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.valtaza.guesstv1.lib.model.TvPlayBean;
import com.valtaza.guesstv1.lib.model.TvPlayDataProvider;
import com.valtaza.riddle.lib.RiddleSoundManager;

import flc.ast.adapter.BrainAdapter;
import flc.ast.databinding.FragmentGuessBinding;
import flc.ast.dialog.ClassifyDialog;
import flc.ast.dialog.SettingDialog;
import flc.ast.util.GamePrefUtil;
import flc.ast.view.SampleCoverVideo;

import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.MD5Utils;
import stark.common.basic.utils.RandomUtil;

public class GuessFragment extends BaseNoModelFragment<FragmentGuessBinding> {
    /**
     * Selects the media branch in getGuessOnePass: 2 is video, 3 is audio, and any other value,
     * including 1, shows the image view.
     */
    private int playType;
    private List<TvPlayBean> mTvPlayBeanList;
    private BrainAdapter mGuessAdapter;
    /**
     * Index into mTvPlayBeanList for the level on screen; it starts at the saved pass level of the
     * current category rather than at 0.
     */
    private int mCurPos;
    /**
     * Text of the correct option, compared with equals against adapter items both by the hint
     * button and by an item tap.
     */
    private String mAnswerContent;
    private StandardGSYVideoPlayer mVideoPlayer;
    private SampleCoverVideo mCoverVideo;
    /**
     * Category name; it picks the saved pass level through GamePrefUtil and, in the category
     * dialog, which data list and play type are loaded.
     */
    private String guessName;

    /**
     * Maps the bean's content number 1 to 4 onto options a to d, so content 3 yields getOptionc();
     * any other number leaves the result as the empty string.
     */
    private String getAnswerContent(TvPlayBean bean) { // 获取答案的内容。
        String answer = "";
        switch (bean.getContent()) {
            case 1:
                answer = bean.getOptiona();
                break;
            case 2:
                answer = bean.getOptionb();
                break;
            case 3:
                answer = bean.getOptionc();
                break;
            case 4:
                answer = bean.getOptiond();
                break;
        }
        return answer;
    }

    /**
     * Answer and button states come first, then the shuffled options, then the media view, so all
     * of them describe the same mCurPos; it indexes the list directly, so mCurPos must already be
     * within the list's bounds.
     */
    private void getGuessOnePass() {
        TvPlayBean bean = mTvPlayBeanList.get(mCurPos);
        mAnswerContent = getAnswerContent(bean);
        mDataBinding.ivGuessPrevious.setSelected(false);
        mDataBinding.ivGuessNext.setSelected(false);
        // Previous is selected exactly when mCurPos > 0, the same condition under which moving
        // back is allowed.
        if (mCurPos > 0) {
            mDataBinding.ivGuessPrevious.setSelected(true);
        }
        // Next is selected exactly when mCurPos is below the saved pass level, the same condition
        // under which the next-level click is allowed.
        if (mCurPos < GamePrefUtil.getPassLevel(guessName)) {
            mDataBinding.ivGuessNext.setSelected(true);
        }
        // Reset before setList, because states 2, 3 and 4 were set to mark an item of the previous
        // level.
        mGuessAdapter.state = 1;
        //避免答案固定在 D 或某个位置。
        List<String> list = RandomUtil.randomSortList(bean.getOptionList());
        mGuessAdapter.setList(list);
        if (playType == 2) {//视频回答
            //第一步:将除了videoView以外的 View设置GONE
            mDataBinding.ivGuessImage.setVisibility(View.GONE);
            mDataBinding.videoPlayer.setVisibility(View.VISIBLE);
            mDataBinding.coverVideo.setVisibility(View.GONE);
            //第二步：赋值
            mVideoPlayer = mDataBinding.videoPlayer;
            //设置显示比例类型
            GSYVideoType.setShowType(-4);
            //全屏按钮项
            mVideoPlayer.getFullscreenButton().setVisibility(View.INVISIBLE);
            mVideoPlayer.getBackButton().setVisibility(View.GONE);
            mVideoPlayer.getTitleTextView().setVisibility(View.GONE);
            //控制栏1秒后隐藏
            mVideoPlayer.setDismissControlTime(1000);
            //设置循环播放
            mVideoPlayer.setLooping(true);
            //设置资源
            mVideoPlayer.setUp(bean.getPath(), true, "");
            //开始播放
            mVideoPlayer.startPlayLogic();
        } else if (playType == 3) {//音频回答
            //第一步:将除了coverVideo（封面视频控件）以外的 View设置GONE
            mDataBinding.ivGuessImage.setVisibility(View.GONE);
            mDataBinding.videoPlayer.setVisibility(View.GONE);
            mDataBinding.coverVideo.setVisibility(View.VISIBLE);
            //赋值
            mCoverVideo = mDataBinding.coverVideo;
            //声音按钮控件的设定
            mCoverVideo.setUp(bean.getPath(), true, "");
            //返回按钮不显示
            mCoverVideo.getBackButton().setVisibility(View.GONE);
            //全屏按钮不显示
            mCoverVideo.getFullscreenButton().setVisibility(View.INVISIBLE);
            //设置播放和暂停的logo
            mCoverVideo.mPlayRes = R.drawable.aat;
            mCoverVideo.mPauseRes = R.drawable.aat;
            mCoverVideo.mCoverImage.setImageResource(R.drawable.aat);
            mCoverVideo.setShowPauseCover(true);
            //播放
            mCoverVideo.startPlayLogic();
        } else {//类型是图片的。
            //第一步:将除了ImageView以外的 View设置GONE
            mDataBinding.ivGuessImage.setVisibility(View.VISIBLE);
            mDataBinding.videoPlayer.setVisibility(View.GONE);
            mDataBinding.coverVideo.setVisibility(View.GONE);
            //第二步：加载图片
            Glide.with(mContext).load(bean.getPath()).into(mDataBinding.ivGuessImage);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_guess;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mVideoPlayer != null) {
            mVideoPlayer.release();
        }
        if (mCoverVideo != null) {
            mCoverVideo.release();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            if (playType == 2) {
                if (mVideoPlayer != null) {
                    mVideoPlayer.onVideoPause();
                }
            } else if (playType == 3) {
                if (mCoverVideo != null) {
                    mCoverVideo.onVideoPause();
                }
            }
        }
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.container);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.container5);
        playType = 1;
        guessName = getString(R.string.guess_title1);
        mCurPos = GamePrefUtil.getPassLevel(guessName);
        mTvPlayBeanList = TvPlayDataProvider.getDataForGuessImgForName();
        mDataBinding.ivGuessSetting.setOnClickListener(this);
        mDataBinding.ivGuessManager.setOnClickListener(this);
        mDataBinding.ivGuessPrompt.setOnClickListener(this);
        mDataBinding.ivGuessPrevious.setOnClickListener(this);
        mDataBinding.ivGuessNext.setOnClickListener(this);
        mDataBinding.rvGuess.setLayoutManager(new LinearLayoutManager(mContext));
        mGuessAdapter = new BrainAdapter();//适配器部分
        mDataBinding.rvGuess.setAdapter(mGuessAdapter);
        mGuessAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getGuessOnePass();//下一关，上一关和关卡的展示
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivGuessPrompt://提示
                // The single adapter state switches to 4 and only the row equal to mAnswerContent
                // is rebound; if no option matches, nothing is redrawn.
                mGuessAdapter.state = 4;//当前状态
                for (int i = 0; i < mGuessAdapter.getData().size(); i++) {//遍历到当前的位置
                    //获取到当前位置的参数：如果和答案内容相等，就设置为提示
                    if (mGuessAdapter.getData().get(i).equals(mAnswerContent)) {
                        mGuessAdapter.notifyItemChanged(i);
                        break;
                    }
                }
                break;
            case R.id.ivGuessNext://下一个
                //如果是最后一题就。。。
                if (mCurPos == mTvPlayBeanList.size() - 1) {
                    ToastUtils.showShort(R.string.last_level_tips);
                    return;
                }
                //当游戏已通过的关卡数 ，等于mCurPos游戏中的当前关卡数
                if (mCurPos == GamePrefUtil.getPassLevel(guessName)) {
                    //当前关卡尚未通过，提示先通关
                    ToastUtils.showShort(R.string.start_next_tips);
                    return;
                }
                //非最后一题就自增
                mCurPos += 1;
                //然后再次重置
                getGuessOnePass();
                break;
            case R.id.ivGuessManager://想进入到关卡
                ClassifyDialog classifyDialog = new ClassifyDialog(mContext);
                classifyDialog.setListener(new ClassifyDialog.OnKindSelectedListener() {
                    @Override
                    public void onKindSelected(String name) {
                        //游戏的名字
                        guessName = name;
                        //当前关卡
                        mCurPos = GamePrefUtil.getPassLevel(guessName);
                        //根据名字值寻找返回模式（在那个数组中对应的位置）
                        String[] stringArray = getResources().getStringArray(R.array.model_name);
                        // If the chosen name is not in model_name, indexName stays 0 and the
                        // image-name data with playType 1 is used.
                        int indexName = 0;//返回当前选择的是那个关卡游戏
                        for (int i = 0; i < stringArray.length; i++) {
                            if (guessName.equals(stringArray[i])) {
                                indexName = i;
                                break;
                            }
                        }
                        //释放相应部件
                        if (mVideoPlayer != null) {
                            mVideoPlayer.release();
                        }
                        if (mCoverVideo != null) {
                            mCoverVideo.release();
                        }
                        // Index 0 and 2 are image modes, 1 is audio through the cover video, and 3
                        // is video; any other index keeps the previous list and play type.
                        switch (indexName) {
                            case 0:
                                playType = 1;
                                mTvPlayBeanList = TvPlayDataProvider.getDataForGuessImgForName();
                                break;
                            case 1:
                                playType = 3;
                                mTvPlayBeanList = TvPlayDataProvider.getDataForGuessTvByMusic();
                                break;
                            case 2:
                                playType = 1;
                                mTvPlayBeanList = TvPlayDataProvider.getDataForGuessTvType();
                                break;
                            case 3:
                                playType = 2;
                                mTvPlayBeanList = TvPlayDataProvider.getDataForGuessTvVideoXs();
                                break;
                        }
                        getGuessOnePass();//然后再次重置
                    }
                });
                classifyDialog.setType(2);
                classifyDialog.setCurrentBrain(guessName);
                classifyDialog.show();
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        if (GamePrefUtil.isSoundOn()) {
            RiddleSoundManager.getInstance().playClick();
        }
        switch (v.getId()) {
            case R.id.ivGuessPrevious://上一个
                // Moving back is refused only at index 0; any earlier level can be revisited
                // without a pass check.
                if (mCurPos == 0) {
                    ToastUtils.showShort(R.string.first_level_tips);
                    return;
                }
                mCurPos -= 1;
                getGuessOnePass();
                break;
            case R.id.ivGuessSetting:
                new SettingDialog(getActivity()).show();//设置
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (mGuessAdapter.getItem(position).equals(mAnswerContent)) {//用户选的item对应的答案是否等于背后表示的答案
            if (GamePrefUtil.isSoundOn()) {
                RiddleSoundManager.getInstance().playPass();//true:没有静音；可以播放
            }
            mGuessAdapter.state = 2;
            mGuessAdapter.notifyItemChanged(position);//选对后对用的切换状态，状态2表示答案界面
            //延迟500毫秒后再跳转到下一关
            // A second tap in that time posts again; only the first run moves on.
            final int pickedPos = mCurPos;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Also drops the delayed step if the player moved to another level or category
                    // in the 500 ms, so the advance cannot skip a level.
                    if (pickedPos != mCurPos) return;
                    // On the final level the game stays put and the saved level is not raised past
                    // the last index.
                    if (mCurPos == mTvPlayBeanList.size() - 1) {
                        ToastUtils.showShort(R.string.last_level_tips);
                        return;
                    }
                    mCurPos += 1;
                    // The saved level is only raised: with a saved level of 2, answering level 2
                    // stores 3, while replaying level 0 moves to 1 and stores nothing.
                    if (GamePrefUtil.getPassLevel(guessName) < mCurPos) {
                        GamePrefUtil.spUtils.put(MD5Utils.strToMd5By16(guessName), mCurPos);
                    }
                    getGuessOnePass();
                }
            }, 500);
        } else {
            if (GamePrefUtil.isSoundOn()) {
                RiddleSoundManager.getInstance().playError();
            }
            // A wrong tap only marks that row with state 3; the level, the saved progress and the
            // other rows stay unchanged, so the player can tap again.
            mGuessAdapter.state = 3;
            mGuessAdapter.notifyItemChanged(position);//选错后对应的切换状态，状态3表示答错界面
        }
    }

    @Override
    public int getPageType() {
        return 3;
    }

}
