package com.fendelin.omsk_blagovest

import android.content.Context
import android.content.Intent

import app.work.core.Worker
import app.work.core.WorkResult
import app.work.model.WorkSpec

import com.fendelin.omsk_blagovest.Service.AudioPlayerService

/**
 * Runs 10 minutes after playback stopped (unless playback resumed): asks the service to stop itself.
 */
class StopServiceWorker(context: Context, spec: WorkSpec) : Worker(context, spec) {
    override fun doWork(): WorkResult {
        applicationContext.startService(Intent(applicationContext, AudioPlayerService::class.java).setAction("STOP_SERVICE"))
        return WorkResult.success()
    }
}
