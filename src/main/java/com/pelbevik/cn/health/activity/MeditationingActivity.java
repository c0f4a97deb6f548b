/*
 * Sets up the meditation entry screen from the music list kept in SPUtils and picks the first
 * track when one exists. selectMusic is the one place that updates the shared position and
 * itemBean, points the track's musicPath at its local mp3 file and shows its name and length. The
 * music dialog opens at the current position and hands a choice back through selectMusic. The
 * start views pass itemBean to MeditationStartActivity; it is null when the list is empty.
 */
package com.pelbevik.cn.health.activity;

import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.dialog.health.MeditationPlayerMp3Dialog;
import com.pelbevik.cn.health.localBean.MusicModeItemBean;
import com.pelbevik.cn.util.FileUtils;
import com.pelbevik.cn.util.TimeUtil;
import com.pelbevik.cn.util.sp.SPUtils;

import java.util.List;

/**
 * 冥想: picks the music (the list the app stored from the server, played from the downloaded
 * file), opens the breathing settings and starts the timed meditation.
 */
public class MeditationingActivity extends BaseActivity implements View.OnClickListener {

    private TextView tv_time;
    private TextView tv_kaishi;
    private List<MusicModeItemBean> musicList;
    private MusicModeItemBean itemBean;
    /**
     * Index of the chosen track, passed to the music dialog as its starting index.
     */
    private int position;
    private MeditationPlayerMp3Dialog playerDialog;

    @Override
    public int setContentLayout() {
        return R.layout.activity_meditationing;
    }

    @Override
    public void initView() {
        setTvTitle(getString(R.string.mingxiang));
        tv_time = findViewById(R.id.tv_time);
        tv_kaishi = findViewById(R.id.tv_kaishi);
        findViewById(R.id.ll_yinyue).setOnClickListener(this);
        findViewById(R.id.ll_huxitiaojie).setOnClickListener(this);
        findViewById(R.id.ll_start).setOnClickListener(this);
        tv_kaishi.setOnClickListener(this);

        musicList = SPUtils.getMusicList(this);
        if (musicList.size() > 0) {
            selectMusic(0, musicList.get(0));
        } else {
            // MeditationStartActivity times 3 minutes without music
            tv_time.setText(TimeUtil.formatsecondsMs(3 * 60));
        }
    }

    private void selectMusic(int position, MusicModeItemBean bean) {
        this.position = position;
        // The bean is kept by reference, so the musicPath written next sticks to that object, and
        // at start that object is the musicList entry itself.
        itemBean = bean;
        // DownLoadFileUtil.downloadMP3File saves each track as <name>.mp3
        itemBean.musicPath = FileUtils.getMp3File(bean.name + ".mp3").getPath();
        // Defaults to 180 s. musicTime must be a whole number: text such as "5:00" fails parseLong
        // and keeps the default.
        long time = 3 * 60;
        if (!TextUtils.isEmpty(bean.musicTime)) {
            try {
                time = Long.parseLong(bean.musicTime);
            } catch (NumberFormatException e) {
            }
        }
        tv_time.setText(bean.name + " " + TimeUtil.formatsecondsMs(time));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_yinyue:
                // Makes a new dialog on every tap. The field holds it so the click callback can
                // dismiss that same instance.
                playerDialog = MeditationPlayerMp3Dialog.newInstance(musicList, position);
                playerDialog.setItemClickListener(new MeditationPlayerMp3Dialog.ItemClickListener() {
                    @Override
                    public void onItem(int position, MusicModeItemBean bean) {
                        selectMusic(position, bean);
                        playerDialog.dismiss();
                    }
                });
                playerDialog.show(getSupportFragmentManager(), "music");
                break;
            case R.id.ll_huxitiaojie:
                launchActivity(MeditationBreathingActivity.class);
                break;
            case R.id.ll_start:
            case R.id.tv_kaishi:
                // Both start views share this launch, sending the current itemBean under
                // MeditationStartActivity.Bean_Pram.
                launchActivity(MeditationStartActivity.class, new Pair<String, Object>(MeditationStartActivity.Bean_Pram, itemBean));
                break;
        }
    }

    @Override
    public void initPresenter() {
    }
}
