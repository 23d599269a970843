/*
 * Holds a questionnaire payload: a list of questions, each with its own answer options, plus a
 * plan block that again holds questions and a list of strings. All four types are Parcelable, so
 * the data can be put in an Intent or Bundle. Each writeToParcel writes its fields in a fixed
 * order, and the matching Parcel constructor reads them back in exactly that order; nested lists
 * go through the nested type's CREATOR. Answers also implement MultiItemEntity, so a multi-type
 * list adapter can pick a row layout for each answer. Getters return the stored lists themselves,
 * so callers share them and can change them.
 */
package com.lanbetra.now.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class RTQEntity implements Parcelable {

    /**
     * Parcel uses this to rebuild an RTQEntity: createFromParcel hands the parcel to the protected
     * constructor, and newArray only allocates an array of nulls for typed-array reads.
     */
    public static final Parcelable.Creator<RTQEntity> CREATOR = new Parcelable.Creator<RTQEntity>() {
        @Override
        public RTQEntity createFromParcel(Parcel source) {
            return new RTQEntity(source);
        }

        @Override
        public RTQEntity[] newArray(int size) {
            return new RTQEntity[size];
        }
    };

    /**
     * Assigned only by setCreate_plan; the Parcel constructor leaves it null.
     */
    private CreatePlanEntity create_plan;
    /**
     * May be null: writeTypedList records a null list as length -1 and createTypedArrayList then
     * returns null, so null survives a round trip.
     */
    private List<QuestionListEntity> question_list;

    // only question_list is carried through the parcel
    protected RTQEntity(Parcel in) {
        question_list = in.createTypedArrayList(QuestionListEntity.CREATOR);
    }

    public CreatePlanEntity getCreate_plan() {
        return create_plan;
    }

    public List<QuestionListEntity> getQuestion_list() {
        return question_list;
    }

    public void setCreate_plan(CreatePlanEntity create_plan) {
        this.create_plan = create_plan;
    }

    public void setQuestion_list(List<QuestionListEntity> question_list) {
        this.question_list = question_list;
    }

    /**
     * Must stay in step with the Parcel constructor, which reads exactly this one list; a value
     * written here but not read there would shift every later read from the same parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.question_list);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * One question record: text fields, image strings, integer codes, a rate and an ordered list
     * of answers. Sixteen fields are parceled. Parcel carries no field names, so the shared
     * sequence in the constructor and in writeToParcel is the only thing that ties bytes to
     * fields.
     */
    public static class QuestionListEntity implements Parcelable {
        public static final Parcelable.Creator<QuestionListEntity> CREATOR = new Parcelable.Creator<QuestionListEntity>() {
            @Override
            public QuestionListEntity createFromParcel(Parcel source) {
                return new QuestionListEntity(source);
            }

            @Override
            public QuestionListEntity[] newArray(int size) {
                return new QuestionListEntity[size];
            }
        };
        private int question_id;
        private String title;
        private String subtitle;
        private int sequence;
        private String bottom_tips;
        private int type;
        private String img;
        private int group;
        private float rate;
        private List<AnswerListEntity> answer_list;
        private boolean skip;
        private String img_bg;
        private String img_bottom;
        private int result_association_type;
        private int page_type;

        private String highlight_title;

        /**
         * Reads ints, strings, a float, the answer list and a boolean in the order writeToParcel
         * writes them; any change on one side must be made on the other side at the same position.
         */
        protected QuestionListEntity(Parcel in) {
            question_id = in.readInt();
            title = in.readString();
            subtitle = in.readString();
            sequence = in.readInt();
            bottom_tips = in.readString();
            type = in.readInt();
            img = in.readString();
            group = in.readInt();
            rate = in.readFloat();
            // Each answer is rebuilt through AnswerListEntity.CREATOR; the list comes back as a
            // new ArrayList, or null if null was written.
            answer_list = in.createTypedArrayList(AnswerListEntity.CREATOR);
            // skip travels as a single byte, 1 for true and 0 for false; on reading, any non-zero
            // byte counts as true.
            skip = in.readByte() != 0;
            img_bg = in.readString();
            img_bottom = in.readString();
            result_association_type = in.readInt();
            page_type = in.readInt();
            highlight_title = in.readString();
        }

        public List<AnswerListEntity> getAnswer_list() {
            return answer_list;
        }

        public String getBottom_tips() {
            return bottom_tips;
        }

        public int getGroup() {
            return group;
        }

        public String getHighlight_title() {
            return highlight_title;
        }

        public String getImg() {
            return img;
        }

        public String getImg_bg() {
            return img_bg;
        }

        public String getImg_bottom() {return img_bottom;}

        public int getPage_type() {
            return page_type;
        }

        public int getQuestion_id() {
            return question_id;
        }

        public float getRate() {
            return rate;
        }

        public int getResult_association_type() {
            return result_association_type;
        }

        public int getSequence() {
            return sequence;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public boolean isSkip() {
            return skip;
        }

        public void setAnswer_list(List<AnswerListEntity> answer_list) {
            this.answer_list = answer_list;
        }

        public void setBottom_tips(String bottom_tips) {
            this.bottom_tips = bottom_tips;
        }

        public void setGroup(int group) {
            this.group = group;
        }

        public void setHighlight_title(String highlight_title) {
            this.highlight_title = highlight_title;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setImg_bg(String img_bg) {
            this.img_bg = img_bg;
        }

        public void setImg_bottom(String img_bottom) {
            this.img_bottom = img_bottom;
        }

        public void setPage_type(int page_type) {
            this.page_type = page_type;
        }

        public void setQuestion_id(int question_id) {
            this.question_id = question_id;
        }

        public void setRate(float rate) {
            this.rate = rate;
        }

        public void setResult_association_type(int result_association_type) {
            this.result_association_type = result_association_type;
        }

        public void setSequence(int sequence) {
            this.sequence = sequence;
        }

        public void setSkip(boolean skip) {
            this.skip = skip;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Mirror of the Parcel constructor: the order and types here define the byte layout, from
         * question_id as the first int to highlight_title as the last string.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.question_id);
            dest.writeString(this.title);
            dest.writeString(this.subtitle);
            dest.writeInt(this.sequence);
            dest.writeString(this.bottom_tips);
            dest.writeInt(this.type);
            dest.writeString(this.img);
            dest.writeInt(this.group);
            dest.writeFloat(this.rate);
            dest.writeTypedList(this.answer_list);
            dest.writeByte(this.skip ? (byte) 1 : (byte) 0);
            dest.writeString(this.img_bg);
            dest.writeString(this.img_bottom);
            dest.writeInt(this.result_association_type);
            dest.writeInt(this.page_type);
            dest.writeString(this.highlight_title);
        }

        /**
         * One answer option that is both Parcelable and a MultiItemEntity, so the same object can
         * be passed in a parcel and shown in a multi-type list. selected is parceled too, so a
         * selection made before passing is still there after the trip.
         */
        public static class AnswerListEntity implements MultiItemEntity, Parcelable {
            private int answer_id;
            private String title;
            private String subtitle;
            private String img_name;
            // whole_line: item type 2 when true, otherwise 1
            private boolean whole_line;
            private String level;
            /**
             * Starts false for instances built here; the Parcel constructor overwrites it with the
             * parceled byte.
             */
            private boolean selected = false;

            protected AnswerListEntity(Parcel in) {
                answer_id = in.readInt();
                title = in.readString();
                subtitle = in.readString();
                img_name = in.readString();
                whole_line = in.readByte() != 0;
                level = in.readString();
                selected = in.readByte() != 0;
            }

            public int getAnswer_id() {
                return answer_id;
            }

            public String getImg_name() {
                return img_name;
            }

            /**
             * The return value is the key a multi-type adapter maps to a row layout, so any
             * adapter that shows answers needs layouts for keys 1 and 2; no other value is
             * returned.
             */
            @Override
            public int getItemType() {
                return whole_line ? 2 : 1;
            }

            public String getLevel() {return level;}

            public String getSubtitle() {
                return subtitle;
            }

            public String getTitle() {
                return title;
            }

            public boolean isSelected() {
                return selected;
            }

            public boolean isWhole_line() {
                return whole_line;
            }

            public void setAnswer_id(int answer_id) {
                this.answer_id = answer_id;
            }

            public void setImg_name(String img_name) {
                this.img_name = img_name;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            public void setSubtitle(String subtitle) {
                this.subtitle = subtitle;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setWhole_line(boolean whole_line) {
                this.whole_line = whole_line;
            }

            /**
             * Writes seven values in the order the Parcel constructor reads them; both booleans
             * become a byte of 1 or 0.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.answer_id);
                dest.writeString(this.title);
                dest.writeString(this.subtitle);
                dest.writeString(this.img_name);
                dest.writeByte(this.whole_line ? (byte) 1 : (byte) 0);
                dest.writeString(this.level);
                dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
            }

            @Override
            public int describeContents() {
                return 0;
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

    /**
     * Plan block with its own question list and a list of strings; the questions are parceled
     * first and the strings second.
     */
    public static class CreatePlanEntity implements Parcelable {

        private List<String> bg_mg;
        private List<QuestionListEntity> question;

        /**
         * createStringArrayList returns null when writeStringList was given null, so a missing
         * bg_mg round-trips as null.
         */
        protected CreatePlanEntity(Parcel in) {
            question = in.createTypedArrayList(QuestionListEntity.CREATOR);
            bg_mg = in.createStringArrayList();
        }

        public List<String> getBg_mg() {
            return bg_mg;
        }

        public List<QuestionListEntity> getQuestion() {
            return question;
        }

        public void setBg_mg(List<String> bg_mg) {
            this.bg_mg = bg_mg;
        }

        public void setQuestion(List<QuestionListEntity> question) {
            this.question = question;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(this.question);
            dest.writeStringList(this.bg_mg);
        }

        public static final Parcelable.Creator<CreatePlanEntity> CREATOR = new Parcelable.Creator<CreatePlanEntity>() {
            @Override
            public CreatePlanEntity createFromParcel(Parcel source) {
                return new CreatePlanEntity(source);
            }

            @Override
            public CreatePlanEntity[] newArray(int size) {
                return new CreatePlanEntity[size];
            }
        };
    }
}
