/*
 * Pairs a routing type with the job a worker thread runs.
 */
package com.dalvarel.MyConveyor.core;

public interface Task2 {

    TaskType getType();

    TaskBody getJob();
}
