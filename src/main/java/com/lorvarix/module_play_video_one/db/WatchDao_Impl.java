/*
 * Implements the DAO against the shiting_old table through Room's low-level helpers. Every read
 * runs a query through DBUtil, finds the five column indexes by name and maps each cursor row into
 * a new WatchVideosBean. The two Flow reads wrap that work in a Callable that Room runs again
 * whenever the table is invalidated; the other reads run once on the calling thread. The single
 * write goes through an update adapter inside a transaction, and all methods share the
 * RoomDatabase passed to the constructor.
 */
package com.lorvarix.module_play_video_one.db;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WatchDao_Impl implements WatchDao {
  // The database that every query and the transaction run on, supplied by Room when it builds the
  // DAO.
  private final RoomDatabase __db;

  // Built once and reused for every update; it holds the UPDATE SQL and the rule for binding a
  // bean into it.
  private final EntityDeletionOrUpdateAdapter<WatchVideosBean> __updateAdapterOfWatchVideosBean;

  public WatchDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__updateAdapterOfWatchVideosBean = new EntityDeletionOrUpdateAdapter<WatchVideosBean>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint violation abort this statement and throw, undoing the
        // changes that statement already made. The WHERE on id means only an existing row with
        // that key is changed.
        return "UPDATE OR ABORT `shiting_old` SET `id` = ?,`oss_file` = ?,`name` = ?,`kind_fst` = ?,`collect` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, WatchVideosBean entity) {
        // Parameters 1 to 5 fill the SET list in order. Each string column binds SQL NULL when the
        // bean field is null instead of calling bindString with null.
        statement.bindLong(1, entity.getId());
        if (entity.getOss_file() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getOss_file());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getKind_fst() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getKind_fst());
        }
        final int _tmp;
        // SQLite has no boolean type, so collect is stored as 1 for true and 0 for false, matching
        // the read side that treats any non-zero value as true.
        _tmp = entity.isCollect() ? 1 : 0;
        statement.bindLong(5, _tmp);
        // Parameter 6 is the WHERE key, the bean's own id, so the id column is rewritten with the
        // value it already has.
        statement.bindLong(6, entity.getId());
      }
    };
  }

  @Override
  public int updateVideoData(final WatchVideosBean obj) {
    // Room check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Each update runs in its own transaction, so the single UPDATE commits or rolls back on its
    // own.
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle returns the number of rows changed: 1 when a row with obj's id exists and 0 when
      // none does, and that count goes back to the caller as is.
      _total += __updateAdapterOfWatchVideosBean.handle(obj);
      // Marks the transaction to commit. If handle throws, this step is skipped and endTransaction
      // rolls back.
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      // Always ends the transaction, committing only when it was marked successful.
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<WatchVideosBean>> getAllVideos() {
    final String _sql = "SELECT * FROM shiting_old";
    // The statement has no bound arguments. It comes from Room's shared pool and must be released
    // once it is no longer needed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query is not wrapped in a transaction. The table list tells Room which
    // invalidations rerun call() and emit a new list, so any write to shiting_old produces a fresh
    // emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"shiting_old"}, new Callable<List<WatchVideosBean>>() {
      @Override
      public List<WatchVideosBean> call() throws Exception {
        // Runs on every emission with the same statement, which is why the statement is not
        // released here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by column name, so column order in the table does not matter,
          // but a missing column throws IllegalArgumentException.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOssFile = CursorUtil.getColumnIndexOrThrow(_cursor, "oss_file");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfKindFst = CursorUtil.getColumnIndexOrThrow(_cursor, "kind_fst");
          final int _cursorIndexOfCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "collect");
          // The list is sized to the row count so it does not grow while filling. An empty table
          // yields an empty list, not null.
          final List<WatchVideosBean> _result = new ArrayList<WatchVideosBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WatchVideosBean _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpOss_file;
            // Text columns are checked for NULL first so that a missing value stays null in the
            // bean.
            if (_cursor.isNull(_cursorIndexOfOssFile)) {
              _tmpOss_file = null;
            } else {
              _tmpOss_file = _cursor.getString(_cursorIndexOfOssFile);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpKind_fst;
            if (_cursor.isNull(_cursorIndexOfKindFst)) {
              _tmpKind_fst = null;
            } else {
              _tmpKind_fst = _cursor.getString(_cursorIndexOfKindFst);
            }
            final boolean _tmpCollect;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCollect);
            // For example, a stored 1 gives true and 0 gives false; any other non-zero integer
            // also gives true.
            _tmpCollect = _tmp != 0;
            // Each row gets a new bean, built with the no-arg constructor and filled through its
            // setters.
            _item = new WatchVideosBean();
            _item.setId(_tmpId);
            _item.setOss_file(_tmpOss_file);
            _item.setName(_tmpName);
            _item.setKind_fst(_tmpKind_fst);
            _item.setCollect(_tmpCollect);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even when mapping throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is reused across reruns for the life of the flow, so it returns to the
        // pool only when the Callable is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<WatchVideosBean>> getcollect() {
    // Same mapping as getAllVideos, limited to rows with collect = 1. It still re-emits on any
    // change to the table, including rows it does not return.
    final String _sql = "SELECT * FROM shiting_old where collect =1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"shiting_old"}, new Callable<List<WatchVideosBean>>() {
      @Override
      public List<WatchVideosBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOssFile = CursorUtil.getColumnIndexOrThrow(_cursor, "oss_file");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfKindFst = CursorUtil.getColumnIndexOrThrow(_cursor, "kind_fst");
          final int _cursorIndexOfCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "collect");
          final List<WatchVideosBean> _result = new ArrayList<WatchVideosBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WatchVideosBean _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpOss_file;
            if (_cursor.isNull(_cursorIndexOfOssFile)) {
              _tmpOss_file = null;
            } else {
              _tmpOss_file = _cursor.getString(_cursorIndexOfOssFile);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpKind_fst;
            if (_cursor.isNull(_cursorIndexOfKindFst)) {
              _tmpKind_fst = null;
            } else {
              _tmpKind_fst = _cursor.getString(_cursorIndexOfKindFst);
            }
            final boolean _tmpCollect;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCollect);
            _tmpCollect = _tmp != 0;
            _item = new WatchVideosBean();
            _item.setId(_tmpId);
            _item.setOss_file(_tmpOss_file);
            _item.setName(_tmpName);
            _item.setKind_fst(_tmpKind_fst);
            _item.setCollect(_tmpCollect);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<WatchVideosBean> getcollects() {
    // Blocking version of getcollect: it runs once on the caller's thread and returns a snapshot
    // that does not update.
    final String _sql = "SELECT * FROM shiting_old where collect =1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOssFile = CursorUtil.getColumnIndexOrThrow(_cursor, "oss_file");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfKindFst = CursorUtil.getColumnIndexOrThrow(_cursor, "kind_fst");
      final int _cursorIndexOfCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "collect");
      // Rows come back in whatever order SQLite returns them, since the query has no ORDER BY.
      final List<WatchVideosBean> _result = new ArrayList<WatchVideosBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WatchVideosBean _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpOss_file;
        if (_cursor.isNull(_cursorIndexOfOssFile)) {
          _tmpOss_file = null;
        } else {
          _tmpOss_file = _cursor.getString(_cursorIndexOfOssFile);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpKind_fst;
        if (_cursor.isNull(_cursorIndexOfKindFst)) {
          _tmpKind_fst = null;
        } else {
          _tmpKind_fst = _cursor.getString(_cursorIndexOfKindFst);
        }
        final boolean _tmpCollect;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCollect);
        _tmpCollect = _tmp != 0;
        _item = new WatchVideosBean();
        _item.setId(_tmpId);
        _item.setOss_file(_tmpOss_file);
        _item.setName(_tmpName);
        _item.setKind_fst(_tmpKind_fst);
        _item.setCollect(_tmpCollect);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released right after the single run, unlike the Flow methods, whose statement lives as
      // long as the flow.
      _statement.release();
    }
  }

  @Override
  public List<WatchVideosBean> getByKind(final String name) {
    // The argument is concatenated between % wildcards, so it matches anywhere in kind_fst; for
    // example, "act" matches "action" and "drama,action". Any % or _ inside the argument also acts
    // as a wildcard, and SQLite's LIKE ignores case for ASCII letters by default.
    final String _sql = "SELECT * FROM shiting_old WHERE kind_fst LIKE '%' || ? || '%' ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds SQL NULL. Then '%' || NULL || '%' is NULL, so LIKE matches nothing and
    // the result is an empty list.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOssFile = CursorUtil.getColumnIndexOrThrow(_cursor, "oss_file");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfKindFst = CursorUtil.getColumnIndexOrThrow(_cursor, "kind_fst");
      final int _cursorIndexOfCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "collect");
      final List<WatchVideosBean> _result = new ArrayList<WatchVideosBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WatchVideosBean _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpOss_file;
        if (_cursor.isNull(_cursorIndexOfOssFile)) {
          _tmpOss_file = null;
        } else {
          _tmpOss_file = _cursor.getString(_cursorIndexOfOssFile);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpKind_fst;
        if (_cursor.isNull(_cursorIndexOfKindFst)) {
          _tmpKind_fst = null;
        } else {
          _tmpKind_fst = _cursor.getString(_cursorIndexOfKindFst);
        }
        final boolean _tmpCollect;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCollect);
        _tmpCollect = _tmp != 0;
        _item = new WatchVideosBean();
        _item.setId(_tmpId);
        _item.setOss_file(_tmpOss_file);
        _item.setName(_tmpName);
        _item.setKind_fst(_tmpKind_fst);
        _item.setCollect(_tmpCollect);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<WatchVideosBean> gettitle(final String name) {
    // Same as getByKind, but matches on the name column.
    final String _sql = "SELECT * FROM shiting_old WHERE name LIKE '%' || ? || '%' ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOssFile = CursorUtil.getColumnIndexOrThrow(_cursor, "oss_file");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfKindFst = CursorUtil.getColumnIndexOrThrow(_cursor, "kind_fst");
      final int _cursorIndexOfCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "collect");
      final List<WatchVideosBean> _result = new ArrayList<WatchVideosBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WatchVideosBean _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpOss_file;
        if (_cursor.isNull(_cursorIndexOfOssFile)) {
          _tmpOss_file = null;
        } else {
          _tmpOss_file = _cursor.getString(_cursorIndexOfOssFile);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpKind_fst;
        if (_cursor.isNull(_cursorIndexOfKindFst)) {
          _tmpKind_fst = null;
        } else {
          _tmpKind_fst = _cursor.getString(_cursorIndexOfKindFst);
        }
        final boolean _tmpCollect;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCollect);
        _tmpCollect = _tmp != 0;
        _item = new WatchVideosBean();
        _item.setId(_tmpId);
        _item.setOss_file(_tmpOss_file);
        _item.setName(_tmpName);
        _item.setKind_fst(_tmpKind_fst);
        _item.setCollect(_tmpCollect);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Room asks this for the type converters the DAO depends on. There are none, since every column
  // is an int, a string or a boolean stored as an integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
