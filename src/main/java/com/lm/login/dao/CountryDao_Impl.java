/*
 * Writes, deletes and reads tb_country rows as CountryBean objects through Room. The constructor
 * prepares an insertion adapter and a shared delete statement on the same RoomDatabase.
 * insertCountry and removeCountry run those inside an explicit transaction. queryCountryList
 * builds a pooled query and turns each cursor row back into a CountryBean. Each call goes through
 * CoroutinesRoom.execute with a Callable, and all five columns are plain strings, so no type
 * converters are needed.
 */
package com.lm.login.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lm.login.bean.CountryBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for tb_country. Every method returns its result through the given Continuation, so
 * callers use them as suspending calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CountryDao_Impl implements CountryDao {
  private final RoomDatabase __db;
  // Builds and binds one INSERT per bean; it is created once here and reused by every
  // insertCountry call.
  private final EntityInsertionAdapter<CountryBean> __insertionAdapterOfCountryBean;
  // Holds the compiled DELETE; acquire hands it out and release returns it, so repeated
  // removeCountry calls reuse one statement.
  private final SharedSQLiteStatement __preparedStmtOfRemoveCountry;

  public CountryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCountryBean = new EntityInsertionAdapter<CountryBean>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a bean that conflicts with an existing row on a unique or primary key
        // replaces that row instead of making the insert fail.
        return "INSERT OR REPLACE INTO `tb_country` (`id`,`code`,`cn`,`en`,`mark`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CountryBean value) {
        // Parameter positions 1 to 5 follow the column list of the query; a null property is bound
        // with bindNull, so a bean whose en is null stores SQL NULL in en.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCode());
        }
        if (value.getCn() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCn());
        }
        if (value.getEn() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEn());
        }
        if (value.getMark() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMark());
        }
      }
    };
    this.__preparedStmtOfRemoveCountry = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is filled by removeCountry on each call.
        final String _query = "DELETE FROM tb_country WHERE code =?";
        return _query;
      }
    };
  }

  @Override
  public Object insertCountry(final List<CountryBean> countryList,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The whole list is written in one transaction: if the third of three beans fails,
        // setTransactionSuccessful is skipped and endTransaction rolls back the first two as well.
        // An empty list commits without writing anything.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCountryBean.insert(countryList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object removeCountry(final String code, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveCountry.acquire();
        int _argIndex = 1;
        // A null code binds NULL, and since code = NULL is never true in SQL, the delete then
        // removes no rows.
        if (code == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, code);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Releasing in the finally block returns the shared statement for the next call even
          // when the delete throws.
          __preparedStmtOfRemoveCountry.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object queryCountryList(final Continuation<? super List<CountryBean>> continuation) {
    final String _sql = "SELECT * FROM tb_country";
    // The query has no bind arguments; the query object comes from Room's pool and is given back
    // by release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag tells CoroutinesRoom not to wrap this read in a transaction, unlike the true
    // used by the two write methods.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CountryBean>>() {
      @Override
      public List<CountryBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once by name before the loop; a missing column throws
          // rather than reading a wrong index.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfCn = CursorUtil.getColumnIndexOrThrow(_cursor, "cn");
          final int _cursorIndexOfEn = CursorUtil.getColumnIndexOrThrow(_cursor, "en");
          final int _cursorIndexOfMark = CursorUtil.getColumnIndexOrThrow(_cursor, "mark");
          // The list is sized to the row count, and an empty table yields an empty list, not null.
          final List<CountryBean> _result = new ArrayList<CountryBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CountryBean _item;
            final String _tmpId;
            // Each column is checked for NULL first, so a NULL cell becomes a null field on the
            // bean.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpCn;
            if (_cursor.isNull(_cursorIndexOfCn)) {
              _tmpCn = null;
            } else {
              _tmpCn = _cursor.getString(_cursorIndexOfCn);
            }
            final String _tmpEn;
            if (_cursor.isNull(_cursorIndexOfEn)) {
              _tmpEn = null;
            } else {
              _tmpEn = _cursor.getString(_cursorIndexOfEn);
            }
            final String _tmpMark;
            if (_cursor.isNull(_cursorIndexOfMark)) {
              _tmpMark = null;
            } else {
              _tmpMark = _cursor.getString(_cursorIndexOfMark);
            }
            // Arguments go in the order id, code, cn, en, mark, matching the read order above.
            _item = new CountryBean(_tmpId,_tmpCode,_tmpCn,_tmpEn,_tmpMark);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released even if mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns an empty list because every column is a String that Room stores directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
