/*
 * Fixes the task type so subclasses land on the text-HTML queue.
 */
package com.dalvarel.MyConveyor.core;

public abstract class AbstractTextHtmlTask implements Task2 {

    @Override
    public final TaskType getType() {
        return TaskType.TASK_TEXT_HTML;
    }
}
