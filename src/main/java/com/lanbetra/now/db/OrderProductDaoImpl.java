/*
 * Keeps OrderProduct records in the PayOrder table through a RoomDatabase, offering three
 * operations: a list insert that replaces clashing rows, a delete of every row, and a lookup of
 * one order by product_id. The constructor builds the insertion adapter and a shared delete-all
 * statement once. Each write runs inside a transaction that commits only when its statement
 * completes. getByProductId takes a pooled query, maps at most one cursor row to a new
 * OrderProduct, and closes the cursor and releases the query in a finally block.
 */
package com.lanbetra.now.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.lanbetra.now.bean.OrderProduct;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class OrderProductDaoImpl implements OrderProductDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<OrderProduct> __insertionAdapterOfOrderProduct;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public OrderProductDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOrderProduct = new EntityInsertionAdapter<OrderProduct>(__db) {
      @Override
      public String createQuery() {
        // The four placeholders follow the column order, with product_id at 1, type at 2,
        // product_name at 3 and pay_time at 4; the bind calls below must keep to the same
        // positions.
        return "INSERT OR REPLACE INTO `PayOrder` (`product_id`,`type`,`product_name`,`pay_time`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, OrderProduct value) {
        stmt.bindLong(1, value.getProduct_id());
        // Null strings are written as SQL NULL, and getByProductId reads them back as null.
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        if (value.getProduct_name() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProduct_name());
        }
        if (value.getPay_time() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPay_time());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PayOrder";
        return _query;
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PayOrder WHERE product_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertOrderProducts(List<OrderProduct> orders) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction, so either every order is stored or, if one
      // fails, none are. An empty list commits with no change.
      __insertionAdapterOfOrderProduct.insert(orders);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction begins and held until after it ends,
    // so no concurrent deleteAll can reuse it mid-delete.
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The release sits in finally after the transaction ends, so the statement is returned even
      // if the delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public OrderProduct getByProductId(int productId) {
    final String _sql = "SELECT * FROM PayOrder WHERE product_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // productId fills the single slot acquired above; the query must be released in the finally
    // block after the read.
    _statement.bindLong(_argIndex, productId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      // Each column is looked up by name, and a missing column throws before any row is read.
      final int _cursorIndexOfProductId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfProductName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfPayTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pay_time");
      final OrderProduct _result;
      // Only the first matching row is used. With no match the method returns null, so callers
      // must check for it.
      if (_cursor.moveToFirst()) {
        _result = new OrderProduct();
        final int _tmpProduct_id;
        _tmpProduct_id = _cursor.getInt(_cursorIndexOfProductId);
        _result.setProduct_id(_tmpProduct_id);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _result.setType(_tmpType);
        final String _tmpProduct_name;
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _tmpProduct_name = null;
        } else {
          _tmpProduct_name = _cursor.getString(_cursorIndexOfProductName);
        }
        _result.setProduct_name(_tmpProduct_name);
        final String _tmpPay_time;
        if (_cursor.isNull(_cursorIndexOfPayTime)) {
          _tmpPay_time = null;
        } else {
          _tmpPay_time = _cursor.getString(_cursorIndexOfPayTime);
        }
        _result.setPay_time(_tmpPay_time);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The empty list means this class relies on no type converters: every field is bound as an
   * integer or a string.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
