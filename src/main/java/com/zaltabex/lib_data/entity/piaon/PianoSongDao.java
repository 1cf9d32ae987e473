/*
 * Maps PianoSong objects to rows of a seven-column SQLite table through greenDAO. Writes go
 * through either bindValues overload, which copies each field into statement slots 1 to 7. Reads
 * go through either readEntity, which takes cursor columns offset to offset+6. The entity has no
 * primary key (key type Void), so every key hook returns null or false and rows are identified
 * only by their column values.
 */
package com.zaltabex.lib_data.entity.piaon;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zaltabex.lib_data.entity.db.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "1634810003142".
 */
public class PianoSongDao extends AbstractDao<PianoSong, Void> {

    /**
     * Used as given for every generated statement; it must match the table name in the database
     * exactly.
     */
    public static final String TABLENAME = "1634810003142";

    /**
     * Properties of entity PianoSong.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives ordinal, Java type, field name, a primary-key flag (false for all
         * seven) and column name. The ordinal plus one is the bind index, and the ordinal is the
         * cursor offset used below. Example: Kind_classify has ordinal 5, so it binds at 6 and is
         * read from offset + 5.
         */
        public final static Property Id = new Property(0, String.class, "id", false, "ID");
        public final static Property Oss_file = new Property(1, String.class, "oss_file", false, "OSS_FILE");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Kind_fst = new Property(3, String.class, "kind_fst", false, "KIND_FST");
        public final static Property Kind_scd = new Property(4, String.class, "kind_scd", false, "KIND_SCD");
        public final static Property Kind_classify = new Property(5, String.class, "kind_classify", false, "KIND_CLASSIFY");
        public final static Property Kind_paixu = new Property(6, String.class, "kind_paixu", false, "KIND_PAIXU");
    }


    public PianoSongDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session overload links this DAO to the DaoSession that created it; the single-argument
     * form has no session.
     */
    public PianoSongDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * clearBindings runs first because a statement can be reused across entities. A null field
     * then leaves its slot unbound, which SQLite stores as NULL, rather than keeping the previous
     * entity's value. Example: binding a song whose name is null after one named "A" leaves slot 3
     * NULL, not "A".
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, PianoSong entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String oss_file = entity.getOss_file();
        if (oss_file != null) {
            stmt.bindString(2, oss_file);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String kind_fst = entity.getKind_fst();
        if (kind_fst != null) {
            stmt.bindString(4, kind_fst);
        }
 
        String kind_scd = entity.getKind_scd();
        if (kind_scd != null) {
            stmt.bindString(5, kind_scd);
        }
 
        String kind_classify = entity.getKind_classify();
        if (kind_classify != null) {
            stmt.bindString(6, kind_classify);
        }
 
        String kind_paixu = entity.getKind_paixu();
        if (kind_paixu != null) {
            stmt.bindString(7, kind_paixu);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload but on Android's raw SQLiteStatement. Both
     * must keep identical slot numbers, or one write path would store fields in the wrong columns.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PianoSong entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String oss_file = entity.getOss_file();
        if (oss_file != null) {
            stmt.bindString(2, oss_file);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String kind_fst = entity.getKind_fst();
        if (kind_fst != null) {
            stmt.bindString(4, kind_fst);
        }
 
        String kind_scd = entity.getKind_scd();
        if (kind_scd != null) {
            stmt.bindString(5, kind_scd);
        }
 
        String kind_classify = entity.getKind_classify();
        if (kind_classify != null) {
            stmt.bindString(6, kind_classify);
        }
 
        String kind_paixu = entity.getKind_paixu();
        if (kind_paixu != null) {
            stmt.bindString(7, kind_paixu);
        }
    }

    /**
     * With no key column there is nothing to read, so the key is always null.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /**
     * offset is where this entity's first column sits in the cursor row. For a plain select it is
     * 0. If the columns start at 7, id comes from column 7 and kind_paixu from column 13. Each SQL
     * NULL becomes a null field through the isNull check.
     */
    @Override
    public PianoSong readEntity(Cursor cursor, int offset) {
        PianoSong entity = new PianoSong( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // oss_file
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // kind_fst
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // kind_scd
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // kind_classify
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // kind_paixu
        );
        return entity;
    }
     
    /**
     * Same column mapping as the constructor-based read, but it overwrites an existing instance
     * through setters. Every field is reassigned, including to null, so no stale values remain.
     */
    @Override
    public void readEntity(Cursor cursor, PianoSong entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setOss_file(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setKind_fst(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setKind_scd(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setKind_classify(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setKind_paixu(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    /**
     * rowId is ignored because the entity has no field to store a generated key in.
     */
    @Override
    protected final Void updateKeyAfterInsert(PianoSong entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /**
     * Together with hasKey returning false, this tells greenDAO that no instance carries an
     * identity, so nothing can be found or matched by key.
     */
    @Override
    public Void getKey(PianoSong entity) {
        return null;
    }

    @Override
    public boolean hasKey(PianoSong entity) {
        return false;
    }

    /**
     * Reports entities as updateable to AbstractDao, even though, without a key, updates cannot
     * target a row by key.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
