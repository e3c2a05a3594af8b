/*
 * Opens one Room database file, "app.db", lazily through get, which both static DAO accessors
 * call, so callers never hold the database object themselves. The database is built again when it
 * is asked for from a different application context than the one it was opened for. The second
 * check inside the class lock lets a thread that waited there skip a build another thread has just
 * finished.
 */
package com.galbenia.company.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.galbenia.company.db.dao.CityDao;
import com.galbenia.company.db.dao.ProvinceDao;
import com.galbenia.company.db.entity.CityBean;
import com.galbenia.company.db.entity.DistrictBean;
import com.galbenia.company.db.entity.ProvinceBean;

/**
 * The app's one database, opened on first use for the application it is asked from. App looks
 * cities up synchronously from the UI thread, so main-thread queries are allowed.
 */
@Database(entities = {CityBean.class, ProvinceBean.class, DistrictBean.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    // Volatile, so the unlocked first check in get sees a fully built database or null.
    private static volatile AppDatabase instance;
    private static Context openedFor;

    public abstract CityDao cityDao();

    public abstract ProvinceDao provinceDao();

    private static AppDatabase get(Context context) {
        Context app = context.getApplicationContext();
        // Contexts are compared by identity, so only a different application context object causes
        // a new build.
        if (instance == null || openedFor != app) {
            synchronized (AppDatabase.class) {
                if (instance == null || openedFor != app) {
                    instance = Room.databaseBuilder(app, AppDatabase.class, "app.db")
                            .allowMainThreadQueries()
                            .build();
                    openedFor = app;
                }
            }
        }
        return instance;
    }

    public static CityDao getCityDao(Context context) {
        return get(context).cityDao();
    }

    public static ProvinceDao getProvinceDao(Context context) {
        return get(context).provinceDao();
    }
}
