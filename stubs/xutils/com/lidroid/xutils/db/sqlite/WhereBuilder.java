/* Stand-in for xUtils 2's WhereBuilder (com.lidroid.xutils.db.sqlite): conditions joined by AND; the operators the app uses
 * are "=" and "in" (a collection or an array). A column names a field by its name or its snake_case name, "_id"/"id" the id. */
package com.lidroid.xutils.db.sqlite;

import java.util.ArrayList;
import java.util.List;

public class WhereBuilder {

    private final List<Object[]> conditions = new ArrayList<>();

    private WhereBuilder() {
    }

    public static WhereBuilder b(String column, String op, Object value) {
        return new WhereBuilder().and(column, op, value);
    }

    public WhereBuilder and(String column, String op, Object value) {
        conditions.add(new Object[]{column, op, value});
        return this;
    }

    /** Each condition is {column, operator, value}. */
    public List<Object[]> getConditions() {
        return conditions;
    }
}
