/*
 * Describes one question of a startup questionnaire (rate, question id, title, subtitle, answer
 * type and a list of answers) plus three booleans the app sets for its own page handling. Both
 * this class and its nested AnswerListEntity implement Parcelable, so a question and its answers
 * can be flattened into a Parcel and rebuilt, including the app-side flags and each answer's
 * selected state. Writing and reading depend on one fixed field order shared by writeToParcel, the
 * Parcel constructor and readFromParcel in each class.
 */
package com.lanbetra.now.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class StartUpQuestionnaireEntity implements Parcelable {
    /**
     * rate : 0
     * question_id : 0
     * title :
     * sub_title :
     * answer_type : 0
     * answer_list : [{"answer_id":0,"title":"","bg_img":""}]
     */

    private int rate;
    private int question_id;
    private String title;
    private String sub_title;
    private int answer_type;
    private List<AnswerListEntity> answer_list;
    //是否会跳过当前页面【此属性在APP内部使用】
    private boolean skip;
    //是否不显示返回按钮【此属性在APP内部使用】
    private boolean isNotShowBack;
    //是否可以返回按钮【此属性在APP内部使用】
    private boolean isEnableBack;

    public boolean isEnableBack() {
        return isEnableBack;
    }

    public void setEnableBack(boolean enableBack) {
        isEnableBack = enableBack;
    }

    public boolean isSkip() {
        return skip;
    }

    public void setSkip(boolean skip) {
        this.skip = skip;
    }

    public boolean isNotShowBack() {
        return isNotShowBack;
    }

    public void setNotShowBack(boolean notShowBack) {
        isNotShowBack = notShowBack;
    }

    public int getRate() {
        return rate;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public int getQuestion_id() {
        return question_id;
    }

    public void setQuestion_id(int question_id) {
        this.question_id = question_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSub_title() {
        return sub_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public int getAnswer_type() {
        return answer_type;
    }

    public void setAnswer_type(int answer_type) {
        this.answer_type = answer_type;
    }

    public List<AnswerListEntity> getAnswer_list() {
        return answer_list;
    }

    public void setAnswer_list(List<AnswerListEntity> answer_list) {
        this.answer_list = answer_list;
    }



    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is rate, question_id, title, sub_title, answer_type, answer_list, then the
        // three flags; the Parcel constructor and readFromParcel must read in exactly this order,
        // or every later value is read from the wrong position.
        dest.writeInt(this.rate);
        dest.writeInt(this.question_id);
        dest.writeString(this.title);
        dest.writeString(this.sub_title);
        dest.writeInt(this.answer_type);
        // Each answer is written through its own writeToParcel; a null list is written as a count
        // of -1.
        dest.writeTypedList(this.answer_list);
        // Booleans travel as one byte, 1 for true and 0 for false; the readers treat any non-zero
        // byte as true.
        dest.writeByte(this.skip ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isNotShowBack ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isEnableBack ? (byte) 1 : (byte) 0);
    }

    /**
     * Refills an existing instance from a parcel with the same reads as the constructor, so both
     * must change together with writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.rate = source.readInt();
        this.question_id = source.readInt();
        this.title = source.readString();
        this.sub_title = source.readString();
        this.answer_type = source.readInt();
        // createTypedArrayList rebuilds each answer through AnswerListEntity.CREATOR and returns
        // null when the written count was -1, so a null list survives the round trip.
        this.answer_list = source.createTypedArrayList(AnswerListEntity.CREATOR);
        this.skip = source.readByte() != 0;
        this.isNotShowBack = source.readByte() != 0;
        this.isEnableBack = source.readByte() != 0;
    }

    public StartUpQuestionnaireEntity() {
    }

    protected StartUpQuestionnaireEntity(Parcel in) {
        this.rate = in.readInt();
        this.question_id = in.readInt();
        this.title = in.readString();
        this.sub_title = in.readString();
        this.answer_type = in.readInt();
        this.answer_list = in.createTypedArrayList(AnswerListEntity.CREATOR);
        this.skip = in.readByte() != 0;
        this.isNotShowBack = in.readByte() != 0;
        this.isEnableBack = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild instances, so it must
     * keep this name and these modifiers.
     */
    public static final Parcelable.Creator<StartUpQuestionnaireEntity> CREATOR = new Parcelable.Creator<StartUpQuestionnaireEntity>() {
        @Override
        public StartUpQuestionnaireEntity createFromParcel(Parcel source) {
            return new StartUpQuestionnaireEntity(source);
        }

        @Override
        public StartUpQuestionnaireEntity[] newArray(int size) {
            return new StartUpQuestionnaireEntity[size];
        }
    };

    public static class AnswerListEntity implements Parcelable {
        /**
         * answer_id : 0
         * title :
         * bg_img :
         */

        private int answer_id;
        private String title;
        private String bg_img;
        /**
         * Starts false and is parceled along with the answer, so a selection made in the app
         * survives a round trip.
         */
        private boolean selected = false;

        public int getAnswer_id() {
            return answer_id;
        }

        public void setAnswer_id(int answer_id) {
            this.answer_id = answer_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getBg_img() {
            return bg_img;
        }

        public void setBg_img(String bg_img) {
            this.bg_img = bg_img;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order answer_id, title, bg_img, selected must match both readers below.
            dest.writeInt(this.answer_id);
            dest.writeString(this.title);
            dest.writeString(this.bg_img);
            dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        }

        public void readFromParcel(Parcel source) {
            this.answer_id = source.readInt();
            this.title = source.readString();
            this.bg_img = source.readString();
            this.selected = source.readByte() != 0;
        }

        public AnswerListEntity() {
        }

        protected AnswerListEntity(Parcel in) {
            this.answer_id = in.readInt();
            this.title = in.readString();
            this.bg_img = in.readString();
            this.selected = in.readByte() != 0;
        }

        public static final Parcelable.Creator<AnswerListEntity> CREATOR = new Parcelable.Creator<AnswerListEntity>() {
            @Override
            public AnswerListEntity createFromParcel(Parcel source) {
                return new AnswerListEntity(source);
            }

            @Override
            public AnswerListEntity[] newArray(int size) {
                return new AnswerListEntity[size];
            }
        };
    }
}
