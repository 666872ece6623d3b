/*
 * Plays one looping background track on a worker thread. onStartCommand wraps each non-null intent
 * in a Message for ServiceHandler, whose handleMessage runs on a HandlerThread, creates the
 * MediaPlayer on the first play action and pauses it on a pause action. onDestroy stops that
 * thread and waits for it before releasing the player, so the player is used by one thread at a
 * time. Binding is not offered because onBind returns null.
 */
package flc.ast.service;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lwssyxh.lsxx.R;

public class BgmService extends Service {
    /**
     * Written in onCreate on the main thread and read by later callbacks; volatile makes the
     * assigned references visible across threads.
     */
    public volatile Looper  looper;
    public volatile ServiceHandler serviceHandler;
    /**
     * Created and driven only inside handleMessage on the worker thread; it is read on the main
     * thread only in onDestroy, after the join.
     */
    public MediaPlayer mediaPlayer;//音乐控制器

    @Override
    public void onCreate() {
        super.onCreate();

        // 创建一个新的线程
        HandlerThread thread = new HandlerThread("BgmServiceHandlerThread");
        thread.start();

        // getLooper waits until the started thread has prepared its Looper, so the handler below
        // is never built on a null looper.
        looper = thread.getLooper();//在主线中获取子线程的Looper实例
        //获取looper对象
        // 通过它可以创建负责消息处理的Handler
        serviceHandler = new ServiceHandler(looper);
    }

    @Override
    public void onDestroy() {
        Log.e("SUDOKU_TAG"," BgmService onDestroy");
        super.onDestroy();

        // quit stops the worker looper and drops messages still queued; the command in hand is
        // waited for, so the player it uses or creates is released below.
        looper.quit();
        try {
            looper.getThread().join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }

        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        //服务被系统重启时intent可能为空
        if (intent == null) {
            return super.onStartCommand(intent, flags, startId);
        }
        //测试Log标签
        Log.e("SUDOKU_TAG"," BgmService "+intent.getAction());
        Message msg = serviceHandler.obtainMessage();//从处理器获取消息
        msg.arg1 = startId;//启动ID
        msg.obj = intent;//传递的数据

        // 将消息发送到消息队列
        serviceHandler.sendMessage(msg);

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    public final class ServiceHandler extends Handler {
        //接收到子线程中的进行下一次操作
        //Handler这玩意就是2个线程之间的信使

        //自定义构造参数
        public ServiceHandler(Looper looper) {
            super(looper);
        }

        //复写方法(发生在子线程中)
        @Override
        public void handleMessage(@NonNull Message msg) {//获取传递过来的消息
            // Never null here, because onStartCommand returns early for a null intent before
            // posting.
            Intent intent = (Intent) msg.obj;

            // The first play creates the player from the raw resource; later plays call start on
            // the same player, which resumes a paused track from where it stopped.
            if ("com.jack..action.ACTION_MUSIC_PLAY".equals(intent.getAction())) {
                if(mediaPlayer == null) {
                    //获取播放器和设置音乐文件
                    mediaPlayer = MediaPlayer.create(BgmService.this, R.raw.sybjyy);
                    //单一循环
                    mediaPlayer.setLooping(true);
                }
                //开始播放
                mediaPlayer.start();
            } else if ("com.jack..action.ACTION_MUSIC_PAUSE".equals(intent.getAction())) {
                // A pause that arrives before any play finds no player and is ignored.
                if (mediaPlayer != null) {
                    mediaPlayer.pause();
                }
            }
        }
    }

}
