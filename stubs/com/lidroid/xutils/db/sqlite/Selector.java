// Stand-in for xUtils 2's Selector: a SELECT on an entity's table (where / order by / limit) for DbUtils.
package com.lidroid.xutils.db.sqlite;

import java.util.ArrayList;
import java.util.List;

public class Selector {
    private final Class<?> entityType;
    private final StringBuilder where = new StringBuilder();
    private final List<String> args = new ArrayList<>();
    private String orderBy;
    private int limit = -1;

    private Selector(Class<?> entityType) {
        this.entityType = entityType;
    }

    public static Selector from(Class<?> entityType) {
        return new Selector(entityType);
    }

    /**
     * Each call ANDs one more condition here; in xUtils a second where call replaces the first.
     */
    public Selector where(String columnName, String op, Object value) {
        if (where.length() > 0) where.append(" AND ");
        where.append('"').append(columnName).append("\" ").append(op).append(" ?");
        args.add(String.valueOf(value));
        return this;
    }

    /**
     * A later call replaces the order here; xUtils keeps each orderBy call.
     */
    public Selector orderBy(String columnName, boolean desc) {
        orderBy = '"' + columnName + '"' + (desc ? " DESC" : " ASC");
        return this;
    }

    public Selector limit(int limit) {
        this.limit = limit;
        return this;
    }

    public Class<?> getEntityType() {
        return entityType;
    }

    public String getWhere() {
        return where.length() == 0 ? null : where.toString();
    }

    public String[] getArgs() {
        return args.toArray(new String[0]);
    }

    public String getOrderBy() {
        return orderBy;
    }

    public String getLimit() {
        return limit < 0 ? null : String.valueOf(limit);
    }
}
