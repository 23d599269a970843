/*
 * Runs the sleep-monitor network work and reports each outcome by writing a Resource into a
 * MutableLiveData that the caller passes in. Simple requests are built from RetrofitClient's
 * SleepApi service, passed through SchedulerTransformers and handed to one of the small observer
 * classes. History paging keeps a page counter shared by fetchSleepHistory, its observer and
 * postEmptyStatus. Stored sleep records are read from SleepMonitorDb, serialised into one JSON
 * array, uploaded, and cleared once the server answers. Sound bites follow a chain: send the
 * clip's metadata, upload the file through OssUploader, bind the returned URL to the clip's id,
 * then delete the local file.
 */
package com.lanbetra.now.activity.monitor

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.AllSleepHistoryEntity
import com.lanbetra.now.bean.BaseResult
import com.lanbetra.now.bean.MonitoringReportCourseEntity
import com.lanbetra.now.bean.MonitoringReportEntity
import com.lanbetra.now.bean.SleepAlarmClockEntity
import com.lanbetra.now.bean.SoundBiteId
import com.lanbetra.now.mvvm.BaseRepository
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.mvvm.Status
import com.lanbetra.now.net.BaseObserver
import com.lanbetra.now.net.RetrofitClient
import com.lanbetra.now.net.SchedulerTransformers
import com.lanbetra.now.net.SleepApi
import com.lanbetra.now.repository.OssUploader
import com.lanbetra.now.sleep.SleepMonitorDb
import com.lanbetra.now.sleep.SleepSoundBite
import com.lanbetra.now.util.AppLogger
import com.lanbetra.now.util.EmptyUtils
import io.reactivex.Observable
import org.json.JSONArray
import java.io.File

class SleepMonitorRepository : BaseRepository() {

    /**
     * Created on first use; only the sound-bite upload chain touches it.
     */
    private val ossRepository by lazy { OssUploader() }
    /**
     * Source of the records sent by uploadSleepMonitorData, which also clears it after a
     * successful response.
     */
    private val sleepMonitorDb by lazy { SleepMonitorDb() }
    /**
     * Next history page to request. It is reset to 1 on refresh and advanced only after a
     * non-empty page arrives, so a value of 1 selects the refresh statuses and any higher value
     * selects the load-more statuses. It is a plain var, so overlapping refresh and load-more
     * calls share it.
     */
    private var pageIndex = 1

    /**
     * Deletes the server record with this id; BooleanLiveDataObserver turns the reply into FAILED,
     * REFRESHSUCCESS or EMPTYDATA.
     */
    fun deleteMonitor(id: Int, liveData: MutableLiveData<Resource<Boolean>>) {
        RetrofitClient.getInstance()
                .createService(SleepApi::class.java)
                .deleteSleepRecord(id)
                .compose(SchedulerTransformers.ioToMain())
                .subscribe(BooleanLiveDataObserver(liveData))
    }

    /**
     * Loads the alarm list; SleepAlarmClockObserver writes the outcome to liveData.
     */
    fun fetchAlarmClock(liveData: MutableLiveData<Resource<SleepAlarmClockEntity>>) {
        RetrofitClient.getInstance()
                .createService(SleepApi::class.java)
                .alarmList
                .compose(SchedulerTransformers.ioToMain())
                .subscribe(SleepAlarmClockObserver(liveData))
    }

    /**
     * The id goes straight to getMonitoringReport; the view model defaults it to 0.
     */
    fun fetchReport(liveData: MutableLiveData<Resource<MonitoringReportEntity>>, id: Int) {
        RetrofitClient.getInstance()
                .createService(SleepApi::class.java)
                .getMonitoringReport(id)
                .compose(SchedulerTransformers.ioToMain())
                .subscribe(MonitoringReportObserver(liveData))
    }

