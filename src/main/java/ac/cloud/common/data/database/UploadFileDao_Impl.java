/*
 * Stores and reads UploadEntity rows in the SQLite table upload_file through Room, and every read
 * is limited to one user id. The constructor builds three statement adapters over the shared
 * RoomDatabase. Insert, delete, update and their list forms each run one adapter inside a
 * transaction, which commits only if the adapter returns without throwing. Each read binds the
 * user id as its only argument, runs a SELECT * on upload_file (most of them also filter on
 * file_state and file_operation_type) and copies each row column by column into a new
 * UploadEntity. List reads give an empty list when nothing matches, while the three single-row
 * reads built on ORDER BY timestamp LIMIT 1 return null; pooled queries and cursors are released
 * in finally blocks even when mapping throws.
 */
package ac.cloud.common.data.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Silences unchecked and deprecation warnings for the whole class, so new warnings of those two
 * kinds in code added here will stay hidden as well.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UploadFileDao_Impl implements UploadFileDao {
  // The one database shared by the three adapters and every query; the transaction calls in the
  // write methods act on this same instance, so the adapter statements run inside those
  // transactions.
  private final RoomDatabase __db;

  // Holds the INSERT used by insert; it is created once in the constructor and reused on every
  // call rather than rebuilt per entity.
  private final EntityInsertionAdapter<UploadEntity> __insertionAdapterOfUploadEntity;

  // Holds the DELETE keyed on id that is used by delete and deleteList; only the id of a passed
  // entity ever reaches the database through it.
  private final EntityDeletionOrUpdateAdapter<UploadEntity> __deletionAdapterOfUploadEntity;

  // Holds the full-row UPDATE keyed on id that is used by update and updateList; every one of the
  // 19 columns is rewritten on each use.
  private final EntityDeletionOrUpdateAdapter<UploadEntity> __updateAdapterOfUploadEntity;

  // Only wires the three adapters to the given database; no query runs here, and the database must
  // already be built before this DAO is used.
  public UploadFileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The column list in createQuery and the bind indexes must stay in step: the n-th name in the
    // list is filled by bind index n, from id at 1 to mimeType at 19, and a shift of one index
    // would put each value into its neighbour's column.
    this.__insertionAdapterOfUploadEntity = new EntityInsertionAdapter<UploadEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT makes a constraint clash, such as a duplicate id, abort this statement
        // and throw rather than replace the row. nullif(?, 0) turns a bound id of 0 into NULL;
        // with id as the integer key that delete and update match on, SQLite then assigns a new
        // row id. So an entity with id 0 gets a fresh key, while id 12 is stored as 12 and clashes
        // if row 12 exists.
        return "INSERT OR ABORT INTO `upload_file` (`id`,`user_id`,`file_path`,`download_file_path`,`file_name`,`md5_file_name`,`timestamp`,`file_operation_type`,`file_state`,`file_size`,`upload_progress`,`download_progress`,`php_url`,`user_lock_space_id`,`uuid`,`downloadId`,`model_show_url`,`model_download_url`,`mimeType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UploadEntity value) {
        // Every index from 1 to 19 is set on each call, so no binding left over from the previous
        // entity survives into this one; an id of 0 is what the nullif in the SQL maps to NULL.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserId());
        // filePath and the three string columns after it are read as public fields rather than
        // through getters, so renaming or hiding those fields in UploadEntity breaks this adapter
        // and every query below. A null is bound as SQL NULL on its own branch, because the
        // Android bindString does not accept null.
        if (value.filePath == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.filePath);
        }
        if (value.downloadFilePath == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.downloadFilePath);
        }
        if (value.fileName == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.fileName);
        }
        // md5FileName is stored as given; nothing here computes or checks it, so whatever the
        // caller put in the field is what the column holds.
        if (value.md5FileName == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.md5FileName);
        }
        // The six numeric columns from timestamp to downloadProgress go through bindLong with no
        // null branch, so each insert always writes a number to them.
        stmt.bindLong(7, value.getTimestamp());
        stmt.bindLong(8, value.getFileOperationType());
        stmt.bindLong(9, value.getFileState());
        stmt.bindLong(10, value.getFileSize());
        stmt.bindLong(11, value.getUploadProgress());
        stmt.bindLong(12, value.getDownloadProgress());
        // From phpUrl on, the string columns come through getters instead of fields, and each
        // still needs its own null branch for the same reason as the fields above.
        if (value.getPhpUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPhpUrl());
        }
        if (value.getUserLockSpaceId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUserLockSpaceId());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUuid());
        }
        // downloadId is bound as a number at index 16, between two string columns;
        // queryNextDownloadFile only picks rows whose downloadId is 0, so the value written here
        // decides whether a row can be chosen there.
        stmt.bindLong(16, value.getDownloadId());
        if (value.getModelShowUrl() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getModelShowUrl());
        }
        if (value.getModelDownloadUrl() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getModelDownloadUrl());
        }
        // mimeType is the last column at index 19; a new column has to be added both to the list
        // in createQuery and as index 20 here, and then again in the update adapter, whose WHERE
        // id would move to index 21.
        if (value.getMimeType() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getMimeType());
        }
      }
    };
    // Deletes by id alone and ignores every other field, so an entity carrying just the right id
    // is enough to remove the stored row.
    this.__deletionAdapterOfUploadEntity = new EntityDeletionOrUpdateAdapter<UploadEntity>(__db) {
      @Override
      public String createQuery() {
        // If no row has the bound id, the statement deletes nothing and the count that handle
        // reports is 0 rather than an exception.
        return "DELETE FROM `upload_file` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UploadEntity value) {
        // An entity that was never inserted still has id 0, and insert maps 0 to NULL, so no row
        // inserted through this DAO holds id 0; deleting such an entity removes nothing.
        stmt.bindLong(1, value.getId());
      }
    };
    // Writes every column, not only changed ones, so the entity passed in must carry the full
    // current row; a field left at its default, such as a null filePath, overwrites the stored
    // value.
    this.__updateAdapterOfUploadEntity = new EntityDeletionOrUpdateAdapter<UploadEntity>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT throws on a constraint clash instead of resolving it. Because the SET id
        // and WHERE id placeholders both receive the entity's own id, the key of the matched row
        // never changes through this statement.
        return "UPDATE OR ABORT `upload_file` SET `id` = ?,`user_id` = ?,`file_path` = ?,`download_file_path` = ?,`file_name` = ?,`md5_file_name` = ?,`timestamp` = ?,`file_operation_type` = ?,`file_state` = ?,`file_size` = ?,`upload_progress` = ?,`download_progress` = ?,`php_url` = ?,`user_lock_space_id` = ?,`uuid` = ?,`downloadId` = ?,`model_show_url` = ?,`model_download_url` = ?,`mimeType` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UploadEntity value) {
        // Indexes 1 to 19 mirror the insert adapter exactly but without nullif, so an id of 0 is
        // written as 0; since the WHERE clause also uses 0, such an update normally matches no
        // row.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserId());
        if (value.filePath == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.filePath);
        }
        if (value.downloadFilePath == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.downloadFilePath);
        }
        if (value.fileName == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.fileName);
        }
        if (value.md5FileName == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.md5FileName);
        }
        // The numeric group again has no null branch: a progress value of 0 in the entity resets
        // the stored progress to 0, it is not treated as "leave unchanged".
        stmt.bindLong(7, value.getTimestamp());
        stmt.bindLong(8, value.getFileOperationType());
        stmt.bindLong(9, value.getFileState());
        stmt.bindLong(10, value.getFileSize());
        stmt.bindLong(11, value.getUploadProgress());
        stmt.bindLong(12, value.getDownloadProgress());
        if (value.getPhpUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPhpUrl());
        }
        if (value.getUserLockSpaceId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUserLockSpaceId());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUuid());
        }
        // downloadId is rewritten on every update, so an update that carries a stale 0 makes the
        // row eligible for queryNextDownloadFile again if its type and state also fit.
        stmt.bindLong(16, value.getDownloadId());
        if (value.getModelShowUrl() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getModelShowUrl());
        }
        if (value.getModelDownloadUrl() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getModelDownloadUrl());
        }
        if (value.getMimeType() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getMimeType());
        }
        // Index 20 fills the WHERE clause with the same id as index 1: for an entity with id 5 the
        // statement reads SET id = 5, … WHERE id = 5, so only row 5 changes and keeps key 5.
        stmt.bindLong(20, value.getId());
      }
    };
  }

  // Returns an empty list because every column here maps to a plain string or number, so no type
  // converter has to be supplied when this DAO is set up.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Inserts one entity in its own transaction and returns the row id SQLite reports: a fresh key
  // when the entity's id was 0, otherwise that id. If the insert throws, for example on a
  // duplicate id under OR ABORT, the transaction is never marked successful, the finally block
  // rolls it back and the exception reaches the caller.
  @Override
  public long insert(final UploadEntity eventInfoEntity) {
    // Fails fast when the current thread is inside a suspending Room transaction, before this
    // method begins a transaction of its own.
    __db.assertNotSuspendingTransaction();
    // Android SQLite transactions nest, so when a caller already holds a transaction on this
    // thread this call joins it, and its insert commits only when the outermost transaction does.
    __db.beginTransaction();
    try {
      // The returned id is not written back into the passed entity; a caller that keeps using the
      // object must set its id from this value, or a later update with id 0 will match nothing.
      long _result = __insertionAdapterOfUploadEntity.insertAndReturnId(eventInfoEntity);
      // Marked successful only after the insert has returned, so a thrown exception skips this
      // line and leaves the transaction unmarked.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Ends the transaction on every path, committing if it was marked and rolling back
      // otherwise; an inner rollback inside an outer transaction makes the whole outer transaction
      // roll back too.
      __db.endTransaction();
    }
  }

  // Deletes the row whose id matches the entity and returns the number of rows removed, 1 for an
  // existing id and 0 for an unknown one. The count lets a caller tell whether the row was there
  // without a separate query.
  @Override
  public int delete(final UploadEntity eventInfoEntity) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id into the DELETE, runs it and returns the affected row count, which is
      // added to the starting 0.
      _total +=__deletionAdapterOfUploadEntity.handle(eventInfoEntity);
      __db.setTransactionSuccessful();
      // Returning from inside try still runs the finally block, so the transaction is ended before
      // the count reaches the caller.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes each entity of the list in one transaction, so either every delete commits or, if one
  // throws, none of them do. Ids with no matching row are passed over without error, no count is
  // returned, and an empty list commits an empty transaction.
  @Override
  public void deleteList(final List<UploadEntity> eventInfoEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple reuses one statement and rebinds it for each entity in list order, rather
      // than preparing a new statement per item.
      __deletionAdapterOfUploadEntity.handleMultiple(eventInfoEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites the row whose id matches the entity and returns the affected count; 0 means no row
  // has that id, and in that case nothing is inserted in its place.
  @Override
  public int update(final UploadEntity eventInfoEntity) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds all 20 placeholders from the entity and returns how many rows the UPDATE
      // touched.
      _total +=__updateAdapterOfUploadEntity.handle(eventInfoEntity);
      __db.setTransactionSuccessful();
      // The count is returned only after the transaction was marked successful; the commit itself
      // happens in the finally block just after.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Applies the full-row update for each entity in one transaction; a failure on any item, such as
  // an OR ABORT conflict, rolls back the updates already made in this call as well.
  @Override
  public void updateList(final List<UploadEntity> eventInfoEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Entities are processed in list order, so when the same id appears twice the later entity's
      // values are the ones left in the row.
      __updateAdapterOfUploadEntity.handleMultiple(eventInfoEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Lists the user's rows whose file_state is 2, 3, 5, 6 or 7, whatever their operation type; rows
  // in state 1 or 4, for example, are left out. It serves as the widest state filter among the
  // list queries that name states.
  @Override
  public List<UploadEntity> queryFilesInTask(final int user_id) {
    // The parentheses keep the state alternatives under the user condition; without them AND binds
    // tighter than OR and rows of other users in states 6, 5, 3 or 2 would match. With no ORDER BY
    // the list order is not defined, so a caller needing a stable order has to sort it.
    final String _sql = "SELECT * FROM upload_file  WHERE user_id = ?  AND (file_state=7 OR file_state=6 OR file_state=5 OR file_state =3 OR file_state =2)";
    // acquire hands out a pooled query object sized for one argument; release in the finally block
    // returns it to the pool, and it must not be touched after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int parameter is bound as a long, so it matches exactly the rows stored with that user
    // id; a user with no rows simply yields an empty list.
    _statement.bindLong(_argIndex, user_id);
    // Checked before the cursor is opened, so a call from inside a suspending transaction fails
    // without reading anything.
    __db.assertNotSuspendingTransaction();
    // With maybeCopy false the rows are read from the cursor as it moves instead of being copied
    // up front, and with a null cancellation signal the query cannot be cancelled once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once per call instead of being assumed from position,
      // so SELECT * keeps working if the table's column order changes; a missing or renamed column
      // throws here before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      final int _cursorIndexOfDownloadFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "download_file_path");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
      final int _cursorIndexOfMd5FileName = CursorUtil.getColumnIndexOrThrow(_cursor, "md5_file_name");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfFileOperationType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_operation_type");
      final int _cursorIndexOfFileState = CursorUtil.getColumnIndexOrThrow(_cursor, "file_state");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
      final int _cursorIndexOfUploadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_progress");
      final int _cursorIndexOfDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "download_progress");
      final int _cursorIndexOfPhpUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "php_url");
      final int _cursorIndexOfUserLockSpaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_lock_space_id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
      final int _cursorIndexOfModelShowUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "model_show_url");
      final int _cursorIndexOfModelDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "model_download_url");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
      // Sized from getCount, which makes the cursor learn its row count first; no matching row
      // gives an empty list, never null.
      final List<UploadEntity> _result = new ArrayList<UploadEntity>(_cursor.getCount());
      // A new cursor sits before its first row, so moveToNext visits each matched row exactly once
      // and skips the body entirely when there are none.
      while (_cursor.moveToNext()) {
        final UploadEntity _item;
        // A fresh UploadEntity per row, so entities in the list never share state and changing one
        // does not affect the others.
        _item = new UploadEntity();
        final int _tmpId;
        // The 19 columns are copied in the same order the adapters bind them; id is read with
        // getInt to suit the int setter.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        // String columns are checked with isNull first, so SQL NULL becomes Java null on its own
        // branch instead of relying on how getString treats a NULL cell.
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _item.filePath = null;
        } else {
          _item.filePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        if (_cursor.isNull(_cursorIndexOfDownloadFilePath)) {
          _item.downloadFilePath = null;
        } else {
          _item.downloadFilePath = _cursor.getString(_cursorIndexOfDownloadFilePath);
        }
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _item.fileName = null;
        } else {
          _item.fileName = _cursor.getString(_cursorIndexOfFileName);
        }
        if (_cursor.isNull(_cursorIndexOfMd5FileName)) {
          _item.md5FileName = null;
        } else {
          _item.md5FileName = _cursor.getString(_cursorIndexOfMd5FileName);
        }
        // timestamp, and below it file_size and downloadId, are read as longs; the other numeric
        // columns are read as ints, and none of these numeric reads has a null check.
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final int _tmpFileOperationType;
        _tmpFileOperationType = _cursor.getInt(_cursorIndexOfFileOperationType);
        _item.setFileOperationType(_tmpFileOperationType);
        final int _tmpFileState;
        _tmpFileState = _cursor.getInt(_cursorIndexOfFileState);
        _item.setFileState(_tmpFileState);
        final long _tmpFileSize;
        _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        _item.setFileSize(_tmpFileSize);
        final int _tmpUploadProgress;
        _tmpUploadProgress = _cursor.getInt(_cursorIndexOfUploadProgress);
        _item.setUploadProgress(_tmpUploadProgress);
        final int _tmpDownloadProgress;
        _tmpDownloadProgress = _cursor.getInt(_cursorIndexOfDownloadProgress);
        _item.setDownloadProgress(_tmpDownloadProgress);
        // From phpUrl on, strings go through a temporary and a setter rather than a public field,
        // matching the getters the adapters use for the same columns.
        final String _tmpPhpUrl;
        if (_cursor.isNull(_cursorIndexOfPhpUrl)) {
          _tmpPhpUrl = null;
        } else {
          _tmpPhpUrl = _cursor.getString(_cursorIndexOfPhpUrl);
        }
        _item.setPhpUrl(_tmpPhpUrl);
        final String _tmpUserLockSpaceId;
        if (_cursor.isNull(_cursorIndexOfUserLockSpaceId)) {
          _tmpUserLockSpaceId = null;
        } else {
          _tmpUserLockSpaceId = _cursor.getString(_cursorIndexOfUserLockSpaceId);
        }
        _item.setUserLockSpaceId(_tmpUserLockSpaceId);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _item.setUuid(_tmpUuid);
        final long _tmpDownloadId;
        _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
        _item.setDownloadId(_tmpDownloadId);
        final String _tmpModelShowUrl;
        if (_cursor.isNull(_cursorIndexOfModelShowUrl)) {
          _tmpModelShowUrl = null;
        } else {
          _tmpModelShowUrl = _cursor.getString(_cursorIndexOfModelShowUrl);
        }
        _item.setModelShowUrl(_tmpModelShowUrl);
        final String _tmpModelDownloadUrl;
        if (_cursor.isNull(_cursorIndexOfModelDownloadUrl)) {
          _tmpModelDownloadUrl = null;
        } else {
          _tmpModelDownloadUrl = _cursor.getString(_cursorIndexOfModelDownloadUrl);
        }
        _item.setModelDownloadUrl(_tmpModelDownloadUrl);
        final String _tmpMimeType;
        if (_cursor.isNull(_cursorIndexOfMimeType)) {
          _tmpMimeType = null;
        } else {
          _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
        }
        _item.setMimeType(_tmpMimeType);
        // The entity is added only once all 19 columns are set, so a read that throws midway
        // leaves no half-filled entity in a list that is never returned anyway.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closed in finally, so the cursor is freed even when a column lookup or a read throws.
      _cursor.close();
      // Released after the cursor closes, so the pool never takes back a query whose cursor is
      // still open.
      _statement.release();
    }
  }

  // Lists the user's rows with file_operation_type 1 and file_state 2 or 3, unordered. Compared
  // with queryFilesInTask it keeps only type 1 and drops states 5, 6 and 7, so a row with type 3
  // and state 2 shows up there but not here.
  @Override
  public List<UploadEntity> queryUploadingAndWaitingFiles(final int user_id) {
    // The parentheses group only the two state tests; written as "… AND file_operation_type=1 AND
    // file_state=3 OR file_state=2", every user's state-2 row of any type would match.
    final String _sql = "SELECT * FROM upload_file  WHERE user_id = ?  AND file_operation_type=1 AND (file_state =3 OR file_state =2)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single placeholder is filled before the cursor opens; a second user filter or a state
    // parameter would need a larger argument count in acquire as well.
    _statement.bindLong(_argIndex, user_id);
    __db.assertNotSuspendingTransaction();
    // The cursor covers the whole result and stays open until the finally block, so the list is
    // complete before it closes.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      final int _cursorIndexOfDownloadFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "download_file_path");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
      final int _cursorIndexOfMd5FileName = CursorUtil.getColumnIndexOrThrow(_cursor, "md5_file_name");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfFileOperationType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_operation_type");
      final int _cursorIndexOfFileState = CursorUtil.getColumnIndexOrThrow(_cursor, "file_state");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
      final int _cursorIndexOfUploadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_progress");
      final int _cursorIndexOfDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "download_progress");
      final int _cursorIndexOfPhpUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "php_url");
      final int _cursorIndexOfUserLockSpaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_lock_space_id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
      final int _cursorIndexOfModelShowUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "model_show_url");
      final int _cursorIndexOfModelDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "model_download_url");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
      // When the user has no type 1 rows in states 2 or 3 the list is empty, so callers can
      // iterate over the result without a null check.
      final List<UploadEntity> _result = new ArrayList<UploadEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UploadEntity _item;
        _item = new UploadEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _item.filePath = null;
        } else {
          _item.filePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        if (_cursor.isNull(_cursorIndexOfDownloadFilePath)) {
          _item.downloadFilePath = null;
        } else {
          _item.downloadFilePath = _cursor.getString(_cursorIndexOfDownloadFilePath);
        }
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _item.fileName = null;
        } else {
          _item.fileName = _cursor.getString(_cursorIndexOfFileName);
        }
        if (_cursor.isNull(_cursorIndexOfMd5FileName)) {
          _item.md5FileName = null;
        } else {
          _item.md5FileName = _cursor.getString(_cursorIndexOfMd5FileName);
        }
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final int _tmpFileOperationType;
        // By the WHERE clause each entity in this list has file_operation_type 1; the value is
        // still read from the row rather than set to the constant.
        _tmpFileOperationType = _cursor.getInt(_cursorIndexOfFileOperationType);
        _item.setFileOperationType(_tmpFileOperationType);
        final int _tmpFileState;
        _tmpFileState = _cursor.getInt(_cursorIndexOfFileState);
        // Each entity here has file_state 2 or 3, so a caller telling the two apart must read this
        // field, since the list mixes them in no fixed order.
        _item.setFileState(_tmpFileState);
        final long _tmpFileSize;
        _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        _item.setFileSize(_tmpFileSize);
        final int _tmpUploadProgress;
        _tmpUploadProgress = _cursor.getInt(_cursorIndexOfUploadProgress);
        _item.setUploadProgress(_tmpUploadProgress);
        final int _tmpDownloadProgress;
        _tmpDownloadProgress = _cursor.getInt(_cursorIndexOfDownloadProgress);
        _item.setDownloadProgress(_tmpDownloadProgress);
        final String _tmpPhpUrl;
        if (_cursor.isNull(_cursorIndexOfPhpUrl)) {
          _tmpPhpUrl = null;
        } else {
          _tmpPhpUrl = _cursor.getString(_cursorIndexOfPhpUrl);
        }
        _item.setPhpUrl(_tmpPhpUrl);
        final String _tmpUserLockSpaceId;
        if (_cursor.isNull(_cursorIndexOfUserLockSpaceId)) {
          _tmpUserLockSpaceId = null;
        } else {
          _tmpUserLockSpaceId = _cursor.getString(_cursorIndexOfUserLockSpaceId);
        }
        _item.setUserLockSpaceId(_tmpUserLockSpaceId);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _item.setUuid(_tmpUuid);
        final long _tmpDownloadId;
        _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
        _item.setDownloadId(_tmpDownloadId);
        final String _tmpModelShowUrl;
        if (_cursor.isNull(_cursorIndexOfModelShowUrl)) {
          _tmpModelShowUrl = null;
        } else {
          _tmpModelShowUrl = _cursor.getString(_cursorIndexOfModelShowUrl);
        }
        _item.setModelShowUrl(_tmpModelShowUrl);
        final String _tmpModelDownloadUrl;
        if (_cursor.isNull(_cursorIndexOfModelDownloadUrl)) {
          _tmpModelDownloadUrl = null;
        } else {
          _tmpModelDownloadUrl = _cursor.getString(_cursorIndexOfModelDownloadUrl);
        }
        _item.setModelDownloadUrl(_tmpModelDownloadUrl);
        final String _tmpMimeType;
        if (_cursor.isNull(_cursorIndexOfMimeType)) {
          _tmpMimeType = null;
        } else {
          _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
        }
        _item.setMimeType(_tmpMimeType);
        _result.add(_item);
      }
      // Returned with every row mapped; any exception during mapping skips this return but still
      // goes through the finally block below.
      return _result;
    } finally {
      // Cursor first, then the pooled query, the same release order as in every other read in this
      // class.
      _cursor.close();
      _statement.release();
    }
  }

  // Lists the user's rows in file_state 1 for every operation type, unordered; type 2 and type 3
  // rows in that state are included along with type 1.
  @Override
  public List<UploadEntity> queryFinishedUploadFile(final int user_id) {
    // Only two conditions joined by AND, so no grouping is needed here; adding an OR later would
    // need parentheses like those in queryFilesInTask.
    final String _sql = "SELECT * FROM upload_file WHERE  user_id = ? AND file_state = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, user_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      final int _cursorIndexOfDownloadFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "download_file_path");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
      final int _cursorIndexOfMd5FileName = CursorUtil.getColumnIndexOrThrow(_cursor, "md5_file_name");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfFileOperationType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_operation_type");
      final int _cursorIndexOfFileState = CursorUtil.getColumnIndexOrThrow(_cursor, "file_state");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
      final int _cursorIndexOfUploadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_progress");
      final int _cursorIndexOfDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "download_progress");
      final int _cursorIndexOfPhpUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "php_url");
      final int _cursorIndexOfUserLockSpaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_lock_space_id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
      final int _cursorIndexOfModelShowUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "model_show_url");
      final int _cursorIndexOfModelDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "model_download_url");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
      // An empty list comes back when no row of the user has reached state 1.
      final List<UploadEntity> _result = new ArrayList<UploadEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UploadEntity _item;
        _item = new UploadEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _item.filePath = null;
        } else {
          _item.filePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        if (_cursor.isNull(_cursorIndexOfDownloadFilePath)) {
          _item.downloadFilePath = null;
        } else {
          _item.downloadFilePath = _cursor.getString(_cursorIndexOfDownloadFilePath);
        }
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _item.fileName = null;
        } else {
          _item.fileName = _cursor.getString(_cursorIndexOfFileName);
        }
        if (_cursor.isNull(_cursorIndexOfMd5FileName)) {
          _item.md5FileName = null;
        } else {
          _item.md5FileName = _cursor.getString(_cursorIndexOfMd5FileName);
        }
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final int _tmpFileOperationType;
        _tmpFileOperationType = _cursor.getInt(_cursorIndexOfFileOperationType);
        _item.setFileOperationType(_tmpFileOperationType);
        final int _tmpFileState;
        // Each entity here has file_state 1, the single value the WHERE clause allows.
        _tmpFileState = _cursor.getInt(_cursorIndexOfFileState);
        _item.setFileState(_tmpFileState);
        final long _tmpFileSize;
        _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        _item.setFileSize(_tmpFileSize);
        final int _tmpUploadProgress;
        _tmpUploadProgress = _cursor.getInt(_cursorIndexOfUploadProgress);
        _item.setUploadProgress(_tmpUploadProgress);
        final int _tmpDownloadProgress;
        _tmpDownloadProgress = _cursor.getInt(_cursorIndexOfDownloadProgress);
        _item.setDownloadProgress(_tmpDownloadProgress);
        final String _tmpPhpUrl;
        if (_cursor.isNull(_cursorIndexOfPhpUrl)) {
          _tmpPhpUrl = null;
        } else {
          _tmpPhpUrl = _cursor.getString(_cursorIndexOfPhpUrl);
        }
        _item.setPhpUrl(_tmpPhpUrl);
        final String _tmpUserLockSpaceId;
        if (_cursor.isNull(_cursorIndexOfUserLockSpaceId)) {
          _tmpUserLockSpaceId = null;
        } else {
          _tmpUserLockSpaceId = _cursor.getString(_cursorIndexOfUserLockSpaceId);
        }
        _item.setUserLockSpaceId(_tmpUserLockSpaceId);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _item.setUuid(_tmpUuid);
        final long _tmpDownloadId;
        _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
        _item.setDownloadId(_tmpDownloadId);
        final String _tmpModelShowUrl;
        if (_cursor.isNull(_cursorIndexOfModelShowUrl)) {
          _tmpModelShowUrl = null;
        } else {
          _tmpModelShowUrl = _cursor.getString(_cursorIndexOfModelShowUrl);
        }
        _item.setModelShowUrl(_tmpModelShowUrl);
        final String _tmpModelDownloadUrl;
        if (_cursor.isNull(_cursorIndexOfModelDownloadUrl)) {
          _tmpModelDownloadUrl = null;
        } else {
          _tmpModelDownloadUrl = _cursor.getString(_cursorIndexOfModelDownloadUrl);
        }
        _item.setModelDownloadUrl(_tmpModelDownloadUrl);
        final String _tmpMimeType;
        if (_cursor.isNull(_cursorIndexOfMimeType)) {
          _tmpMimeType = null;
        } else {
          _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
        }
        _item.setMimeType(_tmpMimeType);
        _result.add(_item);
      }
      // The list holds every state-1 row of the user, so it grows with each row that reaches that
      // state until the rows are deleted.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the oldest of the user's rows that has downloadId 0, file_operation_type 2 or 3 and
  // file_state 5, or null when none qualifies. It only reads: the chosen row stays eligible until
  // an update changes its downloadId, type or state, so two calls with no update in between return
  // the same row.
  @Override
  public UploadEntity queryNextDownloadFile(final int user_id) {
    // ORDER BY timestamp ascending with LIMIT 1 picks the smallest timestamp: of matching rows
    // stamped 300, 100 and 200, the one stamped 100 is returned. If two rows share the smallest
    // timestamp, the query does not fix which of them comes back. A type 1 row is never chosen,
    // whatever its state or downloadId.
    final String _sql = "SELECT * FROM upload_file WHERE user_id = ? AND downloadId=0 AND (file_operation_type=2 OR file_operation_type=3)  AND file_state =5 ORDER BY timestamp LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, user_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      final int _cursorIndexOfDownloadFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "download_file_path");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
      final int _cursorIndexOfMd5FileName = CursorUtil.getColumnIndexOrThrow(_cursor, "md5_file_name");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfFileOperationType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_operation_type");
      final int _cursorIndexOfFileState = CursorUtil.getColumnIndexOrThrow(_cursor, "file_state");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
      final int _cursorIndexOfUploadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_progress");
      final int _cursorIndexOfDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "download_progress");
      final int _cursorIndexOfPhpUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "php_url");
      final int _cursorIndexOfUserLockSpaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_lock_space_id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
      final int _cursorIndexOfModelShowUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "model_show_url");
      final int _cursorIndexOfModelDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "model_download_url");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
      // Declared final and assigned on both branches below, so Java's definite assignment check
      // ensures every path sets it before the return.
      final UploadEntity _result;
      // moveToFirst is false on an empty cursor, which sends control to the null branch; with
      // LIMIT 1 at most one row is ever read.
      if(_cursor.moveToFirst()) {
        _result = new UploadEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _result.filePath = null;
        } else {
          _result.filePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        if (_cursor.isNull(_cursorIndexOfDownloadFilePath)) {
          _result.downloadFilePath = null;
        } else {
          _result.downloadFilePath = _cursor.getString(_cursorIndexOfDownloadFilePath);
        }
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _result.fileName = null;
        } else {
          _result.fileName = _cursor.getString(_cursorIndexOfFileName);
        }
        if (_cursor.isNull(_cursorIndexOfMd5FileName)) {
          _result.md5FileName = null;
        } else {
          _result.md5FileName = _cursor.getString(_cursorIndexOfMd5FileName);
        }
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _result.setTimestamp(_tmpTimestamp);
        final int _tmpFileOperationType;
        _tmpFileOperationType = _cursor.getInt(_cursorIndexOfFileOperationType);
        _result.setFileOperationType(_tmpFileOperationType);
        final int _tmpFileState;
        // By the WHERE clause a returned entity always has file_state 5 and file_operation_type 2
        // or 3.
        _tmpFileState = _cursor.getInt(_cursorIndexOfFileState);
        _result.setFileState(_tmpFileState);
        final long _tmpFileSize;
        _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        _result.setFileSize(_tmpFileSize);
        final int _tmpUploadProgress;
        _tmpUploadProgress = _cursor.getInt(_cursorIndexOfUploadProgress);
        _result.setUploadProgress(_tmpUploadProgress);
        final int _tmpDownloadProgress;
        _tmpDownloadProgress = _cursor.getInt(_cursorIndexOfDownloadProgress);
        _result.setDownloadProgress(_tmpDownloadProgress);
        final String _tmpPhpUrl;
        if (_cursor.isNull(_cursorIndexOfPhpUrl)) {
          _tmpPhpUrl = null;
        } else {
          _tmpPhpUrl = _cursor.getString(_cursorIndexOfPhpUrl);
        }
        _result.setPhpUrl(_tmpPhpUrl);
        final String _tmpUserLockSpaceId;
        if (_cursor.isNull(_cursorIndexOfUserLockSpaceId)) {
          _tmpUserLockSpaceId = null;
        } else {
          _tmpUserLockSpaceId = _cursor.getString(_cursorIndexOfUserLockSpaceId);
        }
        _result.setUserLockSpaceId(_tmpUserLockSpaceId);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _result.setUuid(_tmpUuid);
        final long _tmpDownloadId;
        // downloadId is read back although the filter required it to be 0, so a returned entity
        // always has downloadId 0; setting it to any other value through update is enough to stop
        // this method returning the row again, even if the state stays 5.
        _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
        _result.setDownloadId(_tmpDownloadId);
        final String _tmpModelShowUrl;
        if (_cursor.isNull(_cursorIndexOfModelShowUrl)) {
          _tmpModelShowUrl = null;
        } else {
          _tmpModelShowUrl = _cursor.getString(_cursorIndexOfModelShowUrl);
        }
        _result.setModelShowUrl(_tmpModelShowUrl);
        final String _tmpModelDownloadUrl;
        if (_cursor.isNull(_cursorIndexOfModelDownloadUrl)) {
          _tmpModelDownloadUrl = null;
        } else {
          _tmpModelDownloadUrl = _cursor.getString(_cursorIndexOfModelDownloadUrl);
        }
        _result.setModelDownloadUrl(_tmpModelDownloadUrl);
        final String _tmpMimeType;
        if (_cursor.isNull(_cursorIndexOfMimeType)) {
          _tmpMimeType = null;
        } else {
          _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
        }
        _result.setMimeType(_tmpMimeType);
      } else {
        // No match gives null, not an empty entity, so callers must check the result before use.
        _result = null;
      }
      // Either the single mapped row or null; unlike the list reads, there is no empty-collection
      // case here.
      return _result;
    } finally {
      // The cursor is closed even when the null branch was taken, because the query still opened
      // one with zero rows.
      _cursor.close();
      _statement.release();
    }
  }

  // Lists the user's rows in file_state 6 of any operation type, unordered; an empty list means
  // none of the user's rows is in that state.
  @Override
  public List<UploadEntity> queryDownloadingFile(final int user_id) {
    // Matches one state value only, so this is a subset of queryFilesInTask, which also accepts
    // state 6.
    final String _sql = "SELECT * FROM upload_file  WHERE user_id = ?  AND file_state =6";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, user_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      final int _cursorIndexOfDownloadFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "download_file_path");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
      final int _cursorIndexOfMd5FileName = CursorUtil.getColumnIndexOrThrow(_cursor, "md5_file_name");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfFileOperationType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_operation_type");
      final int _cursorIndexOfFileState = CursorUtil.getColumnIndexOrThrow(_cursor, "file_state");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
      final int _cursorIndexOfUploadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_progress");
      final int _cursorIndexOfDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "download_progress");
      final int _cursorIndexOfPhpUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "php_url");
      final int _cursorIndexOfUserLockSpaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_lock_space_id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
      final int _cursorIndexOfModelShowUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "model_show_url");
      final int _cursorIndexOfModelDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "model_download_url");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
      // Often a short list, but nothing here limits its size: every state-6 row of the user is
      // returned.
      final List<UploadEntity> _result = new ArrayList<UploadEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UploadEntity _item;
        _item = new UploadEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _item.filePath = null;
        } else {
          _item.filePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        if (_cursor.isNull(_cursorIndexOfDownloadFilePath)) {
          _item.downloadFilePath = null;
        } else {
          _item.downloadFilePath = _cursor.getString(_cursorIndexOfDownloadFilePath);
        }
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _item.fileName = null;
        } else {
          _item.fileName = _cursor.getString(_cursorIndexOfFileName);
        }
        if (_cursor.isNull(_cursorIndexOfMd5FileName)) {
          _item.md5FileName = null;
        } else {
          _item.md5FileName = _cursor.getString(_cursorIndexOfMd5FileName);
        }
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final int _tmpFileOperationType;
        _tmpFileOperationType = _cursor.getInt(_cursorIndexOfFileOperationType);
        _item.setFileOperationType(_tmpFileOperationType);
        final int _tmpFileState;
        // Each entity in this list has file_state 6.
        _tmpFileState = _cursor.getInt(_cursorIndexOfFileState);
        _item.setFileState(_tmpFileState);
        final long _tmpFileSize;
        _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        _item.setFileSize(_tmpFileSize);
        final int _tmpUploadProgress;
        _tmpUploadProgress = _cursor.getInt(_cursorIndexOfUploadProgress);
        _item.setUploadProgress(_tmpUploadProgress);
        final int _tmpDownloadProgress;
        _tmpDownloadProgress = _cursor.getInt(_cursorIndexOfDownloadProgress);
        _item.setDownloadProgress(_tmpDownloadProgress);
        final String _tmpPhpUrl;
        if (_cursor.isNull(_cursorIndexOfPhpUrl)) {
          _tmpPhpUrl = null;
        } else {
          _tmpPhpUrl = _cursor.getString(_cursorIndexOfPhpUrl);
        }
        _item.setPhpUrl(_tmpPhpUrl);
        final String _tmpUserLockSpaceId;
        if (_cursor.isNull(_cursorIndexOfUserLockSpaceId)) {
          _tmpUserLockSpaceId = null;
        } else {
          _tmpUserLockSpaceId = _cursor.getString(_cursorIndexOfUserLockSpaceId);
        }
        _item.setUserLockSpaceId(_tmpUserLockSpaceId);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _item.setUuid(_tmpUuid);
        final long _tmpDownloadId;
        _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
        _item.setDownloadId(_tmpDownloadId);
        final String _tmpModelShowUrl;
        if (_cursor.isNull(_cursorIndexOfModelShowUrl)) {
          _tmpModelShowUrl = null;
        } else {
          _tmpModelShowUrl = _cursor.getString(_cursorIndexOfModelShowUrl);
        }
        _item.setModelShowUrl(_tmpModelShowUrl);
        final String _tmpModelDownloadUrl;
        if (_cursor.isNull(_cursorIndexOfModelDownloadUrl)) {
          _tmpModelDownloadUrl = null;
        } else {
          _tmpModelDownloadUrl = _cursor.getString(_cursorIndexOfModelDownloadUrl);
        }
        _item.setModelDownloadUrl(_tmpModelDownloadUrl);
        final String _tmpMimeType;
        if (_cursor.isNull(_cursorIndexOfMimeType)) {
          _tmpMimeType = null;
        } else {
          _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
        }
        _item.setMimeType(_tmpMimeType);
        _result.add(_item);
      }
      // Returned as built, with the order the rows came from the cursor, which the query leaves
      // undefined.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the oldest row of the user with file_operation_type 1 and file_state 2, or null.
  // Unlike queryNextDownloadFile it has no downloadId condition, so that column plays no part in
  // the choice. The row is not changed here, so without an update in between a second call returns
  // it again.
  @Override
  public UploadEntity queryNextUploadFile(final int user_id) {
    // Worked case: type 1 rows in state 2 stamped 50 and 20, plus a type 1 row in state 3 stamped
    // 10; the state-3 row fails the filter, and of the rest the one stamped 20 is returned.
    final String _sql = "SELECT * FROM upload_file WHERE user_id = ? AND file_operation_type=1 AND file_state =2 ORDER BY timestamp LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, user_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      final int _cursorIndexOfDownloadFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "download_file_path");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
      final int _cursorIndexOfMd5FileName = CursorUtil.getColumnIndexOrThrow(_cursor, "md5_file_name");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfFileOperationType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_operation_type");
      final int _cursorIndexOfFileState = CursorUtil.getColumnIndexOrThrow(_cursor, "file_state");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
      final int _cursorIndexOfUploadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_progress");
      final int _cursorIndexOfDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "download_progress");
      final int _cursorIndexOfPhpUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "php_url");
      final int _cursorIndexOfUserLockSpaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_lock_space_id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
      final int _cursorIndexOfModelShowUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "model_show_url");
      final int _cursorIndexOfModelDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "model_download_url");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
      // Assigned exactly once on either branch, like the other single-row reads.
      final UploadEntity _result;
      // With no qualifying row the cursor is empty and the method falls through to null.
      if(_cursor.moveToFirst()) {
        _result = new UploadEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _result.filePath = null;
        } else {
          _result.filePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        if (_cursor.isNull(_cursorIndexOfDownloadFilePath)) {
          _result.downloadFilePath = null;
        } else {
          _result.downloadFilePath = _cursor.getString(_cursorIndexOfDownloadFilePath);
        }
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _result.fileName = null;
        } else {
          _result.fileName = _cursor.getString(_cursorIndexOfFileName);
        }
        if (_cursor.isNull(_cursorIndexOfMd5FileName)) {
          _result.md5FileName = null;
        } else {
          _result.md5FileName = _cursor.getString(_cursorIndexOfMd5FileName);
        }
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _result.setTimestamp(_tmpTimestamp);
        final int _tmpFileOperationType;
        _tmpFileOperationType = _cursor.getInt(_cursorIndexOfFileOperationType);
        _result.setFileOperationType(_tmpFileOperationType);
        final int _tmpFileState;
        _tmpFileState = _cursor.getInt(_cursorIndexOfFileState);
        _result.setFileState(_tmpFileState);
        final long _tmpFileSize;
        _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        _result.setFileSize(_tmpFileSize);
        final int _tmpUploadProgress;
        _tmpUploadProgress = _cursor.getInt(_cursorIndexOfUploadProgress);
        _result.setUploadProgress(_tmpUploadProgress);
        final int _tmpDownloadProgress;
        _tmpDownloadProgress = _cursor.getInt(_cursorIndexOfDownloadProgress);
        _result.setDownloadProgress(_tmpDownloadProgress);
        final String _tmpPhpUrl;
        if (_cursor.isNull(_cursorIndexOfPhpUrl)) {
          _tmpPhpUrl = null;
        } else {
          _tmpPhpUrl = _cursor.getString(_cursorIndexOfPhpUrl);
        }
        _result.setPhpUrl(_tmpPhpUrl);
        final String _tmpUserLockSpaceId;
        if (_cursor.isNull(_cursorIndexOfUserLockSpaceId)) {
          _tmpUserLockSpaceId = null;
        } else {
          _tmpUserLockSpaceId = _cursor.getString(_cursorIndexOfUserLockSpaceId);
        }
        _result.setUserLockSpaceId(_tmpUserLockSpaceId);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _result.setUuid(_tmpUuid);
        final long _tmpDownloadId;
        // downloadId is copied as stored; it is not part of this query's filter, so it may be any
        // value.
        _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
        _result.setDownloadId(_tmpDownloadId);
        final String _tmpModelShowUrl;
        if (_cursor.isNull(_cursorIndexOfModelShowUrl)) {
          _tmpModelShowUrl = null;
        } else {
          _tmpModelShowUrl = _cursor.getString(_cursorIndexOfModelShowUrl);
        }
        _result.setModelShowUrl(_tmpModelShowUrl);
        final String _tmpModelDownloadUrl;
        if (_cursor.isNull(_cursorIndexOfModelDownloadUrl)) {
          _tmpModelDownloadUrl = null;
        } else {
          _tmpModelDownloadUrl = _cursor.getString(_cursorIndexOfModelDownloadUrl);
        }
        _result.setModelDownloadUrl(_tmpModelDownloadUrl);
        final String _tmpMimeType;
        if (_cursor.isNull(_cursorIndexOfMimeType)) {
          _tmpMimeType = null;
        } else {
          _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
        }
        _result.setMimeType(_tmpMimeType);
      } else {
        // Null tells the caller that no type 1 row of the user is in state 2.
        _result = null;
      }
      return _result;
    } finally {
      // Closing here also covers the null path, where the cursor held no rows.
      _cursor.close();
      _statement.release();
    }
  }

  // Makes the same oldest-first choice as queryNextUploadFile but for file_operation_type 3: the
  // earliest state-2 row of that type, or null. A type 1 row never comes back from here and a type
  // 3 row never from queryNextUploadFile, so the two draw from disjoint sets of rows.
  @Override
  public UploadEntity queryNextUploadFileFromDownload(final int user_id) {
    // Of type 3 rows in state 2 stamped 40 and 90, the one stamped 40 is returned; a type 3 row in
    // state 5 is ignored here even though queryNextDownloadFile can pick it when its downloadId is
    // 0.
    final String _sql = "SELECT * FROM upload_file WHERE user_id = ? AND file_operation_type=3  AND file_state =2 ORDER BY timestamp LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, user_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      final int _cursorIndexOfDownloadFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "download_file_path");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
      final int _cursorIndexOfMd5FileName = CursorUtil.getColumnIndexOrThrow(_cursor, "md5_file_name");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfFileOperationType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_operation_type");
      final int _cursorIndexOfFileState = CursorUtil.getColumnIndexOrThrow(_cursor, "file_state");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
      final int _cursorIndexOfUploadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_progress");
      final int _cursorIndexOfDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "download_progress");
      final int _cursorIndexOfPhpUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "php_url");
      final int _cursorIndexOfUserLockSpaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_lock_space_id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
      final int _cursorIndexOfModelShowUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "model_show_url");
      final int _cursorIndexOfModelDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "model_download_url");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
      final UploadEntity _result;
      // An empty result leaves only the null branch, so no UploadEntity is created.
      if(_cursor.moveToFirst()) {
        _result = new UploadEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _result.filePath = null;
        } else {
          _result.filePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        if (_cursor.isNull(_cursorIndexOfDownloadFilePath)) {
          _result.downloadFilePath = null;
        } else {
          _result.downloadFilePath = _cursor.getString(_cursorIndexOfDownloadFilePath);
        }
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _result.fileName = null;
        } else {
          _result.fileName = _cursor.getString(_cursorIndexOfFileName);
        }
        if (_cursor.isNull(_cursorIndexOfMd5FileName)) {
          _result.md5FileName = null;
        } else {
          _result.md5FileName = _cursor.getString(_cursorIndexOfMd5FileName);
        }
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _result.setTimestamp(_tmpTimestamp);
        final int _tmpFileOperationType;
        // A returned entity always has file_operation_type 3 and file_state 2.
        _tmpFileOperationType = _cursor.getInt(_cursorIndexOfFileOperationType);
        _result.setFileOperationType(_tmpFileOperationType);
        final int _tmpFileState;
        _tmpFileState = _cursor.getInt(_cursorIndexOfFileState);
        _result.setFileState(_tmpFileState);
        final long _tmpFileSize;
        _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        _result.setFileSize(_tmpFileSize);
        final int _tmpUploadProgress;
        _tmpUploadProgress = _cursor.getInt(_cursorIndexOfUploadProgress);
        _result.setUploadProgress(_tmpUploadProgress);
        final int _tmpDownloadProgress;
        _tmpDownloadProgress = _cursor.getInt(_cursorIndexOfDownloadProgress);
        _result.setDownloadProgress(_tmpDownloadProgress);
        final String _tmpPhpUrl;
        if (_cursor.isNull(_cursorIndexOfPhpUrl)) {
          _tmpPhpUrl = null;
        } else {
          _tmpPhpUrl = _cursor.getString(_cursorIndexOfPhpUrl);
        }
        _result.setPhpUrl(_tmpPhpUrl);
        final String _tmpUserLockSpaceId;
        if (_cursor.isNull(_cursorIndexOfUserLockSpaceId)) {
          _tmpUserLockSpaceId = null;
        } else {
          _tmpUserLockSpaceId = _cursor.getString(_cursorIndexOfUserLockSpaceId);
        }
        _result.setUserLockSpaceId(_tmpUserLockSpaceId);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _result.setUuid(_tmpUuid);
        final long _tmpDownloadId;
        _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
        _result.setDownloadId(_tmpDownloadId);
        final String _tmpModelShowUrl;
        if (_cursor.isNull(_cursorIndexOfModelShowUrl)) {
          _tmpModelShowUrl = null;
        } else {
          _tmpModelShowUrl = _cursor.getString(_cursorIndexOfModelShowUrl);
        }
        _result.setModelShowUrl(_tmpModelShowUrl);
        final String _tmpModelDownloadUrl;
        if (_cursor.isNull(_cursorIndexOfModelDownloadUrl)) {
          _tmpModelDownloadUrl = null;
        } else {
          _tmpModelDownloadUrl = _cursor.getString(_cursorIndexOfModelDownloadUrl);
        }
        _result.setModelDownloadUrl(_tmpModelDownloadUrl);
        final String _tmpMimeType;
        if (_cursor.isNull(_cursorIndexOfMimeType)) {
          _tmpMimeType = null;
        } else {
          _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
        }
        _result.setMimeType(_tmpMimeType);
      } else {
        // Null tells the caller that no type 3 row of the user is in state 2.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists the user's type 1 rows in file_state 3, unordered. It is a subset of queryUploadingFile,
  // which takes state-3 rows of every type, and of queryUploadingAndWaitingFiles, which also takes
  // state 2.
  @Override
  public List<UploadEntity> queryOperationUploadRunningFile(final int user_id) {
    // Three conditions joined only by AND, so no grouping is needed.
    final String _sql = "SELECT * FROM upload_file  WHERE user_id = ? AND file_operation_type=1 AND file_state =3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, user_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      final int _cursorIndexOfDownloadFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "download_file_path");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
      final int _cursorIndexOfMd5FileName = CursorUtil.getColumnIndexOrThrow(_cursor, "md5_file_name");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfFileOperationType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_operation_type");
      final int _cursorIndexOfFileState = CursorUtil.getColumnIndexOrThrow(_cursor, "file_state");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
      final int _cursorIndexOfUploadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_progress");
      final int _cursorIndexOfDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "download_progress");
      final int _cursorIndexOfPhpUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "php_url");
      final int _cursorIndexOfUserLockSpaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_lock_space_id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
      final int _cursorIndexOfModelShowUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "model_show_url");
      final int _cursorIndexOfModelDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "model_download_url");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
      // Empty when the user has no type 1 row in state 3.
      final List<UploadEntity> _result = new ArrayList<UploadEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UploadEntity _item;
        _item = new UploadEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _item.filePath = null;
        } else {
          _item.filePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        if (_cursor.isNull(_cursorIndexOfDownloadFilePath)) {
          _item.downloadFilePath = null;
        } else {
          _item.downloadFilePath = _cursor.getString(_cursorIndexOfDownloadFilePath);
        }
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _item.fileName = null;
        } else {
          _item.fileName = _cursor.getString(_cursorIndexOfFileName);
        }
        if (_cursor.isNull(_cursorIndexOfMd5FileName)) {
          _item.md5FileName = null;
        } else {
          _item.md5FileName = _cursor.getString(_cursorIndexOfMd5FileName);
        }
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final int _tmpFileOperationType;
        _tmpFileOperationType = _cursor.getInt(_cursorIndexOfFileOperationType);
        _item.setFileOperationType(_tmpFileOperationType);
        final int _tmpFileState;
        // Each entity in this list has file_state 3 and file_operation_type 1.
        _tmpFileState = _cursor.getInt(_cursorIndexOfFileState);
        _item.setFileState(_tmpFileState);
        final long _tmpFileSize;
        _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        _item.setFileSize(_tmpFileSize);
        final int _tmpUploadProgress;
        _tmpUploadProgress = _cursor.getInt(_cursorIndexOfUploadProgress);
        _item.setUploadProgress(_tmpUploadProgress);
        final int _tmpDownloadProgress;
        _tmpDownloadProgress = _cursor.getInt(_cursorIndexOfDownloadProgress);
        _item.setDownloadProgress(_tmpDownloadProgress);
        final String _tmpPhpUrl;
        if (_cursor.isNull(_cursorIndexOfPhpUrl)) {
          _tmpPhpUrl = null;
        } else {
          _tmpPhpUrl = _cursor.getString(_cursorIndexOfPhpUrl);
        }
        _item.setPhpUrl(_tmpPhpUrl);
        final String _tmpUserLockSpaceId;
        if (_cursor.isNull(_cursorIndexOfUserLockSpaceId)) {
          _tmpUserLockSpaceId = null;
        } else {
          _tmpUserLockSpaceId = _cursor.getString(_cursorIndexOfUserLockSpaceId);
        }
        _item.setUserLockSpaceId(_tmpUserLockSpaceId);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _item.setUuid(_tmpUuid);
        final long _tmpDownloadId;
        _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
        _item.setDownloadId(_tmpDownloadId);
        final String _tmpModelShowUrl;
        if (_cursor.isNull(_cursorIndexOfModelShowUrl)) {
          _tmpModelShowUrl = null;
        } else {
          _tmpModelShowUrl = _cursor.getString(_cursorIndexOfModelShowUrl);
        }
        _item.setModelShowUrl(_tmpModelShowUrl);
        final String _tmpModelDownloadUrl;
        if (_cursor.isNull(_cursorIndexOfModelDownloadUrl)) {
          _tmpModelDownloadUrl = null;
        } else {
          _tmpModelDownloadUrl = _cursor.getString(_cursorIndexOfModelDownloadUrl);
        }
        _item.setModelDownloadUrl(_tmpModelDownloadUrl);
        final String _tmpMimeType;
        if (_cursor.isNull(_cursorIndexOfMimeType)) {
          _tmpMimeType = null;
        } else {
          _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
        }
        _item.setMimeType(_tmpMimeType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists the user's rows in file_state 3 of every operation type, unordered; type 2 and type 3
  // rows in state 3 are included here but not in queryOperationUploadRunningFile.
  @Override
  public List<UploadEntity> queryUploadingFile(final int user_id) {
    // Filters on state alone after the user, so a row stays in this list whatever its operation
    // type until its state changes.
    final String _sql = "SELECT * FROM upload_file  WHERE user_id = ?  AND file_state =3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, user_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      final int _cursorIndexOfDownloadFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "download_file_path");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
      final int _cursorIndexOfMd5FileName = CursorUtil.getColumnIndexOrThrow(_cursor, "md5_file_name");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfFileOperationType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_operation_type");
      final int _cursorIndexOfFileState = CursorUtil.getColumnIndexOrThrow(_cursor, "file_state");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
      final int _cursorIndexOfUploadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_progress");
      final int _cursorIndexOfDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "download_progress");
      final int _cursorIndexOfPhpUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "php_url");
      final int _cursorIndexOfUserLockSpaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_lock_space_id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
      final int _cursorIndexOfModelShowUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "model_show_url");
      final int _cursorIndexOfModelDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "model_download_url");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
      final List<UploadEntity> _result = new ArrayList<UploadEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UploadEntity _item;
        _item = new UploadEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _item.filePath = null;
        } else {
          _item.filePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        if (_cursor.isNull(_cursorIndexOfDownloadFilePath)) {
          _item.downloadFilePath = null;
        } else {
          _item.downloadFilePath = _cursor.getString(_cursorIndexOfDownloadFilePath);
        }
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _item.fileName = null;
        } else {
          _item.fileName = _cursor.getString(_cursorIndexOfFileName);
        }
        if (_cursor.isNull(_cursorIndexOfMd5FileName)) {
          _item.md5FileName = null;
        } else {
          _item.md5FileName = _cursor.getString(_cursorIndexOfMd5FileName);
        }
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final int _tmpFileOperationType;
        // The operation type is read from the row because this query mixes types, and callers that
        // need only one type must filter on it.
        _tmpFileOperationType = _cursor.getInt(_cursorIndexOfFileOperationType);
        _item.setFileOperationType(_tmpFileOperationType);
        final int _tmpFileState;
        _tmpFileState = _cursor.getInt(_cursorIndexOfFileState);
        _item.setFileState(_tmpFileState);
        final long _tmpFileSize;
        _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        _item.setFileSize(_tmpFileSize);
        final int _tmpUploadProgress;
        _tmpUploadProgress = _cursor.getInt(_cursorIndexOfUploadProgress);
        _item.setUploadProgress(_tmpUploadProgress);
        final int _tmpDownloadProgress;
        _tmpDownloadProgress = _cursor.getInt(_cursorIndexOfDownloadProgress);
        _item.setDownloadProgress(_tmpDownloadProgress);
        final String _tmpPhpUrl;
        if (_cursor.isNull(_cursorIndexOfPhpUrl)) {
          _tmpPhpUrl = null;
        } else {
          _tmpPhpUrl = _cursor.getString(_cursorIndexOfPhpUrl);
        }
        _item.setPhpUrl(_tmpPhpUrl);
        final String _tmpUserLockSpaceId;
        if (_cursor.isNull(_cursorIndexOfUserLockSpaceId)) {
          _tmpUserLockSpaceId = null;
        } else {
          _tmpUserLockSpaceId = _cursor.getString(_cursorIndexOfUserLockSpaceId);
        }
        _item.setUserLockSpaceId(_tmpUserLockSpaceId);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _item.setUuid(_tmpUuid);
        final long _tmpDownloadId;
        _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
        _item.setDownloadId(_tmpDownloadId);
        final String _tmpModelShowUrl;
        if (_cursor.isNull(_cursorIndexOfModelShowUrl)) {
          _tmpModelShowUrl = null;
        } else {
          _tmpModelShowUrl = _cursor.getString(_cursorIndexOfModelShowUrl);
        }
        _item.setModelShowUrl(_tmpModelShowUrl);
        final String _tmpModelDownloadUrl;
        if (_cursor.isNull(_cursorIndexOfModelDownloadUrl)) {
          _tmpModelDownloadUrl = null;
        } else {
          _tmpModelDownloadUrl = _cursor.getString(_cursorIndexOfModelDownloadUrl);
        }
        _item.setModelDownloadUrl(_tmpModelDownloadUrl);
        final String _tmpMimeType;
        if (_cursor.isNull(_cursorIndexOfMimeType)) {
          _tmpMimeType = null;
        } else {
          _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
        }
        _item.setMimeType(_tmpMimeType);
        _result.add(_item);
      }
      // The list may contain rows of different operation types side by side.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row of the user, of any state and type, sorted by file_state from high to low
  // and, within one state, newest timestamp first; it is the only list read without a state or
  // type filter.
  @Override
  public List<UploadEntity> queryAllFile(final int user_id) {
    // Worked order: rows (state 3, stamp 100), (state 2, stamp 300) and (state 3, stamp 200) come
    // back as (3, 200), (3, 100), (2, 300), because the state sort wins before timestamps are
    // compared.
    final String _sql = "SELECT * FROM upload_file WHERE user_id = ?  ORDER BY file_state DESC ,timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, user_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      final int _cursorIndexOfDownloadFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "download_file_path");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
      final int _cursorIndexOfMd5FileName = CursorUtil.getColumnIndexOrThrow(_cursor, "md5_file_name");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfFileOperationType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_operation_type");
      final int _cursorIndexOfFileState = CursorUtil.getColumnIndexOrThrow(_cursor, "file_state");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
      final int _cursorIndexOfUploadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_progress");
      final int _cursorIndexOfDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "download_progress");
      final int _cursorIndexOfPhpUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "php_url");
      final int _cursorIndexOfUserLockSpaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_lock_space_id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
      final int _cursorIndexOfModelShowUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "model_show_url");
      final int _cursorIndexOfModelDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "model_download_url");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
      // Sized to all of the user's rows, so on a large table this list can be long; there is no
      // LIMIT.
      final List<UploadEntity> _result = new ArrayList<UploadEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UploadEntity _item;
        _item = new UploadEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _item.filePath = null;
        } else {
          _item.filePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        if (_cursor.isNull(_cursorIndexOfDownloadFilePath)) {
          _item.downloadFilePath = null;
        } else {
          _item.downloadFilePath = _cursor.getString(_cursorIndexOfDownloadFilePath);
        }
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _item.fileName = null;
        } else {
          _item.fileName = _cursor.getString(_cursorIndexOfFileName);
        }
        if (_cursor.isNull(_cursorIndexOfMd5FileName)) {
          _item.md5FileName = null;
        } else {
          _item.md5FileName = _cursor.getString(_cursorIndexOfMd5FileName);
        }
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final int _tmpFileOperationType;
        _tmpFileOperationType = _cursor.getInt(_cursorIndexOfFileOperationType);
        _item.setFileOperationType(_tmpFileOperationType);
        final int _tmpFileState;
        // file_state is the primary sort key, so consecutive entities have equal or falling
        // states.
        _tmpFileState = _cursor.getInt(_cursorIndexOfFileState);
        _item.setFileState(_tmpFileState);
        final long _tmpFileSize;
        _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        _item.setFileSize(_tmpFileSize);
        final int _tmpUploadProgress;
        _tmpUploadProgress = _cursor.getInt(_cursorIndexOfUploadProgress);
        _item.setUploadProgress(_tmpUploadProgress);
        final int _tmpDownloadProgress;
        _tmpDownloadProgress = _cursor.getInt(_cursorIndexOfDownloadProgress);
        _item.setDownloadProgress(_tmpDownloadProgress);
        final String _tmpPhpUrl;
        if (_cursor.isNull(_cursorIndexOfPhpUrl)) {
          _tmpPhpUrl = null;
        } else {
          _tmpPhpUrl = _cursor.getString(_cursorIndexOfPhpUrl);
        }
        _item.setPhpUrl(_tmpPhpUrl);
        final String _tmpUserLockSpaceId;
        if (_cursor.isNull(_cursorIndexOfUserLockSpaceId)) {
          _tmpUserLockSpaceId = null;
        } else {
          _tmpUserLockSpaceId = _cursor.getString(_cursorIndexOfUserLockSpaceId);
        }
        _item.setUserLockSpaceId(_tmpUserLockSpaceId);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _item.setUuid(_tmpUuid);
        final long _tmpDownloadId;
        _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
        _item.setDownloadId(_tmpDownloadId);
        final String _tmpModelShowUrl;
        if (_cursor.isNull(_cursorIndexOfModelShowUrl)) {
          _tmpModelShowUrl = null;
        } else {
          _tmpModelShowUrl = _cursor.getString(_cursorIndexOfModelShowUrl);
        }
        _item.setModelShowUrl(_tmpModelShowUrl);
        final String _tmpModelDownloadUrl;
        if (_cursor.isNull(_cursorIndexOfModelDownloadUrl)) {
          _tmpModelDownloadUrl = null;
        } else {
          _tmpModelDownloadUrl = _cursor.getString(_cursorIndexOfModelDownloadUrl);
        }
        _item.setModelDownloadUrl(_tmpModelDownloadUrl);
        final String _tmpMimeType;
        if (_cursor.isNull(_cursorIndexOfMimeType)) {
          _tmpMimeType = null;
        } else {
          _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
        }
        _item.setMimeType(_tmpMimeType);
        _result.add(_item);
      }
      // The order of the list is the order of the ORDER BY, since rows are added as the cursor
      // yields them.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists the user's type 1 rows in any state except 1, sorted by file_state high to low and then
  // oldest first, the reverse timestamp direction from queryAllFile.
  @Override
  public List<UploadEntity> queryAllOnlyUploadFile(final int user_id) {
    // file_state != 1 drops only state 1; a NULL file_state would be dropped as well, because a
    // comparison with NULL is not true in SQL. Worked order: (state 3, stamp 200), (state 2, stamp
    // 100), (state 3, stamp 50) come back as (3, 50), (3, 200), (2, 100).
    final String _sql = "SELECT * FROM upload_file WHERE user_id = ?  AND file_operation_type=1 AND file_state != 1 ORDER BY file_state DESC ,timestamp ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, user_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      final int _cursorIndexOfDownloadFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "download_file_path");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
      final int _cursorIndexOfMd5FileName = CursorUtil.getColumnIndexOrThrow(_cursor, "md5_file_name");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfFileOperationType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_operation_type");
      final int _cursorIndexOfFileState = CursorUtil.getColumnIndexOrThrow(_cursor, "file_state");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
      final int _cursorIndexOfUploadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_progress");
      final int _cursorIndexOfDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "download_progress");
      final int _cursorIndexOfPhpUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "php_url");
      final int _cursorIndexOfUserLockSpaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_lock_space_id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
      final int _cursorIndexOfModelShowUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "model_show_url");
      final int _cursorIndexOfModelDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "model_download_url");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
      // Empty when every type 1 row of the user is in state 1 or the user has no type 1 rows.
      final List<UploadEntity> _result = new ArrayList<UploadEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UploadEntity _item;
        _item = new UploadEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _item.filePath = null;
        } else {
          _item.filePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        if (_cursor.isNull(_cursorIndexOfDownloadFilePath)) {
          _item.downloadFilePath = null;
        } else {
          _item.downloadFilePath = _cursor.getString(_cursorIndexOfDownloadFilePath);
        }
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _item.fileName = null;
        } else {
          _item.fileName = _cursor.getString(_cursorIndexOfFileName);
        }
        if (_cursor.isNull(_cursorIndexOfMd5FileName)) {
          _item.md5FileName = null;
        } else {
          _item.md5FileName = _cursor.getString(_cursorIndexOfMd5FileName);
        }
        final long _tmpTimestamp;
        // timestamp is the second sort key here, ascending, so within one state the earliest
        // entity comes first.
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final int _tmpFileOperationType;
        _tmpFileOperationType = _cursor.getInt(_cursorIndexOfFileOperationType);
        _item.setFileOperationType(_tmpFileOperationType);
        final int _tmpFileState;
        _tmpFileState = _cursor.getInt(_cursorIndexOfFileState);
        _item.setFileState(_tmpFileState);
        final long _tmpFileSize;
        _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        _item.setFileSize(_tmpFileSize);
        final int _tmpUploadProgress;
        _tmpUploadProgress = _cursor.getInt(_cursorIndexOfUploadProgress);
        _item.setUploadProgress(_tmpUploadProgress);
        final int _tmpDownloadProgress;
        _tmpDownloadProgress = _cursor.getInt(_cursorIndexOfDownloadProgress);
        _item.setDownloadProgress(_tmpDownloadProgress);
        final String _tmpPhpUrl;
        if (_cursor.isNull(_cursorIndexOfPhpUrl)) {
          _tmpPhpUrl = null;
        } else {
          _tmpPhpUrl = _cursor.getString(_cursorIndexOfPhpUrl);
        }
        _item.setPhpUrl(_tmpPhpUrl);
        final String _tmpUserLockSpaceId;
        if (_cursor.isNull(_cursorIndexOfUserLockSpaceId)) {
          _tmpUserLockSpaceId = null;
        } else {
          _tmpUserLockSpaceId = _cursor.getString(_cursorIndexOfUserLockSpaceId);
        }
        _item.setUserLockSpaceId(_tmpUserLockSpaceId);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _item.setUuid(_tmpUuid);
        final long _tmpDownloadId;
        _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
        _item.setDownloadId(_tmpDownloadId);
        final String _tmpModelShowUrl;
        if (_cursor.isNull(_cursorIndexOfModelShowUrl)) {
          _tmpModelShowUrl = null;
        } else {
          _tmpModelShowUrl = _cursor.getString(_cursorIndexOfModelShowUrl);
        }
        _item.setModelShowUrl(_tmpModelShowUrl);
        final String _tmpModelDownloadUrl;
        if (_cursor.isNull(_cursorIndexOfModelDownloadUrl)) {
          _tmpModelDownloadUrl = null;
        } else {
          _tmpModelDownloadUrl = _cursor.getString(_cursorIndexOfModelDownloadUrl);
        }
        _item.setModelDownloadUrl(_tmpModelDownloadUrl);
        final String _tmpMimeType;
        if (_cursor.isNull(_cursorIndexOfMimeType)) {
          _tmpMimeType = null;
        } else {
          _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
        }
        _item.setMimeType(_tmpMimeType);
        _result.add(_item);
      }
      // The list keeps the sort from the SQL, state descending then timestamp ascending.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists the user's type 3 rows in file_state 1, unordered; type 1 or 2 rows in state 1 are left
  // out, unlike queryFinishedUploadFile.
  @Override
  public List<UploadEntity> queryAllDownloadAndUploadFinish(final int user_id) {
    // A subset of queryFinishedUploadFile, narrowed by the added file_operation_type condition.
    final String _sql = "SELECT * FROM upload_file WHERE user_id = ? AND file_operation_type=3  AND file_state =1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, user_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      final int _cursorIndexOfDownloadFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "download_file_path");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
      final int _cursorIndexOfMd5FileName = CursorUtil.getColumnIndexOrThrow(_cursor, "md5_file_name");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfFileOperationType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_operation_type");
      final int _cursorIndexOfFileState = CursorUtil.getColumnIndexOrThrow(_cursor, "file_state");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
      final int _cursorIndexOfUploadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_progress");
      final int _cursorIndexOfDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "download_progress");
      final int _cursorIndexOfPhpUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "php_url");
      final int _cursorIndexOfUserLockSpaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_lock_space_id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
      final int _cursorIndexOfModelShowUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "model_show_url");
      final int _cursorIndexOfModelDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "model_download_url");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
      // Empty when no type 3 row of the user has reached state 1.
      final List<UploadEntity> _result = new ArrayList<UploadEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UploadEntity _item;
        _item = new UploadEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _item.filePath = null;
        } else {
          _item.filePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        if (_cursor.isNull(_cursorIndexOfDownloadFilePath)) {
          _item.downloadFilePath = null;
        } else {
          _item.downloadFilePath = _cursor.getString(_cursorIndexOfDownloadFilePath);
        }
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _item.fileName = null;
        } else {
          _item.fileName = _cursor.getString(_cursorIndexOfFileName);
        }
        if (_cursor.isNull(_cursorIndexOfMd5FileName)) {
          _item.md5FileName = null;
        } else {
          _item.md5FileName = _cursor.getString(_cursorIndexOfMd5FileName);
        }
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final int _tmpFileOperationType;
        // Each entity here has file_operation_type 3 and file_state 1.
        _tmpFileOperationType = _cursor.getInt(_cursorIndexOfFileOperationType);
        _item.setFileOperationType(_tmpFileOperationType);
        final int _tmpFileState;
        _tmpFileState = _cursor.getInt(_cursorIndexOfFileState);
        _item.setFileState(_tmpFileState);
        final long _tmpFileSize;
        _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        _item.setFileSize(_tmpFileSize);
        final int _tmpUploadProgress;
        _tmpUploadProgress = _cursor.getInt(_cursorIndexOfUploadProgress);
        _item.setUploadProgress(_tmpUploadProgress);
        final int _tmpDownloadProgress;
        _tmpDownloadProgress = _cursor.getInt(_cursorIndexOfDownloadProgress);
        _item.setDownloadProgress(_tmpDownloadProgress);
        final String _tmpPhpUrl;
        if (_cursor.isNull(_cursorIndexOfPhpUrl)) {
          _tmpPhpUrl = null;
        } else {
          _tmpPhpUrl = _cursor.getString(_cursorIndexOfPhpUrl);
        }
        _item.setPhpUrl(_tmpPhpUrl);
        final String _tmpUserLockSpaceId;
        if (_cursor.isNull(_cursorIndexOfUserLockSpaceId)) {
          _tmpUserLockSpaceId = null;
        } else {
          _tmpUserLockSpaceId = _cursor.getString(_cursorIndexOfUserLockSpaceId);
        }
        _item.setUserLockSpaceId(_tmpUserLockSpaceId);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _item.setUuid(_tmpUuid);
        final long _tmpDownloadId;
        _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
        _item.setDownloadId(_tmpDownloadId);
        final String _tmpModelShowUrl;
        if (_cursor.isNull(_cursorIndexOfModelShowUrl)) {
          _tmpModelShowUrl = null;
        } else {
          _tmpModelShowUrl = _cursor.getString(_cursorIndexOfModelShowUrl);
        }
        _item.setModelShowUrl(_tmpModelShowUrl);
        final String _tmpModelDownloadUrl;
        if (_cursor.isNull(_cursorIndexOfModelDownloadUrl)) {
          _tmpModelDownloadUrl = null;
        } else {
          _tmpModelDownloadUrl = _cursor.getString(_cursorIndexOfModelDownloadUrl);
        }
        _item.setModelDownloadUrl(_tmpModelDownloadUrl);
        final String _tmpMimeType;
        if (_cursor.isNull(_cursorIndexOfMimeType)) {
          _tmpMimeType = null;
        } else {
          _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
        }
        _item.setMimeType(_tmpMimeType);
        _result.add(_item);
      }
      // Returned unsorted, since the query has no ORDER BY.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists the user's type 2 rows in file_state 4, unordered. Among the reads that name states,
  // this is the only one listing 4, though queryAllFile and queryAllOnlyUploadFile can also return
  // state-4 rows because they do not exclude them.
  @Override
  public List<UploadEntity> queryAllJustDownloadFinish(final int user_id) {
    // Two fixed values after the user filter; rows of type 3 in state 4 are not returned here.
    final String _sql = "SELECT * FROM upload_file WHERE user_id = ? AND file_operation_type=2  AND file_state =4";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, user_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      final int _cursorIndexOfDownloadFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "download_file_path");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
      final int _cursorIndexOfMd5FileName = CursorUtil.getColumnIndexOrThrow(_cursor, "md5_file_name");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfFileOperationType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_operation_type");
      final int _cursorIndexOfFileState = CursorUtil.getColumnIndexOrThrow(_cursor, "file_state");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
      final int _cursorIndexOfUploadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_progress");
      final int _cursorIndexOfDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "download_progress");
      final int _cursorIndexOfPhpUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "php_url");
      final int _cursorIndexOfUserLockSpaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_lock_space_id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
      final int _cursorIndexOfModelShowUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "model_show_url");
      final int _cursorIndexOfModelDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "model_download_url");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
      // Empty when no type 2 row of the user is in state 4.
      final List<UploadEntity> _result = new ArrayList<UploadEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UploadEntity _item;
        _item = new UploadEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _item.filePath = null;
        } else {
          _item.filePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        if (_cursor.isNull(_cursorIndexOfDownloadFilePath)) {
          _item.downloadFilePath = null;
        } else {
          _item.downloadFilePath = _cursor.getString(_cursorIndexOfDownloadFilePath);
        }
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _item.fileName = null;
        } else {
          _item.fileName = _cursor.getString(_cursorIndexOfFileName);
        }
        if (_cursor.isNull(_cursorIndexOfMd5FileName)) {
          _item.md5FileName = null;
        } else {
          _item.md5FileName = _cursor.getString(_cursorIndexOfMd5FileName);
        }
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final int _tmpFileOperationType;
        _tmpFileOperationType = _cursor.getInt(_cursorIndexOfFileOperationType);
        _item.setFileOperationType(_tmpFileOperationType);
        final int _tmpFileState;
        // Each entity here has file_state 4 and file_operation_type 2.
        _tmpFileState = _cursor.getInt(_cursorIndexOfFileState);
        _item.setFileState(_tmpFileState);
        final long _tmpFileSize;
        _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        _item.setFileSize(_tmpFileSize);
        final int _tmpUploadProgress;
        _tmpUploadProgress = _cursor.getInt(_cursorIndexOfUploadProgress);
        _item.setUploadProgress(_tmpUploadProgress);
        final int _tmpDownloadProgress;
        _tmpDownloadProgress = _cursor.getInt(_cursorIndexOfDownloadProgress);
        _item.setDownloadProgress(_tmpDownloadProgress);
        final String _tmpPhpUrl;
        if (_cursor.isNull(_cursorIndexOfPhpUrl)) {
          _tmpPhpUrl = null;
        } else {
          _tmpPhpUrl = _cursor.getString(_cursorIndexOfPhpUrl);
        }
        _item.setPhpUrl(_tmpPhpUrl);
        final String _tmpUserLockSpaceId;
        if (_cursor.isNull(_cursorIndexOfUserLockSpaceId)) {
          _tmpUserLockSpaceId = null;
        } else {
          _tmpUserLockSpaceId = _cursor.getString(_cursorIndexOfUserLockSpaceId);
        }
        _item.setUserLockSpaceId(_tmpUserLockSpaceId);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _item.setUuid(_tmpUuid);
        final long _tmpDownloadId;
        _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
        _item.setDownloadId(_tmpDownloadId);
        final String _tmpModelShowUrl;
        if (_cursor.isNull(_cursorIndexOfModelShowUrl)) {
          _tmpModelShowUrl = null;
        } else {
          _tmpModelShowUrl = _cursor.getString(_cursorIndexOfModelShowUrl);
        }
        _item.setModelShowUrl(_tmpModelShowUrl);
        final String _tmpModelDownloadUrl;
        if (_cursor.isNull(_cursorIndexOfModelDownloadUrl)) {
          _tmpModelDownloadUrl = null;
        } else {
          _tmpModelDownloadUrl = _cursor.getString(_cursorIndexOfModelDownloadUrl);
        }
        _item.setModelDownloadUrl(_tmpModelDownloadUrl);
        final String _tmpMimeType;
        if (_cursor.isNull(_cursorIndexOfMimeType)) {
          _tmpMimeType = null;
        } else {
          _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
        }
        _item.setMimeType(_tmpMimeType);
        _result.add(_item);
      }
      // The list carries no order, as the query has no ORDER BY.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists the user's rows in file_state 2 or 5, any operation type, unordered. It covers every row
  // the three single-row pickers can read from, state 2 for the two upload pickers and state 5 for
  // queryNextDownloadFile, without their type and downloadId limits.
  @Override
  public List<UploadEntity> queryWaitingFiles(final int user_id) {
    // The parentheses keep both state tests under the user filter; without them, every user's
    // state-5 rows would match.
    final String _sql = "SELECT * FROM upload_file  WHERE user_id = ?  AND (file_state =2 OR file_state=5)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, user_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      final int _cursorIndexOfDownloadFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "download_file_path");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
      final int _cursorIndexOfMd5FileName = CursorUtil.getColumnIndexOrThrow(_cursor, "md5_file_name");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfFileOperationType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_operation_type");
      final int _cursorIndexOfFileState = CursorUtil.getColumnIndexOrThrow(_cursor, "file_state");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
      final int _cursorIndexOfUploadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_progress");
      final int _cursorIndexOfDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "download_progress");
      final int _cursorIndexOfPhpUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "php_url");
      final int _cursorIndexOfUserLockSpaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_lock_space_id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
      final int _cursorIndexOfModelShowUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "model_show_url");
      final int _cursorIndexOfModelDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "model_download_url");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
      // Empty when none of the user's rows is in state 2 or 5.
      final List<UploadEntity> _result = new ArrayList<UploadEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UploadEntity _item;
        _item = new UploadEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _item.filePath = null;
        } else {
          _item.filePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        if (_cursor.isNull(_cursorIndexOfDownloadFilePath)) {
          _item.downloadFilePath = null;
        } else {
          _item.downloadFilePath = _cursor.getString(_cursorIndexOfDownloadFilePath);
        }
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _item.fileName = null;
        } else {
          _item.fileName = _cursor.getString(_cursorIndexOfFileName);
        }
        if (_cursor.isNull(_cursorIndexOfMd5FileName)) {
          _item.md5FileName = null;
        } else {
          _item.md5FileName = _cursor.getString(_cursorIndexOfMd5FileName);
        }
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final int _tmpFileOperationType;
        _tmpFileOperationType = _cursor.getInt(_cursorIndexOfFileOperationType);
        _item.setFileOperationType(_tmpFileOperationType);
        final int _tmpFileState;
        // Each entity here has file_state 2 or 5, mixed in no fixed order, so callers separating
        // them must read this field.
        _tmpFileState = _cursor.getInt(_cursorIndexOfFileState);
        _item.setFileState(_tmpFileState);
        final long _tmpFileSize;
        _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        _item.setFileSize(_tmpFileSize);
        final int _tmpUploadProgress;
        _tmpUploadProgress = _cursor.getInt(_cursorIndexOfUploadProgress);
        _item.setUploadProgress(_tmpUploadProgress);
        final int _tmpDownloadProgress;
        _tmpDownloadProgress = _cursor.getInt(_cursorIndexOfDownloadProgress);
        _item.setDownloadProgress(_tmpDownloadProgress);
        final String _tmpPhpUrl;
        if (_cursor.isNull(_cursorIndexOfPhpUrl)) {
          _tmpPhpUrl = null;
        } else {
          _tmpPhpUrl = _cursor.getString(_cursorIndexOfPhpUrl);
        }
        _item.setPhpUrl(_tmpPhpUrl);
        final String _tmpUserLockSpaceId;
        if (_cursor.isNull(_cursorIndexOfUserLockSpaceId)) {
          _tmpUserLockSpaceId = null;
        } else {
          _tmpUserLockSpaceId = _cursor.getString(_cursorIndexOfUserLockSpaceId);
        }
        _item.setUserLockSpaceId(_tmpUserLockSpaceId);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _item.setUuid(_tmpUuid);
        final long _tmpDownloadId;
        _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
        _item.setDownloadId(_tmpDownloadId);
        final String _tmpModelShowUrl;
        if (_cursor.isNull(_cursorIndexOfModelShowUrl)) {
          _tmpModelShowUrl = null;
        } else {
          _tmpModelShowUrl = _cursor.getString(_cursorIndexOfModelShowUrl);
        }
        _item.setModelShowUrl(_tmpModelShowUrl);
        final String _tmpModelDownloadUrl;
        if (_cursor.isNull(_cursorIndexOfModelDownloadUrl)) {
          _tmpModelDownloadUrl = null;
        } else {
          _tmpModelDownloadUrl = _cursor.getString(_cursorIndexOfModelDownloadUrl);
        }
        _item.setModelDownloadUrl(_tmpModelDownloadUrl);
        final String _tmpMimeType;
        if (_cursor.isNull(_cursorIndexOfMimeType)) {
          _tmpMimeType = null;
        } else {
          _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
        }
        _item.setMimeType(_tmpMimeType);
        _result.add(_item);
      }
      // Returned once all matching rows are mapped; rows of either state appear side by side.
      return _result;
    } finally {
      // Closed in finally like every other read, so the cursor does not outlive the call even if
      // mapping throws.
      _cursor.close();
      // The pooled query goes back last, after its cursor is closed.
      _statement.release();
    }
  }
}
