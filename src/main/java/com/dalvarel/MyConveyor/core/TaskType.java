/*
 * Names the four kinds the conveyor uses to pick a queue.
 */
package com.dalvarel.MyConveyor.core;

public enum TaskType {

    TASK_TEXT_HTML,

    TASK_IMG_DOWNLOAD,
    /**
     * 上传图片用的
     */
    TASK_IMG_UPLOAD,

    TASK_LOG,

}
