/*
 * Holds the selected year and month and the LiveData the practice-log screen observes. Any change
 * to selectedYearMonth, made through resetToCurrentMonth, previousMonth or nextMonth, fires the
 * observer set up in init. That observer posts a plain calendar and then asks the repository for
 * that month's logs, completed days and share URL. As a result, calendarLiveData is written twice
 * for each month change. Deletion results go to removeLogLiveData.
 */
package com.lanbetra.now.activity.practice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.PracticeCalender
import com.lanbetra.now.bean.PracticeData
import com.lanbetra.now.mvvm.BaseViewModel
import com.lanbetra.now.mvvm.Resource
import java.util.Calendar

class PracticeLogViewModel : BaseViewModel<Any>() {

    private val practiceLogRepository by lazy { PracticeLogRepository() }
    /**
     * The pair is (year, month) with a 1-based month from 1 to 12. Nothing loads until a value is
     * set.
     */
    private var selectedYearMonth = MutableLiveData<Pair<Int, Int>>()

    private val calendarLiveData: MutableLiveData<Resource<List<PracticeCalender>>> = MutableLiveData()
    private val practiceLogLiveData: MutableLiveData<Resource<List<PracticeData.PracticeLogs>>> = MutableLiveData()

    fun getYearMonthData(): MutableLiveData<Pair<Int, Int>> {
        return selectedYearMonth
    }

    fun getCalendarData(): MutableLiveData<Resource<List<PracticeCalender>>> {
        return calendarLiveData
    }

    fun getLogData(): MutableLiveData<Resource<List<PracticeData.PracticeLogs>>> {
        return practiceLogLiveData
    }

    init {
        // The lambda reads shareUrlLiveData, which is declared further down the class. It only
        // runs when a value is set, which happens after construction, so the field is initialized
        // by then.
        selectedYearMonth.observeForever {
            practiceLogRepository.loadMonthCalendar(it.first!!, it.second!!, calendarLiveData)
            practiceLogRepository.loadPracticeLogs(it.first!!, it.second!!, calendarLiveData, practiceLogLiveData, shareUrlLiveData)
        }
    }

    fun resetToCurrentMonth() {
        val calendar = Calendar.getInstance()
        // Calendar.MONTH is zero-based, which is why 1 is added.
        selectedYearMonth.value = Pair(calendar[Calendar.YEAR], calendar[Calendar.MONTH] + 1)
    }

    fun previousMonth() {
        // If no month has been selected yet, nothing happens.
        selectedYearMonth.value?.let {
            var year = it.first
            var month = it.second
            // January wraps back to December of the previous year: (Y, 1) becomes (Y-1, 12).
            if (month == 1) {
                year = year.minus(1)
                month = month.plus(11)
            } else {
                month = month.minus(1)
            }
            selectedYearMonth.value = Pair(year, month)
        }
    }

    fun nextMonth() {
        selectedYearMonth.value?.let {
            var year = it.first
            var month = it.second
            // December wraps forward to January of the next year: (Y, 12) becomes (Y+1, 1).
            if (month == 12) {
                year = year.plus(1)
                month = month.minus(11)
            } else {
                month = month.plus(1)
            }
            selectedYearMonth.value = Pair(year, month)
        }
    }

    private val shareUrlLiveData: MutableLiveData<Resource<String>> = MutableLiveData()
    fun getShareUrlData(): LiveData<Resource<String>> {
        return shareUrlLiveData
    }

    private val removeLogLiveData: MutableLiveData<Resource<Boolean>> = MutableLiveData()
    /**
     * The outcome is posted to removeLogLiveData.
     */
    fun removeLog(type: Int, id: Long) {
        practiceLogRepository.deleteLog(removeLogLiveData, type, id)
    }
}
