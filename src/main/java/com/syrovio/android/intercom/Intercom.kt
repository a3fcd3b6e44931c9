/*
 * Wraps one SDK phone in a process-wide singleton that sets codecs and SIP transport, registers an
 * account, places and controls calls, and passes SDK events on to listeners the app supplies.
 * Callers must run initializeIntercom first, which takes the phone from IntercomApplication, sets
 * this object as every SDK listener and starts the SDK. Next comes addAccountAndRegister, whose
 * account id startCall reuses. SDK callbacks land on the overrides at the bottom and go to
 * whichever app listener was last set for that event, or are dropped if none was set. All methods
 * share the phone field and the account id.
 */
package com.syrovio.android.intercom

import android.os.RemoteException
import android.view.SurfaceView
import android.view.TextureView

import org.abtollc.sdk.AbtoPhone
import org.abtollc.sdk.AbtoPhoneCfg
import org.abtollc.sdk.OnCallConnectedListener
import org.abtollc.sdk.OnCallDisconnectedListener
import org.abtollc.sdk.OnCallLogAddedListener
import org.abtollc.sdk.OnIncomingCallListener
import org.abtollc.sdk.OnInitializeListener
import org.abtollc.sdk.OnRegistrationListener
import org.abtollc.sdk.OnRemoteAlertingListener
import org.abtollc.utils.Log
import org.abtollc.utils.codec.Codec as AbtoCodec

