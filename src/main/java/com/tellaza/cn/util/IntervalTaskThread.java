/*
 * A Handler that releases queued items one at a time. A Timer thread sends an empty message
 * immediately and then every interval milliseconds. handleMessage, running on the Handler's
 * looper, polls one item and passes it to process.
 */
package com.tellaza.cn.util;

import android.os.Handler;
import android.os.Message;

import java.util.Queue;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * 定时任务
 */
public abstract class IntervalTaskThread<T> extends Handler {
    // 任务队列
    private Queue<T> queue;

    // 定时器
    private Timer timer;

    public IntervalTaskThread(int interval){
        this.queue = new LinkedBlockingQueue<>();
        this.timer = new Timer();

        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                IntervalTaskThread.this.sendEmptyMessage(0);
            }
        },0, interval);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Only one item is taken per tick, so a backlog of five items needs five intervals to
        // drain.
        T t = queue.poll();
        if(t != null){
            process(t);
        }
    }

    // 消息发送
    public void sendMessage(T t){
        queue.add(t);
    }

    // 清理定时器和任务队列
    public void clear(){
        // purge only removes cancelled tasks from the timer, so the ticks keep arriving, while
        // clear() discards pending items.
        timer.purge();
        queue.clear();
    }

    public abstract void process(T t);
}