    /**
     * Loads one page of 20 history entries; refresh restarts at page 1, otherwise the request
     * continues from pageIndex.
     */
    fun fetchSleepHistory(refresh: Boolean, liveData: MutableLiveData<Resource<MutableList<AllSleepHistoryEntity>>>) {
        // Example: after three loaded pages pageIndex is 4, and a refresh sets it back to 1 before
        // the request is built.
        if (refresh) pageIndex = 1
        RetrofitClient.getInstance()
                .createService(SleepApi::class.java)
                .getSleepList(pageIndex, 20)
                .compose(SchedulerTransformers.ioToMain())
                .subscribe(object : BaseObserver<BaseResult<MutableList<AllSleepHistoryEntity>>>() {
                    // A failure on page 1 reports FAILED and a failure on a later page reports
                    // MOREFAIL; pageIndex is unchanged, so a retry asks for the same page.
                    override fun showMessage(errorMessage: String?) {
                        super.showMessage(errorMessage)
                        if (pageIndex == 1){
                            liveData.value = Resource<MutableList<AllSleepHistoryEntity>>(
                                    false,
                                    null, null, Status.FAILED)
                        }else{
                            liveData.value = Resource<MutableList<AllSleepHistoryEntity>>(
                                    false,
                                    null,
                                    null,
                                    Status.MOREFAIL)
                        }
                    }

                    override fun onSuccess(result: BaseResult<MutableList<AllSleepHistoryEntity>>?) {
                        result?.result?.let {
                            // When EmptyUtils rejects the list, the empty-status path is taken
                            // instead of delivering it.
                            if (EmptyUtils.isNotEmpty(it)) {
                                if (pageIndex == 1){
                                    liveData.value = Resource<MutableList<AllSleepHistoryEntity>>(
                                            true,
                                            it,
                                            null,
                                            Status.REFRESHSUCCESS)
                                }else{
                                    liveData.value = Resource<MutableList<AllSleepHistoryEntity>>(
                                            true,
                                            it,
                                            null,
                                            Status.MORESUCCESS)
                                }
                                // Advance only after delivering data. Example: page 1 with items
                                // posts REFRESHSUCCESS and moves to 2, so the next load-more
                                // requests page 2.
                                pageIndex++
                            } else {
                                postEmptyStatus(liveData)
                            }
                            // The return skips the null-payload fallback below.
                            return
                        }
                        postEmptyStatus(liveData)
                    }

                })
    }

    /**
     * Reports EMPTYDATA when page 1 has nothing and NOMOREDATA for later pages; pageIndex is left
     * as is, so another load-more asks for the same page again.
     */
    private fun postEmptyStatus(data: MutableLiveData<Resource<MutableList<AllSleepHistoryEntity>>>) {
        if (pageIndex == 1) data.value = Resource<MutableList<AllSleepHistoryEntity>>(true, null, null, Status.EMPTYDATA)
        else data.value = Resource<MutableList<AllSleepHistoryEntity>>(true, null, null, Status.NOMOREDATA)
    }

    /**
     * The record id and type are passed unchanged to getSleepRecord.
     */
    fun fetchReportCourse(liveData: MutableLiveData<Resource<MonitoringReportCourseEntity>>, id: Int, type: Int) {
        RetrofitClient.getInstance()
                .createService(SleepApi::class.java)
                .getSleepRecord(id, type)
                .compose(SchedulerTransformers.ioToMain())
                .subscribe(MonitoringReportCourseObserver(liveData))
    }

    /**
     * Uploads all stored sleep records in one request and reports through liveData, which may be
     * null, so each write uses a safe call.
     */
    @SuppressLint("CheckResult")
    fun uploadSleepMonitorData(liveData: MutableLiveData<Resource<Boolean?>>?)
    {
        AppLogger.logErrorWithTag("tag","SleepMonitorRepository=====uploadSleepMonitorData===========1")
        // The body emits a single JSON string built from the database, after first sleeping 100
        // ms.
        Observable.create<String> {
            Thread.sleep(100);
            val sleepLog = sleepMonitorDb.getSleepRecords()
            AppLogger.logErrorWithTag("tag","SleepMonitorRepository=====sleepLog==========="+sleepLog)
            val jsonArray=JSONArray()
            // Each record becomes one JSON object whose pointList field is overwritten with the
            // string form of its points array.
            sleepLog.forEach {
                    sleepLog->
                run {
                    val entity=sleepLog.sleepRecord
                    val jsonActivity = JSONArray()
                    val list=sleepLog.sleepMonitors
                    // each point is "seconds|decibel|move|light"
                    list?.forEach {
                        // Example: pointTime 3725000, decibel 42, move 1 and light 0 give the
                        // entry "3725|42|1|0".
                        jsonActivity.put("${(it.pointTime/1000)}|${(it.decibel)}|${(it.move)}|${(it.light)}")
                    }
                    // The entity is changed before toJson so that the serialised object carries
                    // the points.
                    entity.pointList=jsonActivity.toString()
                    jsonArray.put(entity.toJson())
                }
            }

            AppLogger.logErrorWithTag("tag","SleepMonitorRepository=====uploadSleepMonitorData==========="+jsonArray)

            it.onNext(jsonArray.toString())
        }.flatMap{
            RetrofitClient.getInstance()
                .createService(SleepApi::class.java)
                .uploadSleepData(it)
        }.compose(SchedulerTransformers.ioToMain())
            .subscribe(object :BaseObserver<BaseResult<Boolean>>(){
                override fun showMessage(errorMessage: String?) {
                    super.showMessage(errorMessage)
                    // On failure Resource(false, false) is posted, and the local records stay in
                    // place for a later call.
                    liveData?.value=Resource(false,false)
                }
                override fun onSuccess(result: BaseResult<Boolean>?) {
                    AppLogger.logErrorWithTag("tag","SleepMonitorRepository=====response==========="+result)
                    // Records are cleared before the result is examined, so a null or false server
                    // result also removes them.
                    sleepMonitorDb.clearRecords()
                    // A null payload is reported as success with the value false; a non-null
                    // payload is passed through unchanged.
                    when(result?.result){
                        null->{
                            liveData?.value=Resource(true,false)
                        }
                        else->{
                            liveData?.value=Resource(true,result?.result)
                        }
                    }
                }
            })
    }

