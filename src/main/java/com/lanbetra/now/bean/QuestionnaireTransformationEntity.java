/*
 * Holds a record made of ids, title strings, an image string, an answer_type, a sequence and a
 * list of AnswerEntity items, and passes it between Android components as a Parcelable. The outer
 * class parcels its own fields and rebuilds the list through AnswerEntity.CREATOR, so the write
 * and read orders of both classes must stay aligned. AnswerEntity also implements MultiItemEntity
 * from the BaseRecyclerViewAdapterHelper library, turning its expandStatus flag into a view type
 * for a multi-type list adapter. The selected flag survives parceling; expandStatus does not.
 */
package com.lanbetra.now.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class QuestionnaireTransformationEntity implements Parcelable {

    private int key;
    private int question_id;
    private String title;
    private String sub_title;
    private int answer_type;
    private String img;
    private int sequence;
    private List<AnswerEntity> answer_list;

    public List<AnswerEntity> getAnswer_list() {
        return answer_list;
    }

    public int getAnswer_type() {
        return answer_type;
    }

    public String getImg() {
        return img;
    }

    public int getKey() {
        return key;
    }

    public int getQuestion_id() {
        return question_id;
    }

    public int getSequence() {
        return sequence;
    }

    public String getSub_title() {
        return sub_title;
    }

    public String getTitle() {
        return title;
    }

    public void setAnswer_list(List<AnswerEntity> answer_list) {
        this.answer_list = answer_list;
    }

    public void setAnswer_type(int answer_type) {
        this.answer_type = answer_type;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public void setQuestion_id(int question_id) {
        this.question_id = question_id;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes key, question_id, title, sub_title, answer_type, img, answer_list and then
        // sequence, and the Parcel constructor reads them in exactly this order. Because sequence
        // comes after the list, changing the order on only one side would misread the later
        // fields.
        dest.writeInt(key);
        dest.writeInt(question_id);
        dest.writeString(title);
        dest.writeString(sub_title);
        dest.writeInt(answer_type);
        dest.writeString(img);
        // Each answer is written through AnswerEntity.writeToParcel, so its fields sit in the
        // middle of this parcel and must be fully read back before sequence is read.
        dest.writeTypedList(answer_list);
        dest.writeInt(sequence);
    }

    /**
     * The no-arg constructor leaves every int at 0 and every string and the list null.
     */
    public QuestionnaireTransformationEntity() {
    }

    protected QuestionnaireTransformationEntity(Parcel in) {
        key = in.readInt();
        question_id = in.readInt();
        title = in.readString();
        sub_title = in.readString();
        answer_type = in.readInt();
        img = in.readString();
        // Builds a new ArrayList through AnswerEntity.CREATOR, so the answers read back are new
        // objects, not the ones that were written.
        answer_list = in.createTypedArrayList(AnswerEntity.CREATOR);
        sequence = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<QuestionnaireTransformationEntity> CREATOR = new Creator<QuestionnaireTransformationEntity>() {
        @Override
        public QuestionnaireTransformationEntity createFromParcel(Parcel in) {
            return new QuestionnaireTransformationEntity(in);
        }

        @Override
        public QuestionnaireTransformationEntity[] newArray(int size) {
            return new QuestionnaireTransformationEntity[size];
        }
    };

    /**
     * Static nested, so it can be parcelled and created on its own; each instance is both
     * parcelled answer data and a row item for a multi-type list.
     */
    public static class AnswerEntity implements Parcelable, MultiItemEntity {

        private int answer_id;
        private String title;
        private String sub_title;
        private String img;
        /**
         * Both flags start false; selected is parcelled but expandStatus is not, so a rebuilt
         * answer always comes back with expandStatus false and view type 1.
         */
        private boolean selected = false;
        private boolean expandStatus = false;

        public boolean isExpandStatus() {
            return expandStatus;
        }

        /**
         * Only sets the flag, but it changes getItemType at once: setting true switches the
         * reported type from 1 to 2.
         */
        public void setExpandStatus(boolean expandStatus) {
            this.expandStatus = expandStatus;
        }

        public int getAnswer_id() {
            return answer_id;
        }

        public String getImg() {
            return img;
        }

        public String getSub_title() {
            return sub_title;
        }

        public String getTitle() {
            return title;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setAnswer_id(int answer_id) {
            this.answer_id = answer_id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public void setSub_title(String sub_title) {
            this.sub_title = sub_title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public AnswerEntity() {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(answer_id);
            dest.writeString(title);
            dest.writeString(sub_title);
            dest.writeString(img);
            // selected is stored as a single byte, 1 for true and 0 for false; the reader treats
            // any nonzero byte as true.
            dest.writeByte(selected ? (byte) 1 : (byte) 0);
        }

        protected AnswerEntity(Parcel in) {
            // Reads in the same order as writeToParcel: answer_id, title, sub_title, img, then the
            // selected byte.
            answer_id = in.readInt();
            title = in.readString();
            sub_title = in.readString();
            img = in.readString();
            selected = in.readByte() != 0;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<AnswerEntity> CREATOR = new Creator<AnswerEntity>() {
            @Override
            public AnswerEntity createFromParcel(Parcel in) {
                return new AnswerEntity(in);
            }

            @Override
            public AnswerEntity[] newArray(int size) {
                return new AnswerEntity[size];
            }
        };


        // Expanded items use view type 2, collapsed ones type 1
        @Override
        public int getItemType() {
            return expandStatus ? 2 : 1;
        }
    }

}
