/*
 * Background work task that uploads a batch of stats to a collector endpoint. The constructor
 * builds a Retrofit StatsApi on top of a network component shared through NetworkHolder. doWork
 * unpacks gzip-compressed JSON from the input data, parses it into Stat objects and sends them in
 * one blocking call. Non-success responses and I/O errors are reported to Crashlytics and end the
 * work as failed, so WorkManager does not retry it.
 */
package com.zenrinia.library.internalstat

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.zenrinia.feature.classified.data.model.Stat
import com.zenrinia.library.common.ImmoNetworkException
import com.zenrinia.library.common.SharedPreferencesHelper
import java.io.ByteArrayInputStream
import java.io.IOException
import java.util.zip.GZIPInputStream
import unnamed.GsonOptions
import unnamed.HttpSetting
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.NetworkComponent
import unnamed.NetworkHolder
import unnamed.RequestInterceptor
import unnamed.ResponseCallAdapterFactory
import retrofit2.Retrofit
import unnamed.StatsApi
import unnamed.configure
import com.zenrinia.library.network.ApiSettings

class SendStatsWorker(appContext: Context, workerParams: WorkerParameters): Worker(appContext, workerParams) {
    val api: StatsApi

    init {
        // Shared network component, created on first use
        val component = synchronized(NetworkHolder.lock) {
            // The check and the assignment both run inside the lock, so workers built at the same
            // time end up sharing a single component.
            NetworkHolder.component ?: NetworkComponent().also { NetworkHolder.component = it }
        }
        val clientBuilder = component.httpClient().newBuilder()
        clientBuilder.interceptors().add(RequestInterceptor())
        clientBuilder.configure(HttpSetting.DEFAULT)
        val client = clientBuilder.build()
        val restBuilder = Retrofit.Builder()
        restBuilder.baseUrl(ApiSettings.baseUrl("https://collector.example"))
        restBuilder.client(client)
        restBuilder.converterFactories().add(GsonConverterFactory.create())
        restBuilder.callAdapterFactories().add(ResponseCallAdapterFactory())
        api = restBuilder.build().create(StatsApi::class.java)
    }

    override fun doWork(): ListenableWorker.Result {
        // The stats arrive as gzip-compressed JSON
        val statsJson = inputData.getByteArray("KEY_DATA")?.let {
            // use closes the reader, and with it the gzip stream, once the whole text is read.
            GZIPInputStream(ByteArrayInputStream(it)).bufferedReader().use { reader -> reader.readText() }
        }
        val statsList: ArrayList<Stat> = GsonOptions().create().fromJson<ArrayList<Stat>>(statsJson, SharedPreferencesHelper.statListType)
        try {
            val call = api.send(statsList.toMutableList())
            // execute runs the request synchronously, blocking the worker's background thread
            // until a response or an exception arrives.
            val apiResponse = call.execute()

            // Success is judged from the raw HTTP status code, so any 2xx response counts as
            // delivered.
            return if(apiResponse.raw().isSuccessful){ListenableWorker.Result.Success()}
            else {
                val exception = ImmoNetworkException(call, apiResponse)
                exception.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(exception)

                ListenableWorker.Result.Failure()}
        } catch (e: IOException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            return ListenableWorker.Result.Failure()
        }
    }
}
