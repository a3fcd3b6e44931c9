// Stand-in for the ABTO VoIP SIP SDK (a SIP stack with native libraries, not served here): a SIP phone without network.
// initialize() starts it, register() registers the accounts of getConfig(), an outgoing call rings (180) and is
// answered at once by the stand-in's far end, and an incoming call is injected with simulateIncomingCall(remote).
// Call states reach the listeners on the main thread; sentTones(callId) gives the DTMF digits sent on a call.
package org.abtollc.sdk;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.view.SurfaceView;
import android.view.TextureView;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class AbtoPhone {
    private static AbtoPhone instance;
    private final AbtoPhoneCfg config = new AbtoPhoneCfg();
    private final Map<Integer, Call> calls = new HashMap<>();
    private volatile boolean active;
    private int nextCallId = 1;
    private long nextCallLogId = 1;
    private float speakerLevel = 1f;
    private float microphoneLevel = 1f;
    private boolean speakerphoneOn;
    private OnInitializeListener initializeListener;
    private OnRegistrationListener registrationStateListener;
    private OnCallLogAddedListener callLogAddedListener;
    private OnIncomingCallListener incomingCallListener;
    private OnRemoteAlertingListener remoteAlertingListener;
    private OnCallConnectedListener callConnectedListener;
    private OnCallDisconnectedListener callDisconnectedListener;

    private static class Call {
        final String remote;
        final boolean incoming;
        final StringBuilder tones = new StringBuilder();
        boolean connected;
        boolean ended;

        Call(String remote, boolean incoming) {
            this.remote = remote;
            this.incoming = incoming;
        }
    }

    /**
     * The application argument is ignored in this stub, and the phone is only created in memory,
     * unlike the ABTO SDK, which keeps the application's context for its SIP service.
     */
    public static synchronized AbtoPhone init(Application application) {
        if (instance == null) {
            instance = new AbtoPhone();
        }
        return instance;
    }

    /** Tells the listener that get() returns at that time, if any, on the main thread. */
    private static <L> void fire(Supplier<L> listener, Consumer<L> event) {
        new Handler(Looper.getMainLooper()).post(() -> {
            L l = listener.get();
            if (l != null) {
                event.accept(l);
            }
        });
    }

    public boolean isActive() {
        return active;
    }

    public AbtoPhoneCfg getConfig() {
        return config;
    }

    /**
     * This stub always returns a fixed text, unlike the ABTO SDK, whose version() reports the
     * version of its SIP stack.
     */
    public String version() {
        return "sip-stand-in";
    }

    /**
     * The foreground flag is ignored in this stub, which starts no service, unlike the ABTO SDK,
     * which uses it to decide whether its SIP service runs in the foreground.
     */
    public void initialize(boolean foreground) {
        active = true;
        fire(() -> initializeListener, l -> l.onInitializeState(OnInitializeListener.InitializeState.START, "starting"));
        fire(() -> initializeListener, l -> l.onInitializeState(OnInitializeListener.InitializeState.SUCCESS, "started"));
    }

    public void register() {
        for (long accId : config.accounts.keySet()) {
            if (active) {
                fire(() -> registrationStateListener, l -> l.onRegistered(accId));
            } else {
                fire(() -> registrationStateListener, l -> l.onRegistrationFailed(accId, 503, "Service Unavailable"));
            }
        }
    }

    public void destroy() throws RemoteException {
        for (int callId : calls.keySet().toArray(new Integer[0])) {
            hangUp(callId);
        }
        active = false;
    }

    public int startCall(String remote, long accId) {
        return dial(remote, accId);
    }

    public int startVideoCall(String remote, long accId) {
        return dial(remote, accId);
    }

    private synchronized int dial(String remote, long accId) {
        int callId = nextCallId++;
        Call call = new Call(remote, false);
        calls.put(callId, call);
        fire(() -> remoteAlertingListener, l -> l.onRemoteAlerting(callId, 180, accId));
        connect(callId, call);
        return callId;
    }

    /** Test hook: a call from remoteContact arrives (only while the phone is active); returns its id or -1. */
    public synchronized int simulateIncomingCall(String remoteContact) {
        if (!active) {
            return -1;
        }
        int callId = nextCallId++;
        long accId = config.accounts.isEmpty() ? 0 : config.accounts.keySet().iterator().next();
        calls.put(callId, new Call(remoteContact, true));
        fire(() -> incomingCallListener, l -> l.OnIncomingCall(callId, remoteContact, accId));
        return callId;
    }

    /** Test hook: the DTMF digits sent on this call so far. */
    public synchronized String sentTones(int callId) {
        Call call = calls.get(callId);
        return call == null ? "" : call.tones.toString();
    }

    private void connect(int callId, Call call) {
        call.connected = true;
        fire(() -> callConnectedListener, l -> l.onCallConnected(callId, call.remote));
    }

    private synchronized void end(int callId, int statusCode, String message) {
        Call call = calls.get(callId);
        if (call == null || call.ended) {
            return;
        }
        call.ended = true;
        long callLogId = nextCallLogId++;
        fire(() -> callDisconnectedListener, l -> l.onCallDisconnected(callId, call.remote, statusCode, message));
        fire(() -> callLogAddedListener, l -> l.onCallLogAdded(callLogId));
    }

    /**
     * The response code and the video flag are ignored in this stub, which only marks the call
     * connected, unlike the ABTO SDK, which answers the SIP invite with that code and, if asked,
     * with video.
     */
    public synchronized void answerCall(int callId, int code, boolean video) {
        Call call = calls.get(callId);
        if (call != null && call.incoming && !call.connected && !call.ended) {
            connect(callId, call);
        }
    }

    public void hangUp(int callId) {
        end(callId, 200, "OK");
    }

    public void rejectCall(int callId) {
        end(callId, 486, "Busy Here");
    }

    public synchronized boolean isIncomingCall(int callId) {
        Call call = calls.get(callId);
        return call != null && call.incoming;
    }

    public synchronized boolean isActiveCall(int callId) {
        Call call = calls.get(callId);
        return call != null && !call.ended;
    }

    /**
     * This stub only records the digit for sentTones, unlike the ABTO SDK, which sends it to the
     * far end as DTMF.
     */
    public synchronized void sendTone(int callId, char tone) {
        Call call = calls.get(callId);
        if (call != null && call.connected && !call.ended) {
            call.tones.append(tone);
        }
    }

    /** There is no audio here, so there is nothing to mute. */
    public void setMicrophoneMute(boolean mute) {
    }

    /** There is no video here, so the windows are not drawn into. */
    public void setVideoWindows(int callId, SurfaceView local, SurfaceView remote) {
    }

    public void setVideoWindows(int callId, TextureView local, TextureView remote) {
    }

    public float getSpeakerLevel() {
        return speakerLevel;
    }

    /**
     * This stub only stores the level, unlike the ABTO SDK, which also applies it to the call's
     * playback volume.
     */
    public void setSpeakerLevel(float speakerLevel) {
        this.speakerLevel = speakerLevel;
    }

    public float getMicrophoneLevel() {
        return microphoneLevel;
    }

    /**
     * This stub only stores the level, unlike the ABTO SDK, which also applies it to the
     * microphone gain.
     */
    public void setMicrophoneLevel(float microphoneLevel) {
        this.microphoneLevel = microphoneLevel;
    }

    public boolean isSpeakerphoneOn() {
        return speakerphoneOn;
    }

    /**
     * This stub only stores the flag, unlike the ABTO SDK, which also routes call audio to or from
     * the loudspeaker.
     */
    public void setSpeakerphoneOn(boolean speakerphoneOn) {
        this.speakerphoneOn = speakerphoneOn;
    }

    public OnInitializeListener getInitializeListener() {
        return initializeListener;
    }

    public void setInitializeListener(OnInitializeListener initializeListener) {
        this.initializeListener = initializeListener;
    }

    public OnRegistrationListener getRegistrationStateListener() {
        return registrationStateListener;
    }

    public void setRegistrationStateListener(OnRegistrationListener registrationStateListener) {
        this.registrationStateListener = registrationStateListener;
    }

    public OnCallLogAddedListener getCallLogAddedListener() {
        return callLogAddedListener;
    }

    public void setCallLogAddedListener(OnCallLogAddedListener callLogAddedListener) {
        this.callLogAddedListener = callLogAddedListener;
    }

    public OnIncomingCallListener getIncomingCallListener() {
        return incomingCallListener;
    }

    public void setIncomingCallListener(OnIncomingCallListener incomingCallListener) {
        this.incomingCallListener = incomingCallListener;
    }

    public OnRemoteAlertingListener getRemoteAlertingListener() {
        return remoteAlertingListener;
    }

    public void setRemoteAlertingListener(OnRemoteAlertingListener remoteAlertingListener) {
        this.remoteAlertingListener = remoteAlertingListener;
    }

    public OnCallConnectedListener getCallConnectedListener() {
        return callConnectedListener;
    }

    public void setCallConnectedListener(OnCallConnectedListener callConnectedListener) {
        this.callConnectedListener = callConnectedListener;
    }

    public OnCallDisconnectedListener getCallDisconnectedListener() {
        return callDisconnectedListener;
    }

    public void setCallDisconnectedListener(OnCallDisconnectedListener callDisconnectedListener) {
        this.callDisconnectedListener = callDisconnectedListener;
    }
}
