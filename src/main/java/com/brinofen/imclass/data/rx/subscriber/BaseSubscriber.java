package com.brinofen.imclass.data.rx.subscriber;

import com.brinofen.imclass.data.exception.AppException;
import com.brinofen.imclass.data.exception.ExceptionMapper;

import java.util.concurrent.atomic.AtomicInteger;

import rx.Subscriber;
import rx.subscriptions.Subscriptions;

/**
 * A subscriber whose hooks get its task id; errors arrive mapped by ExceptionMapper.
 */
public abstract class BaseSubscriber<T> extends Subscriber<T> {
    private static final AtomicInteger taskIds = new AtomicInteger();
    private final int taskId = taskIds.incrementAndGet();
    private int received;
    private boolean cancelled;

    /**
     * Makes onUnsubscribe run when the subscription ends; subclasses that tear down call it.
     */
    protected void init() {
        add(Subscriptions.create(this::onUnsubscribe));
    }

    public void onUnsubscribe() {
    }

    public void cancel() {
        cancelled = true;
        unsubscribe();
    }

    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public void onNext(T t) {
        received++;
        onNext(t, taskId);
    }

    protected void onNext(T data, int taskId) {
        onSuccess(data, taskId);
    }

    protected void onSuccess(T data, int taskId) {
    }

    @Override
    public void onError(Throwable e) {
        onError(ExceptionMapper.toAppException(e), taskId, received);
    }

    /**
     * received counts the items that came before the error.
     */
    protected void onError(AppException e, int taskId, int received) {
        onError(e);
    }

    protected void onError(AppException e) {
    }

    @Override
    public void onCompleted() {
        onComplete();
    }

    public void onComplete() {
    }
}
