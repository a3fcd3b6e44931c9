package com.caldebex.smartcontrolpro.util.udpsenderlib;

/**
 * Events of one UDPSender run, called on its worker thread: onStart, onNext for each datagram
 * received, onLost when every attempt passed without stop(), then onCompleted; onError ends a run
 * that failed on the socket.
 */
public abstract class UDPResultCallback {

    public abstract void onStart();

    public abstract void onNext(UDPResult result);

    public abstract void onCompleted();

    public abstract void onError(Throwable e);

    public abstract void onLost();
}
