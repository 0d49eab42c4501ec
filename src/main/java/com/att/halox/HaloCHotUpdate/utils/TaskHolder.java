/*
 * Wraps a TaskBody with an int variant as a Task2. getJob returns the wrapped body unchanged, and
 * getType reports the task type.
 */
package com.att.halox.HaloCHotUpdate.utils;

import com.dalvarel.MyConveyor.core.Task2;
import com.dalvarel.MyConveyor.core.TaskBody;
import com.dalvarel.MyConveyor.core.TaskType;

public final class TaskHolder implements Task2 {
    public final int variant;
    public final TaskBody task;

    @Override
    public final TaskType getType() {
        // Every branch returns TASK_TEXT_HTML, so the type is the same for every variant.
        switch (this.variant) {
            case 0:
                return TaskType.TASK_TEXT_HTML;
            case 1:
                return TaskType.TASK_TEXT_HTML;
            default:
                return TaskType.TASK_TEXT_HTML;
        }
    }

    public TaskHolder(TaskBody taskBody, int i) {
        this.variant = i;
        this.task = taskBody;
    }

    @Override
    public final TaskBody getJob() {
        return this.task;
    }
}
