/*
 * Implements the address_table DAO as suspend functions that CoroutinesRoom.execute runs on Room's
 * executor. Both insert methods go through one EntityInsertionAdapter that writes all seven
 * columns with INSERT OR REPLACE, so a row whose id already exists is overwritten. clearArea
 * reuses one shared DELETE statement, and queryArea reads at most 500 rows back into AreaBean
 * objects. The write methods pass true to execute and each wraps its work in its own transaction,
 * while the query runs outside a transaction with a cancellation signal.
 */
package com.lm.search.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lm.search.bean.AreaBean;

import java.lang.Class;
import java.lang.Exception;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for table address_table (areas picked in the city list, one row per area id).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AreaHistoryDao_Impl implements AreaHistoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AreaBean> __insertionAdapterOfAreaBean;

  private final SharedSQLiteStatement __preparedStmtOfClearArea;

  public AreaHistoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The adapter compiles its statement once and reuses it for every insert, and bind fills
    // placeholders 1 to 7 in the column order of the query.
    this.__insertionAdapterOfAreaBean = new EntityInsertionAdapter<AreaBean>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `address_table` (`id`,`pid`,`name`,`sort`,`sale`,`price`,`time`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final AreaBean entity) {
        // Null strings are bound as SQL NULL, but every column is NOT NULL with no default, so
        // under OR REPLACE such a row aborts the insert with a constraint error.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getPid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getPid());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getSort() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getSort());
        }
        if (entity.getSale() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSale());
        }
        if (entity.getPrice() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPrice());
        }
        // time is read as a primitive long, so it needs no null check.
        statement.bindLong(7, entity.getTime());
      }
    };
    // acquire hands out the cached compiled DELETE, or a fresh one if the cached statement is in
    // use, and release returns it.
    this.__preparedStmtOfClearArea = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM address_table";
        return _query;
      }
    };
  }

  @Override
  public Object insertAreaList(final List<AreaBean> list, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The transaction makes a list insert all or nothing: if one row fails, endTransaction
        // runs without the success mark and the rows already written are rolled back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfAreaBean.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertArea(final AreaBean bean, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // A single bean gets the same transaction wrapping as a list; an existing id is replaced.
        __db.beginTransaction();
        try {
          __insertionAdapterOfAreaBean.insert(bean);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object clearArea(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The outer finally releases the statement even when the transaction throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearArea.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearArea.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object queryArea(final Continuation<? super List<AreaBean>> $completion) {
    // The limit caps the result at 500 rows; with no ORDER BY, SQLite picks which rows and in what
    // order.
    final String _sql = "SELECT * FROM address_table limit 500";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false runs the read outside a transaction, and the cancellation signal lets a cancelled
    // coroutine stop the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AreaBean>>() {
      @Override
      @NonNull
      public List<AreaBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the column order of SELECT * does not matter, and a
          // missing column throws at once.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfSale = CursorUtil.getColumnIndexOrThrow(_cursor, "sale");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          // The list is sized to the cursor's row count, at most 500.
          final List<AreaBean> _result = new ArrayList<AreaBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AreaBean _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpPid;
            if (_cursor.isNull(_cursorIndexOfPid)) {
              _tmpPid = null;
            } else {
              _tmpPid = _cursor.getString(_cursorIndexOfPid);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpSort;
            if (_cursor.isNull(_cursorIndexOfSort)) {
              _tmpSort = null;
            } else {
              _tmpSort = _cursor.getString(_cursorIndexOfSort);
            }
            final String _tmpSale;
            if (_cursor.isNull(_cursorIndexOfSale)) {
              _tmpSale = null;
            } else {
              _tmpSale = _cursor.getString(_cursorIndexOfSale);
            }
            final String _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
            }
            // time is not a constructor parameter, so it is set on the built bean afterwards; its
            // column is NOT NULL, so getLong reads it without a null check.
            _item = new AreaBean(_tmpId,_tmpPid,_tmpName,_tmpSort,_tmpSale,_tmpPrice);
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            _item.setTime(_tmpTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the query object released in finally, even when mapping a row
          // throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, so AppDatabase_Impl gets an empty list for this DAO.
    return Collections.emptyList();
  }
}
