/*
 * The app's database of saved tool results, one shared instance per process.
 */
package com.calsavex.mepai.data.idphoto;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import db.ToolRecord;

@Database(entities = {ToolRecord.class}, version = 1, exportSchema = false)
public abstract class ToolDatabase extends RoomDatabase {
    private static volatile ToolDatabase instance;
    private static Context owner;

    public abstract ToolDao toolDao();

    public static ToolDatabase getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || owner != app) {
            synchronized (ToolDatabase.class) {
                if (instance == null || owner != app) {
                    owner = app;
                    // The screens read records on the main thread, as the history grid and the
                    // tool page do.
                    instance = Room.databaseBuilder(app, ToolDatabase.class, "tool.db")
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }
}
