/*
 * Stores User rows. Inserts and updates replace on key conflict, getLoginUser selects by is_login,
 * and deleteAll removes every stored user.
 */
package com.lanbetra.now.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.lanbetra.now.bean.User

@Dao
interface UserDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUser(user: User)

    /**
     * If several rows match, Room returns the first one; if none match, it returns null.
     */
    @Query("SELECT * FROM User WHERE is_login = :isLogin")
    fun getLoginUser(isLogin: Boolean): User?

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateUser(user: User)

    @Query("DELETE FROM User")
    fun deleteAll()
}
