/*
 * Maps VideoInfoEntity to the VIDEO_INFO_ENTITY table for greenDAO. Properties gives each column a
 * position; that position is the cursor offset in the read methods, and the position plus one is
 * the statement index in bindValues. createTable and dropTable hold the table's SQL and are called
 * from DaoMaster. The read methods turn a cursor row into a new entity or refresh an existing one.
 * The key methods tie the entity's id to SQLite's _id, including writing back the id an insert
 * produced.
 */
package com.zaltabex.lib_data.entity.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "VIDEO_INFO_ENTITY".
 */
public class VideoInfoEntityDao extends AbstractDao<VideoInfoEntity, Long> {

    public static final String TABLENAME = "VIDEO_INFO_ENTITY";

    /**
     * Properties of entity VideoInfoEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the only primary-key property; its column is _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Vid = new Property(1, String.class, "vid", false, "VID");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Pid = new Property(3, String.class, "pid", false, "PID");
        public final static Property Img_oss_id = new Property(4, String.class, "img_oss_id", false, "IMG_OSS_ID");
        public final static Property Video_url = new Property(5, String.class, "video_url", false, "VIDEO_URL");
        /**
         * Primitive int and long properties map to NOT NULL columns and are always bound.
         */
        public final static Property IsCollection = new Property(6, int.class, "isCollection", false, "IS_COLLECTION");
        public final static Property Play_time = new Property(7, long.class, "play_time", false, "PLAY_TIME");
    }


    /**
     * Constructor without a session, for a DAO built from a config alone; DaoSession uses the
     * two-argument one.
     */
    public VideoInfoEntityDao(DaoConfig config) {
        super(config);
    }
    
    public VideoInfoEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true yields CREATE TABLE IF NOT EXISTS, which DaoUtils' helper uses.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY makes _id the rowid, and AUTOINCREMENT stops SQLite from reusing the
        // ids of deleted rows.
        db.execSQL("CREATE TABLE " + constraint + "\"VIDEO_INFO_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"VID\" TEXT," + // 1: vid
                "\"TITLE\" TEXT," + // 2: title
                "\"PID\" TEXT," + // 3: pid
                "\"IMG_OSS_ID\" TEXT," + // 4: img_oss_id
                "\"VIDEO_URL\" TEXT," + // 5: video_url
                "\"IS_COLLECTION\" INTEGER NOT NULL ," + // 6: isCollection
                "\"PLAY_TIME\" INTEGER NOT NULL );"); // 7: play_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VIDEO_INFO_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, VideoInfoEntity entity) {
        // Clearing first matters because nulls are skipped below: an unbound slot is NULL rather
        // than the previous entity's value.
        stmt.clearBindings();
 
        // The index is the ordinal plus 1; a null id stays NULL, and on insert SQLite then picks
        // the next rowid.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String vid = entity.getVid();
        if (vid != null) {
            stmt.bindString(2, vid);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String pid = entity.getPid();
        if (pid != null) {
            stmt.bindString(4, pid);
        }
 
        String img_oss_id = entity.getImg_oss_id();
        if (img_oss_id != null) {
            stmt.bindString(5, img_oss_id);
        }
 
        String video_url = entity.getVideo_url();
        if (video_url != null) {
            stmt.bindString(6, video_url);
        }
        // The two primitives are bound every time, 0 included.
        stmt.bindLong(7, entity.getIsCollection());
        stmt.bindLong(8, entity.getPlay_time());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, VideoInfoEntity entity) {
        // The same binding as the DatabaseStatement overload, for a raw SQLiteStatement; change
        // both together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String vid = entity.getVid();
        if (vid != null) {
            stmt.bindString(2, vid);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String pid = entity.getPid();
        if (pid != null) {
            stmt.bindString(4, pid);
        }
 
        String img_oss_id = entity.getImg_oss_id();
        if (img_oss_id != null) {
            stmt.bindString(5, img_oss_id);
        }
 
        String video_url = entity.getVideo_url();
        if (video_url != null) {
            stmt.bindString(6, video_url);
        }
        stmt.bindLong(7, entity.getIsCollection());
        stmt.bindLong(8, entity.getPlay_time());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor; a null _id reads as null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public VideoInfoEntity readEntity(Cursor cursor, int offset) {
        // Reads eight columns starting at offset; for example, offset 3 reads _id from column 3
        // and PLAY_TIME from column 10.
        VideoInfoEntity entity = new VideoInfoEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // vid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // pid
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // img_oss_id
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // video_url
            cursor.getInt(offset + 6), // isCollection
            cursor.getLong(offset + 7) // play_time
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, VideoInfoEntity entity, int offset) {
        // Overwrites every field of an existing entity instead of building a new one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setVid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setImg_oss_id(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setVideo_url(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIsCollection(cursor.getInt(offset + 6));
        entity.setPlay_time(cursor.getLong(offset + 7));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(VideoInfoEntity entity, long rowId) {
        // rowId is the id SQLite gave the insert; storing it makes hasKey true for later updates.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(VideoInfoEntity entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(VideoInfoEntity entity) {
        // No null check here: the entity must not be null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
