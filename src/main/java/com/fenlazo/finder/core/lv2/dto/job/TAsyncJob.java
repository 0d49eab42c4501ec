package com.fenlazo.finder.core.lv2.dto.job;

/**
 * The server's asynchronous job that a locate runs as; the app only carries it in a TLocateJob and
 * reads nothing of it.
 */
public class TAsyncJob {
}
