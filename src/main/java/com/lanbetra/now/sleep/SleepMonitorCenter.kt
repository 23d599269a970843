/*
 * Runs one sleep session at a time. startSleepMonitoring opens a SleepRecord, registers motion and
 * light sensors, starts two sound meters and an audio classifier, and schedules a 500 ms tick.
 * stopSleepMonitoring undoes these steps and stamps the wake-up time. Sensor callbacks keep
 * overwriting a single SleepMonitor with the latest noise, light and motion values, and the tick
 * stores it every 30 seconds, runs classification and rolls MP3 clips. Classification results
 * either open a clip or add category ids to the open one. The tick body and the teardown in
 * stopSleepMonitoring both lock on this instance, so teardown never interleaves with a tick's
 * work.
 */
package com.lanbetra.now.sleep

import android.Manifest
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.media.AudioRecord
import com.google.common.base.Joiner
import com.lanbetra.now.MyApplication
import com.lanbetra.now.activity.monitor.SleepMonitorRepository
import com.lanbetra.now.manager.UserManager
import com.lanbetra.now.util.AppLogger
import com.lanbetra.now.util.DeviceInfo
import com.lanbetra.now.util.PermissionUtil
import com.lanbetra.now.util.PrefsManager
import com.lanbetra.now.util.StorageUtils
import com.now.audioplayer.utils.MainThreadHandler
import org.tensorflow.lite.support.label.Category
import org.tensorflow.lite.task.audio.classifier.AudioClassifier
import org.tensorflow.lite.task.audio.classifier.Classifications
import java.io.File
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class SleepMonitorCenter private constructor() {
    // ===== 对外状态 =====
    var isSleeping = false
        private set
    private var listener: SleepStateListener? = null

    // ===== Sensors =====
    private val sensorManager: SensorManager by lazy {
        MyApplication.getContext()
            .getSystemService(Context.SENSOR_SERVICE) as SensorManager
    }
    /**
     * Stays null when the device has no such sensor, and setupSensors then registers nothing for
     * it.
     */
    private var accel: Sensor? = null
    private var light: Sensor? = null

    // One listener instance so that it can be unregistered again
    private val sensorListener: SensorEventListener = sensorEventListener()

    // ===== Audio Record =====
    private val audioRecordMeter: SoundLevelMeter by lazy { SoundLevelMeter() }
    private val soundMeter: NoiseMeter by lazy { NoiseMeter() }

    // ===== Scheduler =====
    private val scheduler: ScheduledExecutorService =
        Executors.newScheduledThreadPool(Runtime.getRuntime().availableProcessors() + 1)
    private var tickFuture: ScheduledFuture<*>? = null
    private val tickPeriodMs = 500L
    private var soundCheckIntervalMs = 30_000L
    private var sampleIntervalMs = 500L
    private var recordIntervalMs = 30_000L
    /**
     * These three timestamps start at 0, so the first tick both classifies and saves a monitor
     * row, because the current epoch time minus 0 exceeds either interval.
     */
    private var lastSoundCheckTime = 0L
    private var lastSampleTime = 0L
    private var lastRecordTime = 0L
    /**
     * True while an MP3 clip is open. startRecording sets it, and saveRecording and
     * stopSleepMonitoring clear it.
     */
    private var recoding = false

    // ===== Sleep Monitor =====
    private var currentMonitor = SleepMonitor()
    private var currentRecord = SleepRecord()
    /**
     * Empty until startSession fills it. It is the key shared by the record, the monitor rows, the
     * clips and updateSleepEnd.
     */
    private var sleepOnlyCode = ""

    private val sleepMonitorRepository: SleepMonitorRepository by lazy { SleepMonitorRepository() }
    private val sleepMonitorDb by lazy { SleepMonitorDb() }

    // ===== Audio record =====
    private var audioClassifier: AudioClassifier? = null
    private var audioRecord: AudioRecord? = null
    private var tensorBuffer: org.tensorflow.lite.support.a.b? = null
    private val modelFileName = "yamnet.tflite"
    private val scoreThreshold = 0.3f
    private var recorder: com.czt.mp3recorder.b? = null
    /**
     * Collects ids for the open clip, duplicates included. It is cleared when a clip starts.
     */
    private var soundCategoryIds: MutableList<Int> = mutableListOf()
    private var soundBite = SleepSoundBite()

    interface SleepStateListener {
        fun onSessionSaved(record: SleepRecord)
        fun onSoundLevel(db: Int)
        fun onRecordingStarted()
        fun onSleepStateChanged(sleeping: Boolean)
    }

    /**
     * Both sensors share sensorListener, so the single unregisterListener call in
     * stopSleepMonitoring removes both registrations.
     */
    private fun setupSensors() {
        accel = sensorManager.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION)
        light = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT)
        accel?.let {
            sensorManager.registerListener(
                sensorListener,
                it, SensorManager.SENSOR_DELAY_GAME
            )
        }
        light?.let {
            sensorManager.registerListener(
                sensorListener,
                it,
                SensorManager.SENSOR_DELAY_GAME
            )
        }
    }

    private fun sensorEventListener(): SensorEventListener {
        return object : SensorEventListener {
            override fun onSensorChanged(event: SensorEvent?) {
                event?.let { e ->
                    when (e.sensor.type) {
                        Sensor.TYPE_LINEAR_ACCELERATION -> {
                            val ax = abs(e.values[0]); val ay = abs(e.values[1]); val az =
                                abs(e.values[2])
                            // 简易移动判定：任一轴 >= 0.2 m/s^2
                            if (ax >= 0.2 || ay >= 0.2 || az >= 0.2) {
                                // The flag is sticky: it stays 1 until saveSleepMonitor resets it,
                                // so one movement marks the whole 30 s window.
                                if (motionFlag == 0) motionFlag = 1
                            }
                        }

                        Sensor.TYPE_LIGHT -> {
                            lightLevel = e.values[0].toInt()
                        }
                    }

                    if (isSleeping) {
                        var noise = audioRecordMeter.getCurrentLevel()
                        // A reading of zero or below from audioRecordMeter falls back to
                        // soundMeter's value.
                        if (noise <= 0) noise = soundMeter.getNoiseDb()
                        updateSleepMonitor(noise, lightLevel, motionFlag)
                    }
                }
            }

            override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
        }
    }

    private var motionFlag = 0
    private var lightLevel = 0

    /**
     * Returns early while a classifier is held. If setup throws, the fields stay null and
     * classifyAudio then finds nothing to run.
     */
    private fun initAudioClassifier() {
        if (audioClassifier != null) return
        try {
            val audioClassifier =
                AudioClassifier.h(MyApplication.getContext(), modelFileName)
            val tensorAudio = audioClassifier.k()
            val audioRecord = audioClassifier.g()
            // The AudioRecord returned by g() is started before being stored.
            audioRecord?.startRecording()
            this.audioClassifier = audioClassifier
            this.audioRecord = audioRecord
            this.tensorBuffer = tensorAudio
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Nothing is persisted here. Because this runs on every sensor event, a saved row holds the
     * values of the last event before the save.
     */
    private fun updateSleepMonitor(db: Int, lightLevel: Int, move: Int) {
        currentMonitor.apply {
            sleepOnlyId = sleepOnlyCode
            pointTime = System.currentTimeMillis()
            decibel = db
            light = lightLevel
            this.move = move
        }
    }

    /**
     * The record is inserted right away with only its sleep time. finishSleepRecord later fills
     * the wake-up time through sleepOnlyCode.
     */
    private fun startSession() {
        currentRecord = SleepRecord()
        sleepOnlyCode = DeviceInfo.getCurrentOnlyCode()
        currentRecord.setOnlyId(sleepOnlyCode)
        currentRecord.sleepTime = System.currentTimeMillis()
        currentRecord.userId = UserManager.getInstance().getUser().id
        sleepMonitorDb.insertSleepRecord(currentRecord)
    }

    private fun startMeters() {
        soundMeter.start()
        audioRecordMeter.start()
    }

    /**
     * Opens a clip named after the current epoch milliseconds. Resetting lastRecordTime makes
     * runTick close the clip after more than 30 s. If this throws, recoding stays false, so the
     * next classification tries again.
     */
    private fun startRecording() {
        try {
            val outFile = File(
                StorageUtils.getAudioCacheDir().path
                        + "/${System.currentTimeMillis()}_record.mp3"
            )
            recorder = com.czt.mp3recorder.b(outFile)
            recorder?.s()
            lastRecordTime = System.currentTimeMillis()
            recoding = true
            soundBite = SleepSoundBite()
            soundCategoryIds.clear()
            soundBite.setStartTime(System.currentTimeMillis())
            soundBite.setSleepOnlyId(sleepOnlyCode)
            soundBite.setLocalPath(outFile.path)
            AppLogger.logErrorWithTag("tag", "=======isRecoding=============0")
        } catch (e: Throwable) {
            recoding = false;
            e.printStackTrace()
        }
    }


    /**
     * Feeds audioRecord through d(), runs f(), and keeps categories with d() above 0.3 and b()
     * above 0, taking the top three by d(). For example, d values 0.9, 0.5, 0.4 and 0.35 keep the
     * first three. Only the first non-null classification is handled, because of the return below.
     */
    private fun classifyAudio() {
        AppLogger.logErrorWithTag("tag", "=======isRecoding=========start====")
        try {
            tensorBuffer?.d(audioRecord)
            val output = audioClassifier?.f(tensorBuffer)
            output?.forEach { classifications: Classifications? ->
                val results = classifications?.a() ?: return@forEach
                var categories = mutableListOf<Category>()
                results.forEach { c: Category ->
                    AppLogger.logErrorWithTag(
                        "tag",
                        "=======isRecoding=========categories====" + c
                    )
                    if (c.d() > scoreThreshold && c.b() > 0) categories.add(c)
                }
                val result = categories.sortedBy { -it.d() }.take(3)
                AppLogger.logErrorWithTag("tag", "=======isRecoding=========result====" + result)
                // With no clip open, this result starts one instead of adding its ids. Ids
                // therefore come only from later classifications.
                if (recoding) {
                    result.forEach {
                        soundCategoryIds.add(it.b())
                    }
                } else
                    startRecording()
                return
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    private fun saveSleepMonitor() {
        // Reset before the insert so the next window starts clean. The inserted object still holds
        // the move value from the last sensor event.
        motionFlag = 0
        sleepMonitorDb.insertSleepMonitor(currentMonitor)
    }

    private fun startScheduler() {
        if (!scheduler.isShutdown) {
            // Fixed-rate ticks every 500 ms, with the first one 500 ms after start.
            tickFuture = scheduler.scheduleAtFixedRate(
                { runTick() },
                tickPeriodMs,
                tickPeriodMs,
                TimeUnit.MILLISECONDS
            )
        }
    }

    /**
     * Audio parts start only when RECORD_AUDIO is not denied. Sensors and the tick start either
     * way. startSession runs before isSleeping flips, so sleepOnlyCode is set before callbacks
     * begin updating currentMonitor.
     */
    open fun startSleepMonitoring() {
        if (!PermissionUtil.isPermissionDenied(
                MyApplication.getContext(), Manifest.permission.RECORD_AUDIO
            )
        ) {
            startMeters()
            initAudioClassifier()
        }
        setupSensors()
        startScheduler()
        startSession()
        isSleeping = true
        PrefsManager.getInstance().putBoolean("start_sleeping", isSleeping)
        listener?.onSleepStateChanged(isSleeping)
        listener?.onRecordingStarted()
    }

    open fun stopSleepMonitoring() {
        sensorManager.unregisterListener(sensorListener)
        audioRecordMeter.stop()
        soundMeter.stop()
        // Holding the lock waits out any tick in progress. Setting isSleeping false inside the
        // lock makes a tick that was waiting for the lock return at its recheck. saveRecording
        // then closes any open clip.
        synchronized(this) {
            audioRecord?.stop()
            audioRecord?.release()
            audioRecord = null
            audioClassifier = null
            tickFuture?.cancel(true)
            isSleeping = false
            recoding = false
            saveRecording()
        }
        // Runs after the lock, so the stored wake-up time is the stop time.
        finishSleepRecord()
        PrefsManager.getInstance().putBoolean("start_sleeping", isSleeping)
        listener?.onSleepStateChanged(isSleeping)
        listener?.onSessionSaved(currentRecord)
    }

    private fun saveRecording() {
        AppLogger.logInfoWithTag("tag", "=======isRecoding=============3")
        recorder?.let { recorder ->
            try {
                recorder.t()
                recorder.q()
                this.recorder = null
                recoding = false;
                soundBite.setEndTime(System.currentTimeMillis())
                soundBite.setSleepOnlyId(sleepOnlyCode)
                // Example: ids [0, 42, 42] become "0,42,42".
                soundBite.setSoundFeatures(Joiner.on(",").join(soundCategoryIds))
                // A clip with no collected ids is not uploaded. Its path is passed to o() instead.
                if (soundCategoryIds.isEmpty()) {
                    AppLogger.logInfoWithTag("tag", "=======isRecoding=============4")
                    com.czt.mp3recorder.b.o(soundBite.getLocalPath());
                    return
                }
                AppLogger.logInfoWithTag("tag", "=======isRecoding=============5")
                sleepMonitorRepository.uploadSleepSoundBite(soundBite)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    private fun finishSleepRecord() {
        currentRecord.wakeUpTime = System.currentTimeMillis()
        sleepMonitorDb.updateSleepEnd(currentRecord.wakeUpTime, sleepOnlyCode)
    }

    fun clearListener() {
        this.listener = null;
    }

    /**
     * Each tick first posts tickTask to the main thread, then rechecks isSleeping under the lock,
     * since stopSleepMonitoring may have cleared it in between. Classification, monitor saving and
     * clip closing then run on their own intervals.
     */
    private fun runTick() {
        tickTask?.let {
            if (isSleeping) {
                MainThreadHandler.getHandler().post(it)
                synchronized(this) {
                if (!isSleeping) return@let
                try {
                    if (System.currentTimeMillis() - lastSampleTime > sampleIntervalMs) {
                        lastSampleTime = System.currentTimeMillis()
                        classifyAudio()
                    }

                    if (System.currentTimeMillis() - lastSoundCheckTime > soundCheckIntervalMs) {
                        lastSoundCheckTime = System.currentTimeMillis()
                        saveSleepMonitor()
                    }

                    // Example: a clip opened at time t closes on the first tick after t + 30000
                    // ms, and the next classification opens a new clip.
                    if (recoding && System.currentTimeMillis() - lastRecordTime > recordIntervalMs) {
                        lastRecordTime = System.currentTimeMillis()
                        saveRecording()
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                }
            }
        }
    }

    private var tickTask: Runnable? = Runnable {
        notifySoundLevel()
    }

    private fun notifySoundLevel() {
        // Reports the decibel value written by the latest sensor event, on the main thread via
        // tickTask.
        val db = currentMonitor.getDecibel()
        listener?.onSoundLevel(db)
    }

    /**
     * Does nothing unless RECORD_AUDIO is allowed and a session is running. initAudioClassifier
     * builds a classifier only when none is held, for example when permission was granted after
     * start or an earlier setup threw. The meters are started again either way.
     */
    fun refreshAudioClassifier() {
        if (!PermissionUtil.isPermissionDenied(
                MyApplication.getContext(), Manifest.permission.RECORD_AUDIO
            )
        ) {
            if (!isSleeping) return
            initAudioClassifier() //重新创建Android录音管理器
            startMeters()
        }
    }

    fun setListener(listener: SleepStateListener?) {
        this.listener = listener
    }

    private object SingletonHolder {
        /**
         * Built on first access of the holder, which the JVM's class initialization makes a single
         * instance.
         */
        val holder = SleepMonitorCenter()
    }

    companion object {
        fun getInstance(): SleepMonitorCenter = SingletonHolder.holder
    }
}
