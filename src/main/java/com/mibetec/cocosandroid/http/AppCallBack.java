/*
 * Implementations must give T concretely, because RequestManager reads it from the implementing
 * class to parse the reply.
 */
package com.mibetec.cocosandroid.http;

/**
 * Receives a request's outcome on the main thread: next then complete on a reply, error on a
 * failure. T is the type that the JSON reply is read into.
 */
public interface AppCallBack<T> {
    void next(T response);

    void error(Throwable error);

    void complete();
}