    /**
     * On a successful upload the returned URL is bound to soundBiteId; the local file is deleted
     * whether or not the upload worked.
     */
    private fun uploadRecordingFile(soundBiteId: Int, localPath: String) {
        ossRepository.requestUpload(File(localPath), callback = object : OssUploader.UploadCallback {
            override fun onUploadResult(isSuccess: Boolean, fileUrl: String) {
                AppLogger.logWarning(
                    "SleepMonitorRepository=====upLoadFile=======" +
                            isSuccess + "====" + fileUrl
                )
                if (isSuccess) bindSoundBite(soundBiteId, fileUrl)
                deleteRecordingFile(localPath)
            }
        })
    }

    /**
     * Posts the binding with the ioToIo transformer; the reply goes to SoundBiteBindObserver,
     * whose onSuccess is empty.
     */
    @SuppressLint("CheckResult")
    fun bindSoundBite(soundBiteId: Int, soundBiteUrl: String) {
        RetrofitClient.getInstance()
                .createService(SleepApi::class.java)
                .bindSoundUrl(soundBiteId, soundBiteUrl)
                .compose(SchedulerTransformers.ioToIo())
                .subscribe(SoundBiteBindObserver())
    }

    /**
     * Any Throwable from the library call is caught, printed and logged, so it does not escape
     * into the upload callbacks that call this method.
     */
    private fun deleteRecordingFile(path: String) {
        try {
            com.czt.mp3recorder.b.o(path)
        } catch (e: Throwable) {
            e.printStackTrace()
            AppLogger.logInfo("======录音文件删除失败====")
        }
    }

    /**
     * Sends a clip's metadata first and uploads the file only once a positive id comes back. It
     * returns at once when localPath is null, the file does not exist, or the file is zero bytes
     * long.
     */
    @SuppressLint("CheckResult")
    fun uploadSleepSoundBite(soundbite: SleepSoundBite) {
        // Captured as a non-null val so the callbacks below can use the path without a null check.
        val localPath = soundbite.localPath ?: return
        val file = File(localPath)
        if (!file.exists() || file.length() == 0L) return

        AppLogger.logWarning("uploadSleepSoundBite=========>$soundbite")

        // Start and end times are divided by 1000 before sending; for example, a startTime of
        // 90000 is sent as 90.
        RetrofitClient.getInstance()
                .createService(SleepApi::class.java)
                .uploadSoundClass(soundbite.sleepOnlyId,
                        soundbite.startTime / 1000,
                        soundbite.endTime / 1000,
                        soundbite.soundFeatures)
                .compose(SchedulerTransformers.ioToIo())
                .subscribe(object : BaseObserver<BaseResult<SoundBiteId>>() {
                    override fun onSuccess(result: BaseResult<SoundBiteId>?) {
                        result?.result?.let {
                            val soundBiteId = it.id
                            // An id of 0 or below skips the upload and only deletes the local
                            // file.
                            if (soundBiteId > 0)
                                uploadRecordingFile(soundBiteId, localPath)
                            else
                                deleteRecordingFile(localPath)
                            return
                        }
                        // A null response or payload also just deletes the file.
                        deleteRecordingFile(localPath)
                    }

                    override fun showMessage(errorMessage: String?) {
                        super.showMessage(errorMessage)
                        // On failure the same library call used in deleteRecordingFile is made
                        // directly with soundbite.localPath.
                        com.czt.mp3recorder.b.o(soundbite.localPath)
                    }

                })
    }

}
