/*
 * Holds the work a queue worker executes for one task.
 */
package com.dalvarel.MyConveyor.core;

public interface TaskBody {
    /**
     * 实际的任务在这里执行
     */
    void run();
}
