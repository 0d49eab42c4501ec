/*
 * Routes submitted tasks by type to one of five Vector queues, each served by its own pool of
 * QueueWorker threads, all reached through the INSTANCE singleton. The first submit starts every
 * pool at once, 26 threads in total: 6 log, 9 priority, 9 image download, and one each for upload
 * and text-HTML. Upload and text-HTML tasks therefore run one at a time in submission order, while
 * the pooled queues may run several tasks at once.
 */
package com.dalvarel.MyConveyor.core;

import java.util.Vector;

public final class TaskConveyor {

    public final Vector priorityQueue = new Vector();

    public final Vector imageDownloadQueue = new Vector();

    public final Vector imageUploadQueue = new Vector();

    public final Vector textHtmlQueue = new Vector();

    public final Vector logQueue = new Vector();

    public QueueWorker[] priorityWorkers = null;

    public QueueWorker[] imageDownloadWorkers = null;

    public QueueWorker[] logWorkers = null;

    public QueueWorker imageUploadWorker = null;

    public QueueWorker textHtmlWorker = null;

    public static final TaskConveyor INSTANCE = new TaskConveyor();

    /**
     * The null checks make repeated calls start nothing new; submit calls it under the conveyor's
     * lock so two concurrent first submits cannot build two pools.
     */
    public final void startWorkers() {

        if (this.logWorkers == null) {
            this.logWorkers = new QueueWorker[6];
            for (int i = 0; i < this.logWorkers.length; i++) {
                this.logWorkers[i] = new QueueWorker(this.logQueue);
                this.logWorkers[i].start();
            }
        }

        if (this.priorityWorkers == null) {
            this.priorityWorkers = new QueueWorker[9];
            for (int i = 0; i < this.priorityWorkers.length; i++) {
                this.priorityWorkers[i] = new QueueWorker(this.priorityQueue);
                this.priorityWorkers[i].start();
            }
        }

        if (this.imageDownloadWorkers == null) {

            this.imageDownloadWorkers = new QueueWorker[9];

            for (int i = 0; i < this.imageDownloadWorkers.length; i++) {
                this.imageDownloadWorkers[i] = new QueueWorker(this.imageDownloadQueue);
                this.imageDownloadWorkers[i].setPriority(Thread.NORM_PRIORITY);
                this.imageDownloadWorkers[i].start();
            }
        }

        if (this.imageUploadWorker == null) {
            this.imageUploadWorker = new QueueWorker(this.imageUploadQueue);
            this.imageUploadWorker.start();
        }

        if (textHtmlWorker == null) {
            textHtmlWorker = new QueueWorker(this.textHtmlQueue);
            textHtmlWorker.start();
        }

    }

    public final void submit(final Task2 task) {

        synchronized (this) {
            startWorkers();
        }

        if (TaskType.TASK_LOG == task.getType()) {
            synchronized (logQueue) {
                logQueue.addElement(task);
                // notify wakes one worker waiting on this queue; one notify per added task matches
                // each worker's single removal per wake.
                logQueue.notify();
            }
            return;
        }

        if (TaskType.TASK_IMG_DOWNLOAD == task.getType()) {
            synchronized (imageDownloadQueue) {
                imageDownloadQueue.addElement(task);
                imageDownloadQueue.notify();
            }
            return;
        }

        if (TaskType.TASK_IMG_UPLOAD == task.getType()) {
            synchronized (imageUploadQueue) {
                imageUploadQueue.addElement(task);
                imageUploadQueue.notify();
            }
            return;
        }

        if (TaskType.TASK_TEXT_HTML == task.getType()) {
            synchronized (textHtmlQueue) {
                textHtmlQueue.addElement(task);
                textHtmlQueue.notify();
            }
            return;
        }

        // A task matching none of the four types above, for example one whose getType returns
        // null, is inserted at the front, so the newest such task is taken first.
        synchronized (priorityQueue) {
            priorityQueue.insertElementAt(task, 0);
            priorityQueue.notify();
        }
    }

}
