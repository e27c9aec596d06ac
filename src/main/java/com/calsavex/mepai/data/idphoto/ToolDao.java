/*
 * Reads and writes saved tool results; records are keyed by their save time.
 */
package com.calsavex.mepai.data.idphoto;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import db.ToolRecord;

@Dao
public interface ToolDao {
    /** The records that the tool of this type saved, newest first. */
    @Query("SELECT * FROM tool_record WHERE type = :type ORDER BY timestamp DESC")
    List<ToolRecord> queryRecords(int type);

    @Query("SELECT * FROM tool_record WHERE timestamp = :id")
    ToolRecord findById(long id);

    @Query("SELECT * FROM tool_record WHERE timestamp = :timestamp")
    ToolRecord findByTimestamp(long timestamp);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ToolRecord record);

    @Update
    void update(ToolRecord record);

    @Delete
    void delete(ToolRecord record);
}
