/*
 * Declares seven independent requests whose results reach the view through eight callbacks. Four
 * requests take a showLoading flag, getBannerAd takes a show_on string, and getVote and
 * getTodayVoice take no parameters.
 */
package com.lanbetra.now.mvp_contract;

import com.lanbetra.commlibrary.mvp.BaseMvpView;
import com.lanbetra.now.bean.AlterBean;
import com.lanbetra.now.bean.Course;
import com.lanbetra.now.bean.DayVoice;
import com.lanbetra.now.bean.FoundCourse;
import com.lanbetra.now.bean.Vote;

import java.util.List;

public interface PractiseContract {
    interface IPractisePresenter {
        void getVote();
        void getRecommendData(boolean showLoading);
        void getNowRecommendData(boolean showLoading);
        void getUserJoinActive(boolean showLoading);
        void getUserListing(boolean showLoading);
        void getTodayVoice();
        void getBannerAd(String show_on);
    }

    interface IPractiseView extends BaseMvpView {
        void voteData(Vote data);
        void recommendData(List<Course> data);
        /**
         * nowRecommendData carries two booleans along with the Course list, so an implementation
         * must supply both flags whenever it delivers this data.
         */
        void nowRecommendData(boolean authed,boolean date_joined,List<Course> data);
        void userJoinActiveData(List<FoundCourse> data);
        void userListing(List<Course> data);
        void todayVoice(DayVoice data);
        void addVoteData(boolean success);
        /**
         * adBannerData takes an AlterBean, the same type AlterContract returns for its show_on
         * lookup.
         */
        void adBannerData(AlterBean alterBean);
    }
}
