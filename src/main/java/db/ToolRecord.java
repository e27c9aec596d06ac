/*
 * One saved tool result: when it was saved (also its key), the tool mode that made it, the file's
 * size and path, and the background colour chosen.
 */
package db;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "tool_record")
public class ToolRecord {
    @PrimaryKey
    public long timestamp;
    public int type;
    public long size;
    @NonNull
    public String path;
    public int backgroundColor;

    public ToolRecord(long timestamp, int type, long size, @NonNull String path, int backgroundColor) {
        this.timestamp = timestamp;
        this.type = type;
        this.size = size;
        this.path = path;
        this.backgroundColor = backgroundColor;
    }
}
