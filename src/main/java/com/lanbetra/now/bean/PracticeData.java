/*
 * Holds practice history in three nested levels. A PracticeData carries a calendar list of
 * strings, a share string and a list of PracticeLogs. Each PracticeLogs has a daily value, a
 * duration and a list of Cell entries, and each Cell holds one course or section record. Every
 * level is Serializable and is filled through plain setters. The only logic is the display
 * helpers, which pass the stored int times to DateUtil, the Cell checks on status and type_subcat,
 * and Cell's value-based equals and hashCode, which also take in the parent
 * CommonBuriedPointEntity.
 */
package com.lanbetra.now.bean;

import com.lanbetra.now.util.DateUtil;

import java.io.Serializable;
import java.util.List;

public class PracticeData implements Serializable {
    private List<String> calendar;
    private List<PracticeLogs> logs;
    private String share_uri;

    /**
     * Returns this list itself, not a copy, so changes made by a caller reach this object; the
     * same holds for the other list getters in this file.
     */
    public List<String> getCalendar() {
        return calendar;
    }

    public List<PracticeLogs> getLogs() {
        return logs;
    }

    public String getShare_uri() {
        return share_uri;
    }

    public void setCalendar(List<String> calendar) {
        this.calendar = calendar;
    }

    public void setLogs(List<PracticeLogs> logs) {
        this.logs = logs;
    }

    public void setShare_uri(String share_uri) {
        this.share_uri = share_uri;
    }

    /**
     * Static nested, so a PracticeLogs can be created without a PracticeData instance.
     */
    public static class PracticeLogs implements Serializable {

        private List<Cell> cell;
        /**
         * Both ints are widened to long by getDaily and getDuration, but the setters still take
         * int, so no value outside int range can be stored.
         */
        private int daily;
        private int duration;

        public List<Cell> getCell() {
            return cell;
        }

        public long getDaily() {
            return daily;
        }

        public long getDuration() {
            return duration;
        }

        /**
         * 展示文本
         */
        public String getStartTimeYY_MM_DD() {
            // Formats the int daily value through DateUtil.formatEpochDate with no check first, so
            // a daily of 0 is formatted like any other value rather than treated as missing.
            return DateUtil.formatEpochDate(daily);
        }
        /**
         * 展示文本
         */
        public String getStartTimeYYMMDD() {
            // Uses the same daily value as getStartTimeYY_MM_DD but formats it with
            // DateUtil.formatChineseDate, so both texts come from one stored number.
            return DateUtil.formatChineseDate(daily);
        }


        public void setCell(List<Cell> cell) {
            this.cell = cell;
        }

