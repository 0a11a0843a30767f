package com.rensarex.audio;

/**
 * 音乐接口
 */
public interface MyAudioService {

    /**
     * Handed out by onBind; calls run directly on the caller's thread.
     */
    void callPlayMusic();    //播放音乐

    void callPauseMusic();    //暂停音乐

    void callrePlayMusic();    //重新播放音乐

    void callSeekToPosition(int i);    //进度条跳转播放

    void callNext();    //下一首

    void callLast();    //上一首

}
