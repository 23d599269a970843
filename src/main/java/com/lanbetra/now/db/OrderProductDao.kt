/*
 * Caches OrderProduct rows, which these queries address as the PayOrder table. Batch inserts
 * replace rows that share a primary key, and a product_id lookup yields null when nothing matches.
 */
package com.lanbetra.now.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lanbetra.now.bean.OrderProduct

@Dao
interface OrderProductDao {
    // 插入多条OrderProduct数据
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrderProducts(orderProducts: List<@JvmSuppressWildcards OrderProduct>)

    // 根据product_id查询OrderProduct数据
    @Query("SELECT * FROM PayOrder WHERE product_id = :product_id")
    fun getByProductId(product_id: Int): OrderProduct?

    // 删除所有数据
    @Query("DELETE FROM PayOrder")
    fun deleteAll()
}