        public void setDaily(int daily) {
            this.daily = daily;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        /**
         * Cell is an inner, non-static class, so each Cell needs an enclosing PracticeLogs to be
         * created and keeps a reference to it. Because PracticeLogs is Serializable, serializing a
         * Cell also writes that enclosing log.
         */
        public class Cell extends CommonBuriedPointEntity implements Serializable {

            private int course_id;
            private String course_title;
            private String course_type;
            private int duration;
            private int id;
            private String lession_id;
            private int section_id;
            private String section_title;
            private int start_time;
            private int status;
            private String type_subcat;
            private String type_new;

            /**
             * Returns true only when status is exactly 1; 0, negative values and every other code
             * return false.
             */
            public boolean isClick() {
                return status == 1;
            }

            public boolean isSingleCourse() {
                // Putting the literal first keeps this null-safe: a null type_subcat returns false
                // instead of throwing, and the match is case-sensitive.
                return "singles".equals(getType_subcat());
            }

            public int getCourse_id() {
                return course_id;
            }

            public String getCourse_title() {
                return course_title;
            }

            public String getCourse_type() {
                return course_type;
            }

            public int getDuration() {
                return duration;
            }

            public int getId() {
                return id;
            }

            public String getLession_id() {
                return lession_id;
            }

            public int getSection_id() {
                return section_id;
            }

            public String getSection_title() {
                return section_title;
            }

            /**
             * 展示文本
             *
             * @return HH:mm
             */
            public String getStartTimeHHMM() {
                // Passes the int start_time with the pattern "HH:mm" and does not check for 0
                // first.
                return DateUtil.formatEpoch(start_time, "HH:mm");
            }

            public int getStart_time() {
                return start_time;
            }

            public int getStatus() {
                return status;
            }

            public String getType_subcat() {
                return type_subcat;
            }

            public String getType_new() {
                return type_new;
            }

            public void setCourse_id(int course_id) {
                this.course_id = course_id;
            }

            public void setCourse_title(String course_title) {
                this.course_title = course_title;
            }

            public void setCourse_type(String course_type) {
                this.course_type = course_type;
            }

            public void setDuration(int duration) {
                this.duration = duration;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setLession_id(String lession_id) {
                this.lession_id = lession_id;
            }

            public void setSection_id(int section_id) {
                this.section_id = section_id;
            }

            public void setSection_title(String section_title) {
                this.section_title = section_title;
            }

            public void setStart_time(int start_time) {
                this.start_time = start_time;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setType_subcat(String type_subcat) {
                this.type_subcat = type_subcat;
            }

            public void setType_new(String type_new) {
                this.type_new = type_new;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof Cell)) return false;
                // Hands the inherited part to CommonBuriedPointEntity.equals, so two cells with
                // identical own fields still differ when their parent data differs.
                if (!super.equals(o)) return false;

                Cell cell = (Cell) o;

                if (getId() != cell.getId()) return false;
                if (getCourse_id() != cell.getCourse_id()) return false;
                if (getSection_id() != cell.getSection_id()) return false;
                if (getStart_time() != cell.getStart_time()) return false;
                if (getStatus() != cell.getStatus()) return false;
                if (getDuration() != cell.getDuration()) return false;
                // Each string check treats two nulls as equal and null against non-null as
                // different, without ever calling equals on null.
                if (getCourse_type() != null ? !getCourse_type().equals(cell.getCourse_type()) : cell.getCourse_type() != null)
                    return false;
                if (getCourse_title() != null ? !getCourse_title().equals(cell.getCourse_title()) : cell.getCourse_title() != null)
                    return false;
                if (getSection_title() != null ? !getSection_title().equals(cell.getSection_title()) : cell.getSection_title() != null)
                    return false;
                if (getType_subcat() != null ? !getType_subcat().equals(cell.getType_subcat()) : cell.getType_subcat() != null)
                    return false;
                if (getType_new() != null ? !getType_new().equals(cell.getType_new()) : cell.getType_new() != null)
                    return false;
                return getLession_id() != null ? getLession_id().equals(cell.getLession_id()) : cell.getLession_id() == null;
            }

            @Override
            public int hashCode() {
                // Starts from the parent hash and folds in the same fields that equals compares,
                // multiplying by 31 at each step, so equal cells get equal hashes. Null strings
                // add 0, and int overflow wraps around. Example: with a parent hash of 0 and id 5,
                // result is 31*0+5 = 5 before course_id is mixed in.
                int result = super.hashCode();
                result = 31 * result + getId();
                result = 31 * result + getCourse_id();
                result = 31 * result + getSection_id();
                result = 31 * result + getStart_time();
                result = 31 * result + getStatus();
                result = 31 * result + getDuration();
                result = 31 * result + (getCourse_type() != null ? getCourse_type().hashCode() : 0);
                result = 31 * result + (getCourse_title() != null ? getCourse_title().hashCode() : 0);
                result = 31 * result + (getSection_title() != null ? getSection_title().hashCode() : 0);
                result = 31 * result + (getType_subcat() != null ? getType_subcat().hashCode() : 0);
                result = 31 * result + (getType_new() != null ? getType_new().hashCode() : 0);
                result = 31 * result + (getLession_id() != null ? getLession_id().hashCode() : 0);
                return result;
            }
        }


    }

}