object Intercom: OnInitializeListener, OnRegistrationListener,
    OnCallLogAddedListener, OnIncomingCallListener, OnRemoteAlertingListener, OnCallConnectedListener,
    OnCallDisconnectedListener {

    /**
     * Assigned on the first line of initializeIntercom, so isInitialized only shows that the
     * method was called. It does not show that SDK initialization succeeded or that an account
     * exists.
     */
    private lateinit var abtoPhone: AbtoPhone
    /**
     * Holds the account id stored by addAccountAndRegister. It stays 0 until then, and startCall
     * passes whatever value is here.
     */
    private var accID: Long = 0L

    /**
     * Each event kind has one slot, and a setter replaces the previous listener. When a slot is
     * null, the matching override below does nothing.
     */
    private var initializeListener: InitializeListener? = null
    private var registerListener: RegisterListener? = null
    private var callLogListener: CallLogListener? = null
    private var incomingCallListener: IncomingCallListener? = null
    private var remoteAlertingListener: RemoteAlertingListener? = null
    private var callConnectedListener: CallConnectedListener? = null
    private var callDisconnectedListener: CallDisconnectedListener? = null

    /**
     * If the phone is already active, this returns right after storing it and leaves the listeners
     * and configuration as they were. Otherwise it attaches this object to all seven SDK events,
     * applies the codec table and the SIP settings, and then starts the SDK.
     */
    fun initializeIntercom(application: IntercomApplication, codecs: HashMap<Codec, Int> ?= null) {
        abtoPhone = application.getAbtoPhone()
        // Even on this early return abtoPhone has already been assigned, so the guards in the
        // other methods pass.
        if (abtoPhone.isActive) {
            return
        }
        // These are attached before initialize(true) at the end, so events the SDK raises once
        // started reach this object.
        abtoPhone.initializeListener = this
        abtoPhone.registrationStateListener = this
        abtoPhone.callLogAddedListener = this
        abtoPhone.incomingCallListener = this
        abtoPhone.remoteAlertingListener = this
        abtoPhone.callConnectedListener = this
        abtoPhone.callDisconnectedListener = this

        // Every config write below uses ?., so a null config skips them without error while
        // initialize(true) still runs.
        val abtoPhoneCfg = abtoPhone.config

        // Reset codec priorities
        for (codec: AbtoCodec in AbtoCodec.values()) {
            // Zeroing every SDK codec first means only codecs given a value below end up non-zero.
            // For example, hashMapOf(Codec.PCMU to 100) leaves PCMU at 100 and every other codec,
            // H264 included, at 0.
            abtoPhoneCfg?.setCodecPriority(codec, 0)
        }

        // Default priorities: G722, PCMA, PCMU, H264, H263-1998
        if (codecs.isNullOrEmpty()) {
            abtoPhoneCfg?.setCodecPriority(AbtoCodec.G722, 81)
            abtoPhoneCfg?.setCodecPriority(AbtoCodec.PCMA, 80)
            abtoPhoneCfg?.setCodecPriority(AbtoCodec.PCMU, 79)
            abtoPhoneCfg?.setCodecPriority(AbtoCodec.H264, 220)
            abtoPhoneCfg?.setCodecPriority(AbtoCodec.H263_1998, 210)
        } else {
            for(c in codecs.keys) {
                // The lookup uses the enum constant name, so each Codec name must also exist in
                // the SDK enum for valueOf to resolve. Values are narrowed to Short, so anything
                // outside -32768..32767 wraps; for example, 40000 becomes -25536.
                abtoPhoneCfg?.setCodecPriority(AbtoCodec.valueOf(c.name), codecs[c]!!.toShort())
            }
        }

        abtoPhoneCfg?.setSignallingTransport(AbtoPhoneCfg.SignalingTransportType.UDP)
        abtoPhoneCfg?.setKeepAliveInterval(AbtoPhoneCfg.SignalingTransportType.UDP, 60)
        abtoPhoneCfg?.setSipPort(5060)
        // This value is replaced three lines down by the SDK version string, because the later
        // setUserAgent call wins.
        abtoPhoneCfg?.setUserAgent("Intercom")
        abtoPhoneCfg?.setUseSRTP(false)
        abtoPhoneCfg?.setEnableAutoSendRtpVideo(false)
        abtoPhoneCfg?.setUserAgent(abtoPhone.version())
        abtoPhoneCfg?.setRegisterTimeout(5000)
        abtoPhoneCfg?.setEnableSipsSchemeUse(false)
        abtoPhoneCfg?.setSTUNEnabled(false)
        abtoPhoneCfg?.setVideoCallEnabled(true)
        abtoPhoneCfg?.setSoundClockRate(8000)
        abtoPhoneCfg?.setEC(1, 50)
        abtoPhoneCfg?.setDTMFmode(AbtoPhoneCfg.DTMF_MODE.AUTO)

        AbtoPhoneCfg.setLogLevel(6, false)
        // This is the last step, so every setting above is in place before the SDK starts; the
        // state it reaches is reported through onInitializeState.
        abtoPhone.initialize(true)
    }

    /**
     * Adds one account that uses ipAddress for two of its arguments, stores the returned id in
     * accID and starts registration. Calling it again replaces accID with the newer id. The !!
     * throws NullPointerException if config is null.
     */
    @Throws(RemoteException::class)
    fun addAccountAndRegister(ipAddress: String): Long {
        // Like every phone call here except isServiceActive, this throws IllegalArgumentException
        // until initializeIntercom has run.
        if (!this::abtoPhone.isInitialized) {
            throw IllegalArgumentException("You must first call initializeIntercom() method")
        }
        val config = abtoPhone.config
        accID = config?.addAccount(ipAddress,null, ipAddress, null,
            null, "", 300, false)!!

        abtoPhone.register()

        return accID
    }

    /**
     * Each setter replaces any earlier listener of its kind. Only destroy clears a listener, and
     * only the initialize one.
     */
    fun setInitializeListener(initializeListener: InitializeListener) {
        Intercom.initializeListener = initializeListener
    }

    fun setRegisterListener(registerListener: RegisterListener) {
        Intercom.registerListener = registerListener
    }

    fun setCallLogListener(callLogListener: CallLogListener) {
        Intercom.callLogListener = callLogListener
    }

    fun setIncomingCallListener(incomingCallListener: IncomingCallListener) {
        Intercom.incomingCallListener = incomingCallListener
    }

    fun setRemoteAlertingListener(remoteAlertingListener: RemoteAlertingListener) {
        Intercom.remoteAlertingListener = remoteAlertingListener
    }

    fun setCallConnectedListener(callConnectedListener: CallConnectedListener) {
        Intercom.callConnectedListener = callConnectedListener
    }

    fun setCallDisconnectedListener(callDisconnectedListener: CallDisconnectedListener) {
        Intercom.callDisconnectedListener = callDisconnectedListener
    }

    fun isIncomingCall(callId: Int): Boolean {
        if (!this::abtoPhone.isInitialized) {
            throw IllegalArgumentException("You must first call initializeIntercom() method")
        }
        return abtoPhone.isIncomingCall(callId)
    }

    /**
     * Uses the account id from addAccountAndRegister, which is 0 before that call. With the
     * default isVideo the SDK video call is placed, and the nullable result comes straight from
     * the chosen SDK start method.
     */
    fun startCall(destination: String, isVideo: Boolean = true): Int? {
        if (!this::abtoPhone.isInitialized) {
            throw IllegalArgumentException("You must first call initializeIntercom() method")
        }
        return if (isVideo) {
            abtoPhone.startVideoCall(destination, accID)
        } else {
            abtoPhone.startCall(destination, accID)
        }
    }

    fun hangUp(callId: Int) {
        if (!this::abtoPhone.isInitialized) {
            throw IllegalArgumentException("You must first call initializeIntercom() method")
        }
        abtoPhone.hangUp(callId)
    }

    fun rejectCall(callId: Int) {
        if (!this::abtoPhone.isInitialized) {
            throw IllegalArgumentException("You must first call initializeIntercom() method")
        }
        abtoPhone.rejectCall(callId)
    }

    fun answerCall(callId: Int, withVideo: Boolean) {
        if (!this::abtoPhone.isInitialized) {
            throw IllegalArgumentException("You must first call initializeIntercom() method")
        }
        abtoPhone.answerCall(callId, 200, withVideo)
    }

    /**
     * Muting sets the speaker level to 0 and turns speakerphone off; unmuting sets the level to 1
     * and turns speakerphone on. So unmuting always routes to speakerphone and overwrites any
     * level set by setSpeakerLevel.
     */
    fun muteCall(isMute: Boolean) {
        if (!this::abtoPhone.isInitialized) {
            throw IllegalArgumentException("You must first call initializeIntercom() method")
        }
        if (isMute) {
            abtoPhone.speakerLevel = 0f
            abtoPhone?.isSpeakerphoneOn = false
        } else {
            abtoPhone.speakerLevel = 1f
            abtoPhone?.isSpeakerphoneOn = true
        }
    }

    /**
     * Passes isMute on to setMicrophoneMute as it is and leaves microphoneLevel untouched.
     */
    fun muteMicrophone(isMute: Boolean) {
        if (!this::abtoPhone.isInitialized) {
            throw IllegalArgumentException("You must first call initializeIntercom() method")
        }
        if (isMute) {
            abtoPhone?.setMicrophoneMute(true)
        } else {
            abtoPhone?.setMicrophoneMute(false)
        }
    }

    fun sendDTMF(callId: Int, tone: Char) {
        if (!this::abtoPhone.isInitialized) {
            throw IllegalArgumentException("You must first call initializeIntercom() method")
        }
        abtoPhone.sendTone(callId, tone)
    }

    /**
     * Only the second window argument receives the view, and the first gets null; the TextureView
     * overload below does the same.
     */
    fun setVideoView(callId: Int, surfaceView: SurfaceView) {
        if (!this::abtoPhone.isInitialized) {
            throw IllegalArgumentException("You must first call initializeIntercom() method")
        }
        abtoPhone.setVideoWindows(callId, null, surfaceView)
    }

    fun setVideoView(callId: Int, textureView: TextureView) {
        if (!this::abtoPhone.isInitialized) {
            throw IllegalArgumentException("You must first call initializeIntercom() method")
        }
        abtoPhone.setVideoWindows(callId, null, textureView)
    }

    fun isActiveCall(callId: Int): Boolean {
        if (!this::abtoPhone.isInitialized) {
            throw IllegalArgumentException("You must first call initializeIntercom() method")
        }
        return abtoPhone.isActiveCall(callId)
    }

    /**
     * Unlike the other phone calls, this returns false instead of throwing when initializeIntercom
     * has not run.
     */
    fun isServiceActive(): Boolean {
        return if (this::abtoPhone.isInitialized) {
            abtoPhone?.isActive!!
        }
        else {
            false
        }
    }

    fun getRtspUriString(ipAddress: String): String {
        return "rtsp://$ipAddress/live/ch00_0"
    }

    /**
     * The float goes through unchecked, and a later muteCall overwrites it with 0 or 1.
     */
    fun setSpeakerLevel(level: Float) {
        if (!this::abtoPhone.isInitialized) {
            throw IllegalArgumentException("You must first call initializeIntercom() method")
        }
        abtoPhone.speakerLevel = level
    }

    fun setMicrophoneLevel(level: Float) {
        if (!this::abtoPhone.isInitialized) {
            throw IllegalArgumentException("You must first call initializeIntercom() method")
        }
        abtoPhone.microphoneLevel = level
    }

    /**
     * Clears only the initialize listener, both here and on the SDK, before destroying the phone;
     * the other six listeners are not cleared here. abtoPhone stays initialized, so the guards do
     * not stop calls after destroy.
     */
    @Throws(RemoteException::class)
    fun destroy() {
        if (!this::abtoPhone.isInitialized) {
            throw IllegalArgumentException("You must first call initializeIntercom() method")
        }
        initializeListener = null
        abtoPhone.setInitializeListener(null)
        abtoPhone?.destroy()
    }

    /**
     * These are callback interfaces the app implements. Each mirrors one SDK listener and is
     * called from the matching override below.
     */
    interface InitializeListener {
        fun onInitializeState(intercomState: InitializeState, message: String)
    }

    interface RegisterListener {
        fun onRegister(accountId: Long)
        fun onUnRegister(accountId: Long)
        fun onRegistrationFailed(accountId: Long, statusCode: Int, statusText: String)
    }

    interface CallLogListener {
        fun onCallLogAdded(callLogId: Long)
    }

    interface IncomingCallListener {
        fun onIncomingCallListener(callId: Int, remoteContact: String, accountId: Long)
    }

    interface RemoteAlertingListener {
        fun onRemoteAlertingListener(callId: Int, code: Int, accountId: Long)
    }

    interface CallConnectedListener {
        fun onCallConnectedListener(callId: Int, remoteContact: String)
    }

    interface CallDisconnectedListener {
        fun onCallDisconnectedListener(callId: Int, remoteContact: String, statusCode: Int)
    }

    /**
     * Maps each SDK state to the InitializeState of the same name and logs the message under a tag
     * that names the state. A null state is not logged and is reported as START, the initial value
     * of stateEnum. The listener is called in every case.
     */
    override fun onInitializeState(state: OnInitializeListener.InitializeState?, message: String) {
        var stateEnum = InitializeState.START
        when(state) {
            null -> {}
            OnInitializeListener.InitializeState.START -> {
                Log.d("OnInitializeListener.InitializeState.START", message)
                stateEnum = InitializeState.START
            }
            OnInitializeListener.InitializeState.SUCCESS -> {
                Log.d("OnInitializeListener.InitializeState.SUCCESS",message)
                stateEnum = InitializeState.SUCCESS
            }
            OnInitializeListener.InitializeState.FAIL -> {
                Log.d("OnInitializeListener.InitializeState.FAIL",message)
                stateEnum = InitializeState.FAIL
            }
            OnInitializeListener.InitializeState.WARNING -> {
                Log.d("OnInitializeListener.InitializeState.WARNING",message)
                stateEnum = InitializeState.WARNING
            }
            OnInitializeListener.InitializeState.INFO -> {
                Log.d("OnInitializeListener.InitializeState.INFO",message)
                stateEnum = InitializeState.INFO
            }
        }
        initializeListener?.onInitializeState(stateEnum, message)
    }

    /**
     * Registration events go to registerListener unchanged, if one is set.
     */
    override fun onRegistered(accountId: Long) {
        registerListener?.onRegister(accountId)
    }

    override fun onUnRegistered(accountId: Long) {
        registerListener?.onUnRegister(accountId)
    }

    override fun onRegistrationFailed(accountId: Long, statusCode: Int, statusText: String) {
        registerListener?.onRegistrationFailed(accountId, statusCode, statusText)
    }

    override fun onCallLogAdded(callLogId: Long) {
        callLogListener?.onCallLogAdded(callLogId)
    }

    /**
     * Forwards the call id, remote contact and account id unchanged.
     */
    override fun OnIncomingCall(callId: Int, remoteContact: String, accountId: Long) {
        incomingCallListener?.onIncomingCallListener(callId, remoteContact, accountId)
    }

    override fun onRemoteAlerting(callId: Int, code: Int, accountId: Long) {
        remoteAlertingListener?.onRemoteAlertingListener(callId, code, accountId)
    }

    override fun onCallConnected(callId: Int, remoteContact: String) {
        callConnectedListener?.onCallConnectedListener(callId, remoteContact)
    }

    /**
     * The SDK message argument is dropped, so listeners receive only the call id, the contact and
     * the status code.
     */
    override fun onCallDisconnected(callId: Int, remoteContact: String, statusCode: Int, message: String?) {
        callDisconnectedListener?.onCallDisconnectedListener(callId, remoteContact, statusCode)
    }
}
