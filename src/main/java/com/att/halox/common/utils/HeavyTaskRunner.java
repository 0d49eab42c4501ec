/*
 * Submits the task to the shared TaskConveyor, wrapped in a TaskHolder created with the value 1.
 */
package com.att.halox.common.utils;

import com.att.halox.HaloCHotUpdate.utils.TaskHolder;
import com.dalvarel.MyConveyor.core.TaskBody;
import com.dalvarel.MyConveyor.core.TaskConveyor;

public class HeavyTaskRunner {

    public static void runTask(TaskBody task) {
        TaskConveyor.INSTANCE.submit(new TaskHolder(task, 1));
    }
}
