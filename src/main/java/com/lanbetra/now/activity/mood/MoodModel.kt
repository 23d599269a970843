/*
 * Holds the LiveData state for the mood screens and forwards each load, save, edit and delete
 * request to a lazily created MoodViewModel. Each request passes in the target LiveData, so
 * results arrive there rather than as return values. Setting currentMonth is the only change that
 * starts work by itself: the init block observes it and reloads month data into monthMoods and
 * moodLogs. nextMonth and previousMonth read the stored pair and write a new one, so they do
 * nothing until setCurrentMonth or setCurrentMonthToNow has stored a value. Months are kept as 1
 * to 12, not as Calendar's 0-based values.
 */
package com.lanbetra.now.activity.mood

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.Course
import com.lanbetra.now.bean.Mood
import com.lanbetra.now.bean.MoodLog
import com.lanbetra.now.bean.WeekDayMood
import com.lanbetra.now.mvvm.BaseViewModel
import com.lanbetra.now.mvvm.Resource
import java.util.Calendar

class MoodModel: BaseViewModel<Any>() {

    /**
     * Created on first access, which happens on the first request or the first currentMonth change
     * seen by the init observer.
     */
    private val moodRepository : MoodViewModel by lazy { MoodViewModel() }

    private var selectedMood = MutableLiveData<Mood>()

    private val saveStatus = MutableLiveData<Resource<Boolean>>()

    /**
     * Pair of year and 1-based month; every new value triggers a reload through the observer
     * registered in init.
     */
    private var currentMonth = MutableLiveData<Pair<Int, Int>>()

    /**
     * 1-based month shown as a title, set only by setMonthNumberToNow and independent of
     * currentMonth.
     */
    private var monthNumber = MutableLiveData<Int>()

    private val weekMoods = MutableLiveData<Resource<List<WeekDayMood>>>()

    private val monthMoods = MutableLiveData<Resource<List<WeekDayMood>>>()

    private val tagStatus = MutableLiveData<Resource<Boolean>>()

    private var courses = MutableLiveData<Resource<List<Course>>>()

    fun getSelectedMoodData() = selectedMood

    fun getSaveStatusData() = saveStatus

    fun getCurrentMonthData() = currentMonth

    fun getMonthNumberData() = monthNumber

    fun getWeekMoodsData() = weekMoods

    fun getMonthMoodsData() = monthMoods

    fun getTagStatusData() = tagStatus

    fun getCoursesData() = courses

    private val completionCount = MutableLiveData<Resource<Int>>()

    fun getCompletionCountData(): LiveData<Resource<Int>> = completionCount

    private val moodLogs = MutableLiveData<Resource<List<MoodLog>>>()

    fun getMoodLogsData(): LiveData<Resource<List<MoodLog>>> = moodLogs

    /**
     * Shared by addMoodLog and updateMoodContent, so an observer sees both results in the same
     * stream.
     */
    private val addStatus = MutableLiveData<Resource<Boolean>>()

    fun getAddStatusData(): LiveData<Resource<Boolean>> = addStatus

    init {
        // observeForever needs no lifecycle owner, so every currentMonth change made through this
        // model reloads, whether or not a screen is observing.
        currentMonth.observeForever {
            moodRepository.loadMonthMood(monthMoods, moodLogs, it.first, it.second)
        }
    }

    private fun repository() = moodRepository

    fun loadMoodEmojis(onLoaded: (List<Mood>) -> Unit = {}) {
        repository().loadMoodEmojis(onLoaded)
    }

    fun loadWeekMoods(){
        // Both calls receive weekMoods, so each result lands in the same LiveData in the order
        // they post.
        repository().loadLocalMonthMood(weekMoods, Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.WEEK_OF_YEAR))
        repository().loadWeekMood(weekMoods, Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.WEEK_OF_YEAR))
    }

    fun setCurrentMonth(newMonth: Pair<Int, Int>) {
        currentMonth.value = newMonth
    }

    fun setMonthNumberToNow() {
        // Calendar.MONTH is 0-based, so January yields 0 and is stored as 1.
        monthNumber.value = Calendar.getInstance().get(Calendar.MONTH)  + 1
    }

    fun setSelectedMood(mood: Mood) {
        selectedMood.value = mood
    }

    fun loadMoodTags(){
        repository().loadMoodTags()
    }

    fun deleteMood(id: Int, contentType: String){
        repository().deleteMood(tagStatus, id, contentType)
    }

    /**
     * tagIds goes in the same argument slot that addMoodLog fills with type, but the result is
     * posted to saveStatus instead of addStatus.
     */
    fun saveMood(moodId: Int, tagIds: String, content: String) {
        repository().saveDiary(saveStatus, moodId, tagIds, content)
    }

    fun loadCourses(moodId: Int) {
        repository().loadCourses(courses, moodId)
    }

    fun loadCompletionCount() {
        repository().loadEssayDays(completionCount)
    }

    fun addMoodLog(moodId: Int, type: String, content: String) {
        repository().saveDiary(addStatus, moodId, type, content)
    }

    fun updateMoodContent(id: Int, contentType: String, content: String) {
        repository().editDiary(addStatus, id, contentType, content)
    }

    /**
     * Wraps the year at December, so (Y, 12) becomes (Y + 1, 1) because 12 - 11 = 1, while (Y, 5)
     * becomes (Y, 6); with no stored month nothing happens.
     */
    fun nextMonth() {
        val currentMonth = getCurrentMonthData().value

        if (currentMonth != null) {
            var year = currentMonth.first
            var month = currentMonth.second

            // 判断是不是12月
            if (month == 12) {
                year += 1
                month -= 11
            } else {
                month += 1
            }

            this.setCurrentMonth(Pair(year, month))
        }
    }

    /**
     * Mirrors nextMonth, so (Y, 1) becomes (Y - 1, 12) because 1 + 11 = 12, and (Y, 5) becomes (Y,
     * 4).
     */
    fun previousMonth() {
        val currentMonth = getCurrentMonthData().value

        if (currentMonth != null) {
            var year = currentMonth.first
            var month = currentMonth.second

            // 判断是不是 1月
            if (month == 1) {
                year -= 1
                month += 11
            } else {
                month -= 1
            }

            this.setCurrentMonth(Pair(year, month))
        }
    }

    /**
     * 设置当前显示的月份，是当前月
     */
    fun setCurrentMonthToNow() {
        val calendar = Calendar.getInstance()
        val currentMonth: Int = calendar.get(Calendar.MONTH)
        val year = calendar.get(Calendar.YEAR)
        // Adds 1 to the 0-based Calendar month so the pair matches the 1 to 12 range used by
        // nextMonth and previousMonth.
        val month = calendar.get(Calendar.MONTH) + 1
        setCurrentMonth(Pair(year, month))
    }
}
