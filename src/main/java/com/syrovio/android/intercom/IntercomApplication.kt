/*
 * Creates the SDK phone and its database content provider when the process starts, and exposes
 * both through the SDK application interface. Intercom.initializeIntercom takes its phone from
 * getAbtoPhone.
 */
package com.syrovio.android.intercom

import android.app.Application
import android.content.ContentProvider
import android.os.RemoteException

import org.abtollc.db.DBProvider
import org.abtollc.sdk.AbtoApplicationInterface
import org.abtollc.sdk.AbtoPhone

open class IntercomApplication: Application(), AbtoApplicationInterface {

    private var abtoPhone: AbtoPhone? = null
    private var dbProvider: ContentProvider? = null
    val BUILD: String = "20210527"

    override fun onCreate() {
        super.onCreate()

        abtoPhone = AbtoPhone.init(this)
        dbProvider = DBProvider(this)
        (dbProvider as DBProvider).onCreate()
    }

    override fun onTerminate() {
        try {
            // This throws NullPointerException if onCreate never assigned the phone. A
            // RemoteException is only printed, so super.onTerminate still runs.
            abtoPhone!!.destroy()
        } catch (e: RemoteException) {
            e.printStackTrace()
        }

        super.onTerminate()
    }

    override fun getContentProvider(): ContentProvider {
        return dbProvider!!
    }

    override fun getAbtoPhone(): AbtoPhone {
        return abtoPhone!!
    }
}
