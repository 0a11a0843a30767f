package com.rensarex.course.video;

import com.rensarex.base.DemoApplication;

/**
 * 96k视频平台的常量
 */
public class Const96k {
    /** SDK保存下载文件的目录 */
    public static final String DOWNLOAD_PATH = DemoApplication.getContext().getFilesDir() + "/96k/";
}
