/*
 * Wraps either a header string or a comment as one row of a sectioned list, with an extra isHot
 * flag; the two constructors without an isHot argument leave it false.
 */
package com.lanbetra.now.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class RadioCommentSection extends SectionEntity<CommentCourse.Comment> {
    public boolean isHot;

    public RadioCommentSection(boolean isHeader, String header, boolean isHot) {
        super(isHeader, header);
        this.isHot = isHot;
    }

    public RadioCommentSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public RadioCommentSection(CommentCourse.Comment comment) {
        super(comment);
    }

    public RadioCommentSection(CommentCourse.Comment comment, boolean isHot) {
        super(comment);
        this.isHot = isHot;
    }

    /**
     * Prints isHot together with the inherited header flag, wrapped comment and header text.
     */
    @Override
    public String toString() {
        return "RadioCommentSection{" +
                "isHot=" + isHot +
                ", isHeader=" + isHeader +
                ", t=" + t +
                ", header='" + header + '\'' +
                '}';
    }
}
