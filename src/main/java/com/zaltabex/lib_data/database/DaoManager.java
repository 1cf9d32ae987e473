/*
 * Wraps a DaoSession with generic query and update calls; the entity's class selects the DAO
 * registered for it in the session.
 */
package com.zaltabex.lib_data.database;

import com.zaltabex.lib_data.entity.db.DaoSession;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import java.util.List;

/**
 * Entity-agnostic access to one DaoSession: the entity class picks the DAO.
 */
public class DaoManager {
    private final DaoSession daoSession;

    public DaoManager(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    /**
     * Rows of cls matching all the conditions (AND).
     */
    public <T> List<T> query(Class<T> cls, WhereCondition cond, WhereCondition... condMore) {
        // Returns an empty list, not null, when nothing matches.
        return daoSession.queryBuilder(cls).where(cond, condMore).list();
    }

    /**
     * Rows of cls selected by a raw SQL tail, e.g. "WHERE kind_scd =? GROUP BY kind_classify".
     */
    public <T> List<T> query(Class<T> cls, String where, String... selectionArgs) {
        // selectionArgs fill the ? marks in order.
        return daoSession.queryRaw(cls, where, selectionArgs);
    }

    public <T> QueryBuilder<T> queryBuilder(Class<T> cls) {
        // A new builder on each call, so conditions added by one caller do not carry over to
        // another.
        return daoSession.queryBuilder(cls);
    }

    /**
     * Updates the row with the entity's key; the entity must have one.
     */
    public <T> void update(T entity) {
        daoSession.update(entity);
    }
}
