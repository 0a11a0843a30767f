/*
 * Holds a track's total length and current position; LessonService fills one shared instance and
 * posts it on the EventBus every 100 ms for the progress bar.
 */
package com.rensarex.audio;

public class Lesson {

    private int allDuration;    //SeekBar最大进度
    private int currentDuration;    //当前SeekBar进度

    public int getAllDuration() {
        return allDuration;
    }

    public void setAllDuration(int allDuration) {
        this.allDuration = allDuration;
    }

    public int getCurrentDuration() {
        return currentDuration;
    }

    public void setCurrentDuration(int currentDuration) {
        this.currentDuration = currentDuration;
    }


}
