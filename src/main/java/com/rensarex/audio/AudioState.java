/*
 * Holds shared audio-related names and values as public static fields. None of them is final, so
 * any code can reassign them, and every reader then sees the change.
 */
package com.rensarex.audio;

/**
 * 保存常量
 * 
 */
public class AudioState {
	
	/**
	 * Zero, used as the default position value.
	 */
	public static int DEFAULT_POSITION=0;
	
	/**
	 * Key names for the audio URL and the group and child positions; the writer and the reader
	 * must use the same constant for lookups to match.
	 */
	public static String AUDIOURL = "audioUrl";
	
	public static String GROUPPOSITION = "groupPosition";
	
	public static String CHILDPOSITION = "childPosition";
	
	/** 播放状态 **/
	public static String PLAYSTATE = "com.268xue.listen.play";
	
	/** 暂停状态 **/
	public static String PAUSESTATE = "com.268xue.listen.pause";
	
	/**
	 * The four speed values and SPEEDDEFAULT share one prefix with the play and pause states, but
	 * each string is distinct, so equals tells them apart.
	 */
	public static String SPEEDONE = "com.268xue.listen.speedone";
	
	public static String SPEEDTWO = "com.268xue.listen.speedtwo";
	
	public static String SPEEDTHREE = "com.268xue.listen.speedthree";

	public static String SPEEDFOUR = "com.268xue.listen.speedfour";
	
	/** 默认速度 **/
	public static String SPEEDDEFAULT = "com.268xue.listen.speeddefault";
	
	/** 音频播放完毕更新音频名称 **/
	public static String UPDATE_LESSON_NAMENEXT = "com.268xue.listen.updatelessonnamenext";
	
	/** 音频播放上一个课程更新音频名称 **/
	public static String UPDATE_LESSON_NAMELAST = "com.268xue.listen.updatelessonnamelast";
	
	/** 离线音频播放完毕更新音频名称 **/
	public static String UPDATE_OFFLINE_LESSON_NAMENEXT = "com.268xue.listen.updateofflinelessonnamenext";
	
	/** 离线音频播放上一个课程更新音频名称 **/
	public static String UPDATE_OFFLINE_LESSON_NAMELAST = "com.268xue.listen.updateofflinelessonnamelast";
	
	/** 更新时间和进度 **/
	public static String UPDATE_LESSONTIME_SEEKBAR = "com.268xue.listen.updatelessontimeseekbar";
}
